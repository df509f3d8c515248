// Stand-in for the Facebook Audience Network SDK (ads; not served): a native ad. A load always
// fills it with a placeholder creative and reports "loaded", posted to the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void o() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.a(this);
        });
    }

    /** Unregisters the views of an earlier registration. */
    public void q() {
    }

    /** Title. */
    public String h() {
        return "Test Ad";
    }

    /** Body. */
    public String b() {
        return "A placeholder ad from the test network.";
    }

    /** Social context. */
    public String g() {
        return "Test network";
    }

    /** Whether the ad has a call to action. */
    public boolean l() {
        return true;
    }

    /** Call to action. */
    public String c() {
        return "Learn More";
    }

    /** Sponsored label. */
    public String i() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }
}
