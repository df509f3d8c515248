package igallery.igallery.adapter;

import android.content.Intent;
import android.view.View;

import igallery.igallery.CamSlider;
import igallery.igallery.Connectivity;
import igallery.igallery.folders.CameraFragment;

/**
 * Opens CamSlider for the tapped cell. When online and interstitialAd is loaded, some taps first go
 * through openWithAd instead.
 */
class CamItemClickListener implements View.OnClickListener {
    final CameraAdapter adapter;
    final int position;

    CamItemClickListener(CameraAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        Intent intent;
        if (Connectivity.isOnline(adapter.context) && CameraFragment.interstitialAd.isAdLoaded()) {
            // randomInRange(1, 5) yields 1 to 4, so this branch runs on about one tap in four.
            if (adapter.randomInRange(1, 5) == 3) {
                CameraFragment.interstitialAd.show();
                // In this branch CamSlider is started later by CamAdListener, not here.
                adapter.openWithAd(adapter.items, position);
                return;
            }
            intent = new Intent(adapter.context, CamSlider.class);
        } else {
            intent = new Intent(adapter.context, CamSlider.class);
        }
        // The same extras keys, "list" and "picposition", are used by CamAdListener.
        intent.putExtra("list",adapter. items);
        intent.putExtra("picposition", position);
        adapter.context.startActivity(intent);
    }
}
