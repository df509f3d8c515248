package igallery.igallery.folders;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import igallery.igallery.PhotosActivity;

//this class add listener to ad
class PhotoAdListener implements InterstitialAdListener
    {
        /**
         * Keeps the fragment and the tapped position so that onInterstitialDismissed
         * can open the activity when it runs.
         */
        private final PhotoFolderFragment photoFolderFragment;
        private final int position;

        PhotoAdListener(final PhotoFolderFragment photoFolderFragment, final int position) {
        	this.photoFolderFragment = photoFolderFragment;
        this.position = position;
		}

		/**
		 * Only onInterstitialDismissed acts. The other callbacks are empty, so they open nothing.
		 */
		@Override
		public void onAdLoaded(Ad arg0) {
			
		}

		@Override
		public void onError(Ad arg0, AdError arg1) {
			
		}

	
		@Override
		public void onAdClicked(Ad arg0) {
			
		}

		@Override
		public void onLoggingImpression(Ad arg0) {
			
		}

		@Override
		public void onInterstitialDisplayed(Ad arg0) {
			
		}

		@Override
		public void onInterstitialDismissed(Ad arg0) {
			final Intent intent;
        	//after ad intent to photo activity with passing extra position
    		intent=new Intent(photoFolderFragment.getContext(),PhotosActivity.class);
            // Uses the same "value" key and position the click listener passes when no ad is
            // shown.
            intent.putExtra("value", position);
            photoFolderFragment.startActivity(intent);
            //load the next ad if none is loaded, to prepare for next show
    		if(!photoFolderFragment.interstitialAd.isAdLoaded()){
        		photoFolderFragment.interstitialAd.loadAd();
        	}
		}
	
       
    }
