package igallery.igallery.folders;

import android.content.Intent;

import com.facebook.ads.a_2;
import com.facebook.ads.i;
import com.facebook.ads.y;

import igallery.igallery.PhotosActivity;

//this class add listener to ad
class PhotoAdListener implements y
    {
        /**
         * Keeps the fragment and the tapped position so that e can open the activity when it runs.
         */
        private final PhotoFolderFragment photoFolderFragment;
        private final int position;

        PhotoAdListener(final PhotoFolderFragment photoFolderFragment, final int position) {
        	this.photoFolderFragment = photoFolderFragment;
        this.position = position;
		}

		/**
		 * Only e acts. The other callbacks are empty, so they open nothing.
		 */
		@Override
		public void a(a_2 arg0) {
			
		}

		@Override
		public void a(a_2 arg0, i arg1) {
			
		}

	
		@Override
		public void b(a_2 arg0) {
			
		}

		@Override
		public void c(a_2 arg0) {
			
		}

		@Override
		public void d(a_2 arg0) {
			
		}

		@Override
		public void e(a_2 arg0) {
			final Intent intent;
        	//after ad intent to photo activity with passing extra position
    		intent=new Intent(photoFolderFragment.getContext(),PhotosActivity.class);
            // Uses the same "value" key and position the click listener passes when no ad is
            // shown.
            intent.putExtra("value", position);
            photoFolderFragment.startActivity(intent);
            //load the next ad if none is loaded, to prepare for next show
    		if(!photoFolderFragment.interstitialAd.a()){
        		photoFolderFragment.interstitialAd.b();
        	}
		}
	
       
    }
