package igallery.igallery;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial listener for the exit ad. Its one action is finishing the MainActivity when the ad
 * is dismissed; loading, clicks and impressions change nothing.
 */
class ExitAdListener implements InterstitialAdListener {

    private final MainActivity activity;

    ExitAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    /**
     * The callback that receives an error does nothing. Only onInterstitialDismissed
     * below finishes the activity.
     */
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

    /**
     * Finishing waits until the user has closed the ad.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.finish();
    }

}
