package igallery.igallery.folders;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.ads.InterstitialAd;

import gallery.photo.video.fast.gallary.R;
import igallery.igallery.adapter.VideosFolderAdapter;
import igallery.igallery.selection.ImageSelectionHolder;

import java.util.ArrayList;
import java.util.Random;

/**
 * List of video folders built from MediaStore. The folder list is static and shared by every
 * instance.
 */
public class VideoFolderFragment extends Fragment 
{
    ListView listView;//list
    VideosFolderAdapter videoFolderAdapter;//adapter for list
    /**
     * Each entry is one bucket. Its paths, flags and scales lists are kept the same length, one
     * element per path.
     */
    public static ArrayList<ImageSelectionHolder> videoFolders = new ArrayList<>();//array list
    boolean bucketFound =false;//this variable to check if folder exist or not

    //this function to handle showing instersial ad or not
    int randomInt(int min,int max) {
        // Returns a value in 1..(max-min), so min only sets the width. randomInt(1, 4) gives 1, 2
        // or 3. max must exceed min, or nextInt throws.
        return (new Random().nextInt(max-min)+1);
    }
   //if ad show call this method to listen for ad presentation status is it cliked or not
    void showAdThenOpen(int position){
    	
   //listen for facebook to give arrive response
    	interstitialAd.setAdListener(new VideoAdListener(this,position));
    
    	
    }
    
    
    
     
    /**
     * Set in loadAd(). onResume and the click listener read it, so loadAd must have run first.
     */
    public  InterstitialAd interstitialAd;
      
     
 
    
    @Override
    public void onResume()
    {
        super.onResume();
        // Unlike PhotoFolderFragment, the adapter is not refreshed here.
        if(!interstitialAd.isAdLoaded()){
        	interstitialAd.loadAd();
        }
    }
    
    /**
     * Inflates the folder list, loads the video folders and creates their adapter.
     * @return the inflated view
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_gujarati, container, false);//get layout
       
        listView = (ListView) view.findViewById(R.id.gv_videofolder);//listviw
        listView.setOnItemClickListener(new VideoFolderClickListener(this));//on click item listener to call method which handle operation once item clicked
        loadVideoFolders();//read videos folder and read videos bucket
        // Build the adapter after loadVideoFolders, because that method replaces the static list.
        // Building it first would bind the old, emptied list.
        videoFolderAdapter = new VideosFolderAdapter(getContext(), videoFolders);//set values
        return view;
    }

    
    /**
     * Attaches the folder adapter to the list once the view is created.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // listView is assigned in onCreateView, so that must run before this.
        listView.setAdapter(videoFolderAdapter);
        
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	loadAd();
    }
    
    //this to load interstitial ad
  	public void loadAd(){
  		// Each call replaces any earlier ad object with a new one.
  		interstitialAd=new InterstitialAd(getContext(),"YOUR_PLACEMENT_ID");//id and create ad
  		if(!interstitialAd.isAdLoaded()){			
  			interstitialAd.loadAd();//load ad if not 
  		}
  		
  	}
   

    /**
     * Base Function Which Returns Ths List Containing Video Folders Details Bean Values
     *
     * @return Array List of Video Folder Details
     */
    @SuppressLint("Recycle")
    public ArrayList<ImageSelectionHolder> loadVideoFolders()
    {
        
       //check if array is not empy and clear it and rebuild again
        if(!videoFolders.isEmpty())
            videoFolders.clear();
        // Clearing also empties the previous list object for anything still holding it. The field
        // then points at a fresh list.
        videoFolders=new ArrayList<>();
        
       ImageSelectionHolder p=null;
       //read videos from device
        ContentResolver contentResolver1 = getContext().getContentResolver();
        // Rows come newest first. Within each folder, paths run newest to oldest, and folders
        // appear in order of their newest video.
        final Cursor mCursor = contentResolver1.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME }, null, null, "datetaken DESC");
        if (mCursor != null)
        {
            final int bucketPathColumn = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            final int bucketNameColumn = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            
            // Holds the index of the last match. It is read only when bucketFound is true.
            int position=0;//index of the matching folder
            //read all as long as there is data
            while (mCursor.moveToNext())
            {
                final String imagePath = mCursor.getString(bucketPathColumn);//video path
               
                //check if array is espty or not if not we have to check if current folder bucket exist or not if yes we have onlu add current to array
                if(videoFolders.size()>0){
                    
                    // Folders are matched by display name alone, so two directories with the same
                    // name share one entry. Each row scans every folder found so far.
                    for(int i=0;i<videoFolders.size();i++){
                        //check is buckt name does exist in array
                        if(TextUtils.equals(videoFolders.get(i).getName(), mCursor.getString(bucketNameColumn))) {
                        	
                        	//upadte some value
                       
                        	bucketFound=true;
                            position=i;
                            break;
                        }
                        //set as default
                        bucketFound=false;
                    }
                    
                }
                else{
                // bucketFound is a field reused for each row. It is true only when the scan above
                // broke out on a match.
                bucketFound=false;
                
                }
                //true if folder bucket doesnt exists or array is empty
                if(!bucketFound){
                    //create psths array
                    ArrayList<String> paths=new ArrayList<>();
                    //add current video path to paths
                    paths.add(imagePath);
                    //create object for adding to array folder format
                    p=new ImageSelectionHolder();
                    // set values of video folder
                    //name
                    p.setName(mCursor.getString(bucketNameColumn));
                    //paths
                    p.setPaths(paths);
                    //set check item as default
                    ArrayList<Boolean> flags=new ArrayList<>();
                    // A new folder starts with one flag and one scale: [false] and [0.0].
                    flags.add(false);
                    
                    //set scales
                	ArrayList<Float> scales=new ArrayList<>();
                	//default at start
                	for(int xy=0;xy<paths.size();xy++){
                		scales.add(0.0f);
                	}
                	p.setScales(scales);
                    p.setFlags(flags);
                    //set to array
                    videoFolders.add(p);
                }
                else
                {
                   //read current folder and then append to existing folder
                	//readin current array list
                   ArrayList<String> paths=new ArrayList<>();
                   // A new paths list is built and passed to the setter, instead of appending to
                   // the old one.
                   paths.addAll(videoFolders.get(position).getPaths());
                    paths.add(imagePath);//add current
                    
                    // Flags are rebuilt all false from the old path count plus one. For example, 3
                    // old paths give 4 flags, matching the 4 paths set below.
                    ArrayList<Boolean> flags=new ArrayList<>();
                    //check items create
                    for(int m=0;m<videoFolders.get(position).getPaths().size();m++){
                    	flags.add(false);
                    }
                    flags.add(false);
                    videoFolders.get(position).setFlags(flags);
                   //create sclings
                    ArrayList<Float> scales=new ArrayList<>();
                	// Scales are sized to the new paths list, all 0.0, so any earlier values are
                	// replaced.
                	for(int xy=0;xy<paths.size();xy++){
                		scales.add(0.0f);
                	}
                	//set scales
                	videoFolders.get(position).setScales(scales);
                	//update folder path
                    videoFolders.get(position).setPaths(paths);
                    
                }

               
            }
            mCursor.close();
        }
        //return all array data
        return videoFolders;
    }

     
  
    
    

}
