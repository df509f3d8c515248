// Stand-in for the Facebook Audience Network SDK (ads; not rebuilt): an interstitial ad. It acts as
// a test network that always fills: a load reports "loaded", a show reports "displayed" and then
// "dismissed", each posted to the main looper as a real ad's callbacks come later. No network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener adListener;
    private boolean loaded;

    /**
     * Ignores context and placementId, which the SDK uses to request ads.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean isAdLoaded() {
        return loaded;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            loaded = true;
            if (adListener != null) adListener.onAdLoaded(this);
        });
    }

    /** Shows the loaded ad; false when none is loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        // No onLoggingImpression is posted, which the SDK reports once the ad is seen.
        mainHandler.post(() -> {
            if (adListener != null) adListener.onInterstitialDisplayed(this);
        });
        mainHandler.post(() -> {
            if (adListener != null) adListener.onInterstitialDismissed(this);
        });
        return true;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }
}
