package igallery.igallery.adapter;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import igallery.igallery.FavActivity;
import igallery.igallery.FavSlider;

import java.util.ArrayList;

/**
 * Carries the list and position across the interstitial so that onInterstitialDismissed can start
 * FavSlider afterwards.
 * All other callbacks do nothing.
 */
class FavAdListener implements InterstitialAdListener {
    final FavAdapter adapter;
    final ArrayList items;
    final int position;

    FavAdListener(FavAdapter adapter, ArrayList items, int position) {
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
        Intent intent3 = new Intent(adapter.context, FavSlider.class);
        intent3.putExtra("list", items);
        // Uses the same "pos" key as the direct path in FavItemClickListener.
        intent3.putExtra("pos", this.position);
        adapter.context.startActivity(intent3);
        // The next ad loads only when none is loaded after the slider has started.
        if (!FavActivity.interstitialAd.isAdLoaded()) {
            FavActivity.interstitialAd.loadAd();
        }
    }
}
