package igallery.igallery.adapter;

import android.content.Intent;

import igallery.igallery.PhotoSliderActivity;
import igallery.igallery.PhotosActivity;

/**
 * Opens the photo slider for the stored folder and item once callback e fires. Every other
 * callback is ignored.
 */
class PhotoAdListener implements com.facebook.ads.y {
    final PhotosAdapter adapter;
    final int imagePosition;
    final int picPosition;

    PhotoAdListener(PhotosAdapter adapter, int imagePosition, int picPosition) {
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
        // Uses the same extras as PhotoClickListener, so both routes open the same folder and
        // item.
        Intent intent = new Intent(adapter.context, PhotoSliderActivity.class);
        intent.putExtra("imageposition", imagePosition);
        intent.putExtra("picposition", picPosition);
        adapter.context.startActivity(intent);
        // Load the next ad if none is ready
        if (!PhotosActivity.interstitialAd.a()) {
            PhotosActivity.interstitialAd.b();
        }
    }
}
