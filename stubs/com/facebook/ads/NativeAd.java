// Stand-in for the Facebook Audience Network SDK (ads; not rebuilt): a native ad. A load always
// fills it with a placeholder creative and reports "loaded", posted to the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    /**
     * Ignores context and placementId.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    /** Unregisters the views of an earlier registration. */
    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return "Test Ad";
    }

    public String getAdBodyText() {
        return "A placeholder ad from the test network.";
    }

    public String getAdSocialContext() {
        return "Test network";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Empty here; the SDK attaches click and impression tracking to the given views.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }
}
