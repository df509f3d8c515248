package igallery.igallery.adapter;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import igallery.igallery.CamSlider;
import igallery.igallery.folders.CameraFragment;

import java.util.ArrayList;

/**
 * Carries the list and position across the interstitial so that e can start CamSlider afterwards.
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

    public void a(Ad ad) {
    }

    public void onError(Ad ad, AdError error) {
    }

    public void b(Ad ad) {
    }

    public void c(Ad ad) {
    }

    public void d(Ad ad) {
    }

    public void e(Ad ad) {
        Intent intent = new Intent(adapter.context, CamSlider.class);
        // These are the same "list" and "picposition" extras that CamItemClickListener sets on the
        // direct path.
        intent.putExtra("list", items);
        intent.putExtra("picposition", position);
        adapter.context.startActivity(intent);
        // b() runs only when a() reports false after the slider has started.
        if (!CameraFragment.interstitialAd.a()) {
            CameraFragment.interstitialAd.b();
        }
    }
}
