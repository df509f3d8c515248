package igallery.igallery.folders;

import android.content.Intent;

import com.facebook.ads.a_2;
import com.facebook.ads.i;
import com.facebook.ads.y;

import igallery.igallery.VideosActivity;

//this class add listener to ad
class VideoAdListener implements y
    {
        /**
         * Keeps the fragment and the tapped position so that e can open the activity when it runs.
         */
        private final VideoFolderFragment videoFolderFragment;
        private final int position;

        VideoAdListener(final VideoFolderFragment videoFolderFragment, final int position) {
        	this.videoFolderFragment = videoFolderFragment;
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
        	//after ad intent to video activity with passing extra position
    		intent=new Intent(videoFolderFragment.getContext(),VideosActivity.class);
            // Uses the same "value" key and position the click listener passes when no ad is
            // shown.
            intent.putExtra("value", position);
            videoFolderFragment.startActivity(intent);
            //load the next ad if none is loaded, to prepare for next show
    		if(!videoFolderFragment.interstitialAd.a()){
        		videoFolderFragment.interstitialAd.b();
        	}
		}
	
       
    }
