package igallery.igallery;

import android.content.Intent;

/**
 * Only e acts; the other callbacks are empty.
 */
class AboutAdListener implements com.facebook.ads.y {

    private final MainActivity activity;

    AboutAdListener(MainActivity activity) {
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
        // Starts AboutAppActivity first, then calls aboutAd.b() only when aboutAd.a() returns
        // false.
        Intent intent = new Intent(activity, AboutAppActivity.class);
        activity.startActivity(intent);
        if (!activity.aboutAd.a()) {
            activity.aboutAd.b();
        }
    }

}
