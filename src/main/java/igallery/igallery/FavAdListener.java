package igallery.igallery;

import android.content.Intent;

/**
 * Only e acts; the other callbacks are empty.
 */
class FavAdListener implements com.facebook.ads.y {

    private final MainActivity activity;

    FavAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.i adError) {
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
        // Starts FavActivity first, then calls favAd.b() only when favAd.a() returns false.
        Intent intent = new Intent(activity, FavActivity.class);
        activity.startActivity(intent);
        if (!activity.favAd.a()) {
            activity.favAd.b();
        }
    }

}
