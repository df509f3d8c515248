/*
 * Listens to the splash interstitial. When the user closes the ad, it opens MainActivity and
 * starts loading a new ad into the same SplashActivity field. This is the route to MainActivity
 * whenever SplashRunnable showed the ad instead of starting MainActivity itself.
 */
package igallery.igallery;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Only onInterstitialDismissed has behaviour. All other callbacks are empty.
 */
class SplashAdListener implements InterstitialAdListener {
    final SplashActivity activity;

    SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.interstitialAd.loadAd();
    }
}
