package igallery.igallery.adapter;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import igallery.igallery.CamSlider;
import igallery.igallery.folders.CameraFragment;

import java.util.ArrayList;

/**
 * Carries the list and position across the interstitial so that onInterstitialDismissed can start
 * CamSlider afterwards.
 * All other callbacks do nothing.
 */
class CamAdListener implements InterstitialAdListener {
    final CameraAdapter adapter;
    final ArrayList items;
    final int position;

    CamAdListener(CameraAdapter adapter, ArrayList items, int position) {
        this.adapter = adapter;
        this.items = items;
        this.position = position;
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(adapter.context, CamSlider.class);
        // These are the same "list" and "picposition" extras that CamItemClickListener sets on the
        // direct path.
        intent.putExtra("list", items);
        intent.putExtra("picposition", position);
        adapter.context.startActivity(intent);
        // The next ad loads only when none is loaded after the slider has started.
        if (!CameraFragment.interstitialAd.isAdLoaded()) {
            CameraFragment.interstitialAd.loadAd();
        }
    }
}
