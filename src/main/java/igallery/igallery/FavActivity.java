/*
 * Shows favourite image paths, read from StorageHelper's favourites cursor, in a grid whose column
 * count is kept in the MyPrefs preferences. onCreate starts an interstitial load, requests a
 * banner through AdManager, restores the column count and builds the adapter. onResume queries
 * again and swaps in a fresh adapter, and the menu changes the columns by one and saves them.
 */
package igallery.igallery;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.adapter.FavAdapter;

import java.util.ArrayList;

public class FavActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Static, so shared by all instances; holds the last count set from the menu, while onCreate
     * reads the saved preference instead.
     */
    public static int columns = 3;
    public static AdManager adManager;
    public static com.facebook.ads.InterstitialAd interstitialAd;
    StorageHelper storageHelper;
    GridView gridView;
    FavAdapter adapter;
    ArrayList<String> favPaths;
    Toolbar toolbar;
    SharedPreferences prefs;

    /**
     * Collects the second column of every row into a new favPaths list; a null cursor or no rows
     * leaves it empty, and a null value becomes the text "null".
     */
    private void loadFavourites() {
        this.storageHelper = new StorageHelper(this);
        Cursor cursor = this.storageHelper.getFavourites();
        this.favPaths = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                this.favPaths.add(String.valueOf(cursor.getString(1)));
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Each call builds a new interstitial into the static field, replacing the earlier one, then
     * loads it if it reports not loaded.
     */
    public void loadFavAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_PLACEMENT_ID");
        if (!interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav);
        loadFavAd();
        adManager = new AdManager(this);
        adManager.requestBannerAd();
        // The "photoscoloun" key is also written by the menu handler.
        this.prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Falls back to 3 columns when nothing has been saved yet.
        int fav_col = this.prefs.getInt("photoscoloun", 3);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar.setTitle("Favourites");
        setSupportActionBar(this.toolbar);
        loadFavourites();

        this.gridView = (GridView) findViewById(R.id.gv_favourite);
        this.gridView.setNumColumns(fav_col);
        this.adapter = new FavAdapter(this, this.favPaths);
        this.gridView.setAdapter(this.adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menuphotos, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        SharedPreferences.Editor editor = this.prefs.edit();
        switch (item.getItemId()) {
            case R.id.deccol:
                // Counts come from the grid itself: 3 columns become 2 here or 4 below, then are
                // applied and saved.
                columns = this.gridView.getNumColumns() - 1;
                break;
            case R.id.inccol:
                columns = this.gridView.getNumColumns() + 1;
                break;
            // Other items return true without touching the grid or the saved count.
            default:
                return true;
        }
        this.gridView.setNumColumns(columns);
        editor.putInt("photoscoloun", columns);
        editor.commit();
        return true;
    }

    /**
     * Also runs right after onCreate, so the first start queries twice; later resumes pick up
     * favourites changed elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadFavourites();
        this.adapter = new FavAdapter(this, this.favPaths);
        this.gridView.setAdapter(this.adapter);
    }

}
