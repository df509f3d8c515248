/*
 * Opens the photo slider for the adapter's folder at the tapped position. When the device is
 * online and the shared interstitial is loaded, randomBetween(1, 4) yields 1, 2 or 3, and a 2
 * shows the ad instead. In that case showAdThenPlay hands the navigation to the ad's dismissal.
 * Otherwise the slider starts at once, with the folder index and position as extras.
 */
package igallery.igallery.adapter;

import android.content.Intent;
import android.view.View;

import igallery.igallery.Connectivity;
import igallery.igallery.PhotoSliderActivity;
import igallery.igallery.PhotosActivity;

class PhotoClickListener implements View.OnClickListener {
    final PhotosAdapter adapter;
    final int position;

    PhotoClickListener(PhotosAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Now and then the loaded ad is shown before the slider opens
        if (Connectivity.isOnline(adapter.context) && PhotosActivity.interstitialAd.isAdLoaded()) {
            if (adapter.randomBetween(1, 4) == 2) {
                PhotosActivity.interstitialAd.show();
                adapter.showAdThenPlay(adapter.folderIndex, position);
                // Returning keeps the slider from opening now as well as after the ad.
                return;
            }
        }
        Intent intent = new Intent(adapter.context, PhotoSliderActivity.class);
        intent.putExtra("imageposition", adapter.folderIndex);
        intent.putExtra("picposition", position);
        adapter.context.startActivity(intent);
    }
}
