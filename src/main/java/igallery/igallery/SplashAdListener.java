package igallery.igallery;

import android.content.Intent;

import com.facebook.ads.a_2;
import com.facebook.ads.i;
import com.facebook.ads.y;

/**
 * Only e(...) has behaviour. All other callbacks are empty.
 */
class SplashAdListener implements y {
    final SplashActivity activity;

    SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
    }

    @Override
    public void a(a_2 ad, i adError) {
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
    }

    @Override
    public void e(a_2 ad) {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.interstitialAd.b();
    }
}
