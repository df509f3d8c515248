// Stand-in for the Facebook Audience Network SDK (ads; not rebuilt): the AdChoices mark of a native
// ad, a small grey square.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdChoicesView extends View {
    /**
     * Ignores nativeAd and expandable, which the SDK's view uses.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
        setBackgroundColor(Color.GRAY);
    }
}
