/*
 * Lists the device's DCIM/Camera folder and shows the file paths in a grid, or shows backupImage
 * when none are found. onCreateView starts LoadCameraTask. Its onPreExecute shows a progress
 * dialog, doInBackground fills paths off the main thread, and onPostExecute builds a CameraAdapter
 * on the grid and dismisses the dialog. onCreate separately creates and loads an interstitial ad
 * held in a static field. onViewCreated attaches whatever adapter exists at that moment, and the
 * task swaps in a new one when it finishes.
 */
package igallery.igallery.folders;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;

import gallery.photo.video.fast.gallary.R;
import igallery.igallery.StorageHelper;
import igallery.igallery.adapter.CameraAdapter;

import java.io.File;
import java.util.ArrayList;

public class CameraFragment extends Fragment {

    File[] files;
    GridView gridView;
    ArrayList<String> paths=new ArrayList<>();
    CameraAdapter cameraAdapter;
    ImageView backupImage;
    ProgressDialog progressDialog;
    /**
     * Static, so every instance of this fragment shares one ad, and each onCreate replaces it
     * through loadAd.
     */
    public static InterstitialAd interstitialAd;
    
    StorageHelper storageHelper;
    
    
    ArrayList<String> extraPaths=new ArrayList<>();
    private void loadCameraFiles(){
       
    	// Only the fixed DCIM/Camera folder under primary external storage is listed. When it is
    	// missing or not a directory, paths stays empty and onPostExecute shows backupImage.
    	File filePath=new File(Environment.getExternalStorageDirectory(),"DCIM/Camera");
    	storageHelper=new StorageHelper(getContext());
    	if(filePath.isDirectory()){
    		files=filePath.listFiles();
    		// null when the folder can't be listed; then nothing is added.
    		if(files==null){
    			return;
    		}
        	// listFiles gives no guaranteed order, so walking it backwards only reverses what it
        	// returns. Every entry is added, subdirectories included. Paths are appended here, to the
        	// new list that the task starts.
        	for(int i=files.length-1;i>=0;i--){
        				paths.add(files[i].getAbsolutePath());
        	}
    	}
       
    }

    //this fragment for camera photos handler
    
    @Override
    public void onResume() {
        super.onResume();
        // cameraAdapter is set only in onPostExecute and only when at least one path was found, so
        // this is skipped before the task ends or when the folder was empty.
        if(cameraAdapter!=null){
            cameraAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View root=inflater.inflate(R.layout.fragment_hindi, container, false);
        // onPreExecute runs inside execute, so the dialog shows at once. onPostExecute is posted
        // to the main thread and cannot run until this method returns, by which time gridView and
        // backupImage are assigned below.
        new LoadCameraTask().execute();
        backupImage=(ImageView) root.findViewById(R.id.backup);
        gridView=(GridView) root.findViewById(R.id.gridCamera);
        
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gridView.setAdapter(cameraAdapter);
    }
    //load ad here
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		loadAd();
    }
    
  //this to load interstitial ad
  	public void loadAd(){
  		interstitialAd=new InterstitialAd(getContext(),"YOUR_PLACEMENT_ID");
  		if(!interstitialAd.isAdLoaded()){			
  			interstitialAd.loadAd();
  		}
  		
  	}
    class LoadCameraTask extends AsyncTask<Void,Integer,String>{

        @Override
        protected String doInBackground(Void... values) {
           
            // A new list, so an adapter still showing the old one never sees it change.
            paths=new ArrayList<>();
            loadCameraFiles();
            return "post";
        }

        @Override
        protected void onPostExecute(String data) {
            if(data.equals("post")){
                
                if(paths.size()!=0){
                    cameraAdapter=new CameraAdapter(getContext(),paths);
                    gridView.setAdapter(cameraAdapter);
                    cameraAdapter.notifyDataSetChanged();
                    progressDialog.dismiss();
                }
                if(paths.size()==0){
                    progressDialog.dismiss();
                    backupImage.setVisibility(View.VISIBLE);
                }

            }

        }

        @Override
        protected void onPreExecute() {
            progressDialog=new ProgressDialog(getContext());
            progressDialog.setMessage("Collecting Picture ...Please Wait");
            progressDialog.show();
        }
    }


    

}
