/*
 * Runs once after the splash delay. If the device is online and the ad is loaded it shows the ad,
 * otherwise it opens MainActivity directly; the splash is finished in both cases.
 */
package igallery.igallery;

import android.content.Intent;

class SplashRunnable implements Runnable {
    final SplashActivity activity;

    SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Connectivity.isOnline(this.activity) && this.activity.interstitialAd.isAdLoaded()) {
            this.activity.interstitialAd.show();
        } else {
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        }
        this.activity.finish();
    }
}
