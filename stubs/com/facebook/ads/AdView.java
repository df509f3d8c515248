// Stand-in for the Facebook Audience Network SDK (ads; not served): a banner view. A load fills it
// with a plain grey placeholder.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    /** Loads the banner. */
    public void a() {
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }
}
