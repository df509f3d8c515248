/*
 * Shows the photos of one album in a GridView, choosing the album by the value extra as an index
 * into PhotoFolderFragment.photoFolders. The column count lives in the SharedPreferences file
 * MyPrefs under photoscoloun, with a default of 3. onCreate applies it, and the menu moves it up
 * or down by one and saves it. onResume refreshes the adapter each time the screen returns.
 */
package igallery.igallery;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import com.facebook.ads.InterstitialAd;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.adapter.PhotosAdapter;
import igallery.igallery.folders.PhotoFolderFragment;

public class PhotosActivity extends AppCompatActivity {
    /**
     * Holds the last count chosen from the menu; onCreate reads the saved value from prefs, not
     * this field.
     */
    public static int columnCount = 3;
    /**
     * Static: it holds the ad from the most recent PhotosActivity and is replaced by each
     * loadPhotosAd call.
     */
    public static InterstitialAd interstitialAd;

    public static AdManager adManager;
    Toolbar toolbar;
    SharedPreferences prefs;
    int albumIndex;
    PhotosAdapter albumAdapter;
    public GridView gridView;
    int gray = Color.rgb(100, 100, 100);


    /**
     * Only starts loading the ad; no listener is attached here.
     */
    public void loadPhotosAd() {
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        if (!interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_photos);
        this.prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // The saved column count, 3 when nothing has been stored yet.
        int savedColumns = this.prefs.getInt("photoscoloun", 3);

        loadPhotosAd();

        // adManager is static, and each onCreate replaces it.
        adManager = new AdManager(this);
        adManager.requestBannerAd();

        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The value extra sets both the toolbar title and the album the adapter shows.
        this.albumIndex = getIntent().getIntExtra("value", 0);
        this.toolbar.setTitle(PhotoFolderFragment.photoFolders.get(this.albumIndex).getName());
        setSupportActionBar(this.toolbar);
        this.gridView = (GridView) findViewById(R.id.gv_folder);
        this.gridView.setNumColumns(savedColumns);
        // The adapter gets the whole folder list plus the album index rather than a single album.
        this.albumAdapter = new PhotosAdapter(this, PhotoFolderFragment.photoFolders, this.albumIndex);
        this.gridView.setAdapter(this.albumAdapter);
        this.albumAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menuphotos, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // Changes the grid's column count by one and remembers it
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Example: a grid with 3 columns and deccol gives 2, which is applied and stored, so the
        // next onCreate starts with 2.
        SharedPreferences.Editor editor = this.prefs.edit();
        switch (item.getItemId()) {
            case R.id.deccol:
                columnCount = this.gridView.getNumColumns() - 1;
                break;
            case R.id.inccol:
                columnCount = this.gridView.getNumColumns() + 1;
                break;
            // Other items return without touching the grid or the prefs, and the editor is left
            // without a commit.
            default:
                return true;
        }
        this.gridView.setNumColumns(columnCount);
        editor.putInt("photoscoloun", columnCount);
        // commit writes the value synchronously before the method returns.
        editor.commit();
        return true;
    }

    @Override
    protected void onResume() {
        // Redraws the grid from the adapter every time the activity comes back to the front.
        this.albumAdapter.notifyDataSetChanged();
        super.onResume();
    }
}
