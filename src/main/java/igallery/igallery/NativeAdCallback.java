/*
 * Listener that AdManager attaches to each native ad request. A finished load is laid out through
 * the manager's populateNativeAd, while media download, errors, clicks and impressions are only
 * logged under the manager's tag.
 */
package igallery.igallery;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class NativeAdCallback implements NativeAdListener {
    final AdManager manager;

    NativeAdCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad that is currently requested gets shown
        if (manager.nativeAd != null && manager.nativeAd == ad) {
            // Inflate Native Ad into Container
            manager.populateNativeAd(manager.nativeAd);
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(manager.tag, "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(manager.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(manager.tag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(manager.tag, "Native ad impression logged!");
    }
    
    
}
