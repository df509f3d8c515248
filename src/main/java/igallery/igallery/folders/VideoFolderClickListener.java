package igallery.igallery.folders;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import igallery.igallery.Connectivity;
import igallery.igallery.VideosActivity;

/**
 * Opens VideosActivity for the tapped folder. Sometimes an interstitial is shown first.
 */
class VideoFolderClickListener implements AdapterView.OnItemClickListener
    {
        private final VideoFolderFragment videoFolderFragment;

        VideoFolderClickListener(final VideoFolderFragment videoFolderFragment) {
        	this.videoFolderFragment = videoFolderFragment;
        }
        
        
        /**
         * randomInt(1, 4) yields 1, 2 or 3. So when online and the ad is loaded, the ad branch runs
         * about one tap in three. In that branch VideosActivity is opened only by
         * VideoAdListener.onInterstitialDismissed.
         */
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) 
        {
        	//when folder item clicked
        	final Intent intent;//intent variable to lunch next activity for show videos
        	//check if device is connect to internet
        if(Connectivity.isOnline(videoFolderFragment.getContext()) && videoFolderFragment.interstitialAd.isAdLoaded()){
        	//when there is internet and facebook ads is now ready
        	//chances to show ad or bypass
        		if(videoFolderFragment.randomInt(1, 4)==1){
        		//has ad show if loaded
        			videoFolderFragment.interstitialAd.show();
        		//pass to ad handler
        		videoFolderFragment.showAdThenOpen(position);
        	}else{
        		//open next activity for videos
        		intent=new Intent(videoFolderFragment.getContext(),VideosActivity.class);
        		// The no-ad branch below and VideoAdListener use this same "value" key, so keep
        		// all three in step.
        		intent.putExtra("value", position);//pass as an extra
        		videoFolderFragment.startActivity(intent);
        	}
        }else
        {
        	//when no internet or ad is not loaded to show 
        	intent=new Intent(videoFolderFragment.getContext(),VideosActivity.class);
            intent.putExtra("value", position);
            videoFolderFragment.startActivity(intent);
        }
       
            
        }
    }
