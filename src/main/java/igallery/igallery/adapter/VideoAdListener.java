package igallery.igallery.adapter;

import android.content.Intent;

import igallery.igallery.VideoSliderActivity;
import igallery.igallery.VideosActivity;

/**
 * Opens the video slider for the stored folder and item once callback e fires. Every other
 * callback is ignored.
 */
class VideoAdListener implements com.facebook.ads.y {
    final VideosAdapter adapter;
    final int imagePosition;
    final int picPosition;

    VideoAdListener(VideosAdapter adapter, int imagePosition, int picPosition) {
        this.adapter = adapter;
        this.imagePosition = imagePosition;
        this.picPosition = picPosition;
    }

    @Override
    public void a(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.i error) {
    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void c(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void d(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void e(com.facebook.ads.a_2 ad) {
        // Uses the same extras as VideoClickListener, so both routes open the same folder and
        // item.
        Intent intent = new Intent(adapter.context, VideoSliderActivity.class);
        intent.putExtra("imageposition", imagePosition);
        intent.putExtra("picposition", picPosition);
        adapter.context.startActivity(intent);
        // Load the next ad if none is ready
        if (!VideosActivity.interstitialAd.a()) {
            VideosActivity.interstitialAd.b();
        }
    }
}
