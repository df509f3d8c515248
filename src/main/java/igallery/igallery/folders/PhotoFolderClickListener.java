/*
 * Opens PhotosActivity for a tapped photo folder, passing its grid position as the "value" extra.
 * When the device is online and the fragment's interstitial is loaded, randomInt(1, 4) returns
 * nextInt(3)+1, which is 1, 2 or 3. Only 2 shows the ad, about one tap in three, and every other
 * case opens the activity at once.
 */
package igallery.igallery.folders;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import igallery.igallery.Connectivity;
import igallery.igallery.PhotosActivity;

class PhotoFolderClickListener implements AdapterView.OnItemClickListener
    {
        private final PhotoFolderFragment photoFolderFragment;

        PhotoFolderClickListener(final PhotoFolderFragment photoFolderFragment) {
        	this.photoFolderFragment = photoFolderFragment;
        }
        
        
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) 
        {
        	final Intent intent;
        	if(Connectivity.isOnline(photoFolderFragment.getActivity()) && photoFolderFragment.interstitialAd.isAdLoaded()){
        	if(photoFolderFragment.randomInt(1, 4)==2){
        		photoFolderFragment.interstitialAd.show();
        		// In this branch nothing is opened here; PhotosActivity is opened later by
        		// PhotoAdListener.onInterstitialDismissed.
        		photoFolderFragment.showAdThenOpen(position);
        	}else{
        		intent=new Intent(photoFolderFragment.getContext(),PhotosActivity.class);
        		intent.putExtra("value", position);
        		photoFolderFragment.startActivity(intent);
        	}
        }else
        {
        	// Offline, or with no loaded ad, the tap never waits on an ad.
        	intent=new Intent(photoFolderFragment.getContext(),PhotosActivity.class);
            intent.putExtra("value", position);
            photoFolderFragment.startActivity(intent);
        }
            
        }
    }
