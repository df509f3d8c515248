/*
 * Lists the videos of one folder in a grid. The "value" extra selects an index into
 * VideoFolderFragment.videoFolders, which gives both the toolbar title and the adapter's data, so
 * that list must be filled before this activity starts. On creation it also requests an
 * interstitial and, through an AdManager, a banner, both kept in static fields. The grid's column
 * count is read from "MyPrefs" and saved back whenever the menu changes it.
 */
package igallery.igallery;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.GridView;

import com.facebook.ads.InterstitialAd;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.adapter.VideosAdapter;
import igallery.igallery.folders.VideoFolderFragment;

public class VideosActivity extends AppCompatActivity {

    Toolbar toolbar;
    private GridView gridView;
    int folderPosition;
    VideosAdapter adapter;
    public static int columns=3;
    SharedPreferences prefs;
    int defaultColor = Color.rgb(100, 100, 100);
    public static InterstitialAd interstitialAd;


    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID");
        if (!interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    public static AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_videos);
        loadInterstitialAd();
        prefs=getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Saved column count, or 3 when none has been stored yet.
        int scol=prefs.getInt("photoscoloun",3);

        adManager = new AdManager(this);
        adManager.requestBannerAd();


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        gridView = (GridView) findViewById(R.id.gv_videofolder);
        gridView.setNumColumns(scol);

        Intent intent = getIntent();
        // A missing extra gives 0, the first folder.
        folderPosition = intent.getIntExtra("value", 0);
        toolbar.setTitle(VideoFolderFragment.videoFolders.get(folderPosition).getName());
        setSupportActionBar(toolbar);

        adapter = new VideosAdapter(this, VideoFolderFragment.videoFolders, folderPosition);
        gridView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menuphotos, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        SharedPreferences.Editor editor = prefs.edit();
        switch (item.getItemId()) {
            case R.id.inccol:
                // Starts from the grid's current count, so each tap moves one step from what is
                // shown: 3 becomes 4, which is then stored.
                columns = gridView.getNumColumns();
                columns = columns + 1;
                gridView.setNumColumns(columns);
                editor.putInt("photoscoloun", columns).commit();

                return true;

            case R.id.deccol:
                columns = gridView.getNumColumns();
                columns = columns - 1;
                gridView.setNumColumns(columns);
                editor.putInt("photoscoloun", columns).commit();

                return true;

        }
        // Other menu items also report handled, without reaching the super implementation.
        return true;
    }


    @Override
    protected void onResume() {
        // Redraws the grid from the shared folder list whenever the activity comes back to the
        // front.
        adapter.notifyDataSetChanged();
        super.onResume();
    }
}
