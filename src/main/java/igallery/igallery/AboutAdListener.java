package igallery.igallery;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Only onInterstitialDismissed acts; the other callbacks are empty.
 */
class AboutAdListener implements InterstitialAdListener {

    private final MainActivity activity;

    AboutAdListener(MainActivity activity) {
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
        // Starts AboutAppActivity first, then loads the next ad only when none is loaded.
        Intent intent = new Intent(activity, AboutAppActivity.class);
        activity.startActivity(intent);
        if (!activity.aboutAd.isAdLoaded()) {
            activity.aboutAd.loadAd();
        }
    }

}
