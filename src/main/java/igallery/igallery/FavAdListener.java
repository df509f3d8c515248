package igallery.igallery;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Only onInterstitialDismissed acts; the other callbacks are empty.
 */
class FavAdListener implements InterstitialAdListener {

    private final MainActivity activity;

    FavAdListener(MainActivity activity) {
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
        // Starts FavActivity first, then loads the next ad only when none is loaded.
        Intent intent = new Intent(activity, FavActivity.class);
        activity.startActivity(intent);
        if (!activity.favAd.isAdLoaded()) {
            activity.favAd.loadAd();
        }
    }

}
