package igallery.igallery.adapter;

import android.content.Intent;
import android.view.View;

import igallery.igallery.Connectivity;
import igallery.igallery.FavActivity;
import igallery.igallery.FavSlider;

/**
 * Opens FavSlider for the tapped favourite. When online and interstitialAd is loaded, some taps
 * first go through openWithAd instead.
 */
class FavItemClickListener implements View.OnClickListener {
    final FavAdapter adapter;
    final int position;

    FavItemClickListener(FavAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        Intent intent2;
        if (!Connectivity.isOnline(adapter.context) || !FavActivity.interstitialAd.isAdLoaded()) {
            intent2 = new Intent(adapter.context, FavSlider.class);
            intent2.putExtra("list", adapter.items);
            // The position goes under the "pos" key, not "picposition" as for CamSlider.
            intent2.putExtra("pos", this.position);
            adapter.context.startActivity(intent2);
        } else if (adapter.randomInRange(1, 4) == 3) {
            FavActivity.interstitialAd.show();
            // In this branch FavSlider is started later by FavAdListener, not here.
            adapter.openWithAd(adapter.items, position);
        } else {
            intent2 = new Intent(adapter.context, FavSlider.class);
            intent2.putExtra("list", adapter.items);
            intent2.putExtra("pos", this.position);
            adapter.context.startActivity(intent2);
        }
    }
}
