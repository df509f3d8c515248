package igallery.igallery.adapter;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import igallery.igallery.VideoSliderActivity;
import igallery.igallery.VideosActivity;

/**
 * Opens the video slider for the stored folder and item once the ad is dismissed. Every other
 * callback is ignored.
 */
class VideoAdListener implements InterstitialAdListener {
    final VideosAdapter adapter;
    final int imagePosition;
    final int picPosition;

    VideoAdListener(VideosAdapter adapter, int imagePosition, int picPosition) {
        this.adapter = adapter;
        this.imagePosition = imagePosition;
        this.picPosition = picPosition;
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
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
        // Uses the same extras as VideoClickListener, so both routes open the same folder and
        // item.
        Intent intent = new Intent(adapter.context, VideoSliderActivity.class);
        intent.putExtra("imageposition", imagePosition);
        intent.putExtra("picposition", picPosition);
        adapter.context.startActivity(intent);
        // Load the next ad if none is ready
        if (!VideosActivity.interstitialAd.isAdLoaded()) {
            VideosActivity.interstitialAd.loadAd();
        }
    }
}
