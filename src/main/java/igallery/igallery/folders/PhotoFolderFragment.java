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
import android.widget.GridView;

import com.facebook.ads.InterstitialAd;

import gallery.photo.video.fast.gallary.R;
import igallery.igallery.adapter.PhotosFolderAdapter;
import igallery.igallery.selection.ImageSelection;

import java.util.ArrayList;
import java.util.Random;

/**
 * Grid of image folders built from MediaStore. The folder list is static, so every instance shares
 * it.
 */
public class PhotoFolderFragment extends Fragment 
{
    GridView gridView;
    PhotosFolderAdapter folderAdapter;
    /**
     * Each entry is one bucket. Its paths, flags and scales lists are kept the same length, one
     * element per path.
     */
    public static ArrayList<ImageSelection> photoFolders = new ArrayList<>();
    boolean bucketFound =false;
    public InterstitialAd interstitialAd;
    /**
     * Returns a value in 1..(max-min), so min only sets the width. randomInt(1, 4) gives 1, 2 or
     * 3. max must exceed min, or nextInt throws.
     */
    int randomInt(int min,int max) {
       
       
        return (new Random().nextInt(max-min)+1);
      
      
        
    }
  
    /**
     * Registers a listener that holds position. The activity is then opened from
     * PhotoAdListener.onInterstitialDismissed, not here.
     */
    void showAdThenOpen(int position){
    	
   //listen for facebook to give arrive response
    	interstitialAd.setAdListener(new PhotoAdListener(this,position));
    
    	
    }
    
     
      
     
 
    
    @Override
    public void onResume()
    {
        // Relies on folderAdapter and interstitialAd being set already, by onCreateView and by
        // loadAd().
        folderAdapter.notifyDataSetChanged();
        super.onResume();
        if(!interstitialAd.isAdLoaded()){
        	interstitialAd.loadAd();
        }
    }
    
    /**
     * Inflates the folder grid, loads the photo folders and creates their adapter.
     * @return the inflated view
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_english, container, false);
        gridView = (GridView) view.findViewById(R.id.gv_folder);
        gridView.setOnItemClickListener(new PhotoFolderClickListener(this));
        loadPhotoFolders();
        // Build the adapter after loadPhotoFolders, because that method replaces the static list.
        // Building it first would bind the old, emptied list.
        folderAdapter = new PhotosFolderAdapter(getContext(), photoFolders);
        return view;
    }

    
    /**
     * Attaches the folder adapter to the grid once the view is created.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // gridView is assigned in onCreateView, so that must run before this.
        gridView.setAdapter(folderAdapter);
       
        folderAdapter.notifyDataSetChanged();
        
    }
    
    /**
     * Creates the fragment and starts loading the interstitial ad.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	loadAd();
    }
    
  //this to load interstitial ad
  	public void loadAd(){
  		// Each call replaces any earlier ad object with a new one.
  		interstitialAd=new InterstitialAd(getContext(),"YOUR_PLACEMENT_ID");
  		if(!interstitialAd.isAdLoaded()){			
  			interstitialAd.loadAd();
  		}
  		
  	}
   

    /**
     * Base Function Which Returns Ths List Containing Photo Folders Details Bean Values
     *
     * @return Array List of Photo Folder Details
     */
    @SuppressLint("Recycle")
    public ArrayList<ImageSelection> loadPhotoFolders()
    {
        
       
        // Clearing also empties the previous list object for anything still holding it. The field
        // then points at a fresh list.
        if(!photoFolders.isEmpty())
            photoFolders.clear();
        photoFolders=new ArrayList<>();
        ImageSelection p=null;
        ContentResolver contentResolver1 = getContext().getContentResolver();
        // Rows come newest first. Within each folder, paths run newest to oldest, and folders
        // appear in order of their newest image.
        final Cursor mCursor = contentResolver1.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME }, null, null, "datetaken DESC");
        if (mCursor != null)
        {
            final int bucketPathColumn = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            final int bucketNameColumn = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            // Holds the index of the last matched folder. It is read only when bucketFound is
            // true.
            int position=0;
            while (mCursor.moveToNext())
            {
                final String imagePath = mCursor.getString(bucketPathColumn);
               
                
                if(photoFolders.size()>0){
                    
                    // Folders are matched by display name alone, so two directories with the same
                    // name share one entry. Each row scans every folder found so far.
                    for(int i=0;i<photoFolders.size();i++){
                        
                        if(TextUtils.equals(photoFolders.get(i).getName(), mCursor.getString(bucketNameColumn))) {
                        	
                        
                       
                        	bucketFound=true;
                            position=i;
                            break;
                        }
                        // bucketFound is reset on every miss. After the loop it is true only if a
                        // match broke out early.
                        bucketFound=false;
                    }
                    
                }
                else{
                bucketFound=false;
                
                }
                //will execute when the image's folder is not in the list yet
                if(!bucketFound){
                    //list containing image path,path file name etc
                    ArrayList<String> paths=new ArrayList<>();
                    //add current image path
                    paths.add(imagePath);
                    
                    //new bean object
                    p=new ImageSelection();
                    //set folder name
                    p.setName(mCursor.getString(bucketNameColumn));
                    //set paths object
                    p.setPaths(paths);
                    //not checked 
                   // list flags is used as check item per images
                    ArrayList<Boolean> flags=new ArrayList<>();
                    flags.add(false);
                    
                    //set scaling values
                	ArrayList<Float> scales=new ArrayList<>();
                	// A new folder starts with one flag and one scale: [false] and [0.0].
                	for(int xy=0;xy<paths.size();xy++){
                		scales.add(0.0f);
                	}
                	p.setScales(scales);
                    p.setFlags(flags);
                   
                    //add values to image selection bean in arrays list
                    photoFolders.add(p);
                }
                else
                {
                   
                	//if folder does exist in array add image to existing at specific index of array 
                   ArrayList<String> paths=new ArrayList<>();
                   // A new paths list is built and passed to the setter, instead of appending to
                   // the old one.
                   paths.addAll(photoFolders.get(position).getPaths());
                    paths.add(imagePath);
                    //check items not checked
                    
                    ArrayList<Boolean> flags=new ArrayList<>();
                    // Flags and scales are rebuilt all false and 0.0 on every append. The old path
                    // count plus one equals the new count: 3 old paths give 4 flags and 4 scales.
                    for(int m=0;m<photoFolders.get(position).getPaths().size();m++){
                    	flags.add(false);
                    }
                    flags.add(false);
                    //set check items
                    
                    photoFolders.get(position).setFlags(flags);
                   //scaling list
                    ArrayList<Float> scales=new ArrayList<>();
                	for(int xy=0;xy<paths.size();xy++){
                		scales.add(0.0f);
                	}
                    //set scales
                	photoFolders.get(position).setScales(scales);
                    //set paths
                    photoFolders.get(position).setPaths(paths);
                    
                }

               
            }
            mCursor.close();
        }
        
        //return array list containing bean 
        return photoFolders;
    }

     
  
    
    

}
