/*
 * Shows a full-screen splash, starts loading an interstitial ad and after 1500 ms hands control to
 * SplashRunnable, which shows the ad or opens MainActivity. The ad sits in a public field so
 * SplashRunnable and SplashAdListener can reach it.
 */
package igallery.igallery;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.facebook.ads.InterstitialAd;

import gallery.photo.video.fast.gallary.R;

public class SplashActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;


    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new SplashAdListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the content view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        loadInterstitialAd();
        final Handler handler = new Handler();
        // The 1500 ms delay is how long the ad has to finish loading before SplashRunnable checks
        // it.
        handler.postDelayed(new SplashRunnable(this), 1500);
    }
}
