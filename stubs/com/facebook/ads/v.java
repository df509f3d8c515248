// Stand-in for the Facebook Audience Network SDK (ads; not served): an interstitial ad. It acts as
// a test network that always fills: a load reports "loaded", a show reports "displayed" and then
// "dismissed", each posted to the main looper as a real ad's callbacks come later. No network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class v implements a_2 {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private y listener;
    private InterstitialAdListener adListener;
    private boolean loaded;

    public v(Context context, String placementId) {
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean a() {
        return loaded;
    }

    /** Loads an ad. */
    public void b() {
        mainHandler.post(() -> {
            loaded = true;
            if (listener != null) listener.a(this);
            if (adListener != null) adListener.a(this);
        });
    }

    /** Shows the loaded ad; false when none is loaded. */
    public boolean c() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        mainHandler.post(() -> {
            if (listener != null) listener.d(this);
            if (adListener != null) adListener.d(this);
        });
        mainHandler.post(() -> {
            if (listener != null) listener.e(this);
            if (adListener != null) adListener.e(this);
        });
        return true;
    }

    public void a(y listener) {
        this.listener = listener;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }
}
