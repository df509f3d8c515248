/*
 * Robolectric tests for favourite storage and the Favourites screen. StorageHelper is a SQLite
 * helper whose database file, gallery, sits in the app's external files folder, and setup stores
 * one photo and one video in it. The tests cover add, find and remove, the drop and recreate on
 * upgrade, and the grid with a play icon on videos. They also cover reloading after the activity
 * returns, the saved column count, and the tap into FavSlider with or without the ad.
 */
package igallery.igallery;

import static igallery.igallery.TestGallery.app;
import static igallery.igallery.TestGallery.launch;
import static igallery.igallery.TestGallery.mediaStore;
import static igallery.igallery.TestGallery.offline;
import static igallery.igallery.TestGallery.settle;
import static igallery.igallery.TestGallery.tapUntilTheAdShows;
import static igallery.igallery.TestGallery.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.facebook.ads.AdView;

import gallery.photo.video.fast.gallary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private String photo;
    private String video;
    private StorageHelper storage;

    @Before
    public void favourites() throws Exception {
        // Two files in different folders, stored as favourites in this order, which getFavourites
        // must keep.
        photo = write("Pictures/Holiday/beach.jpg", 1000).getPath();
        video = write("Movies/Clips/clip.mp4", 2000).getPath();
        mediaStore();
        storage = new StorageHelper(app());
        storage.addFavourite(photo);
        storage.addFavourite(video);
    }

    /**
     * Collects the img_path values from a cursor and then closes it, so each assertion compares a
     * plain list. getColumnIndexOrThrow throws IllegalArgumentException if that column is missing.
     */
    private static List<String> paths(Cursor cursor) {
        List<String> paths = new ArrayList<>();
        while (cursor.moveToNext()) {
            paths.add(cursor.getString(cursor.getColumnIndexOrThrow("img_path")));
        }
        cursor.close();
        return paths;
    }

    @Test
    public void storageKeepsFavouritesInTheExternalFilesFolder() {
        assertTrue(new File(app().getExternalFilesDir(null), "gallery").isFile());
        // Both paths come back through the img_path column in insertion order, even though one of
        // them is a video.
        assertEquals(Arrays.asList(photo, video), paths(storage.getFavourites()));
        assertEquals(Arrays.asList(video), paths(storage.findFavourite(video)));
        storage.removeFavourite(photo);
        assertEquals(Arrays.asList(video), paths(storage.getFavourites()));
        // After a removal, findFavourite gives an empty cursor instead of null.
        assertEquals(0, storage.findFavourite(photo).getCount());
    }

    @Test
    public void anUpgradeDropsAndRecreatesBothTables() {
        SQLiteDatabase db = storage.getWritableDatabase();
        // Puts a row into vidFavourite so that the upgrade's drop can be seen there too;
        // imgFavourite already holds setup's two rows.
        db.execSQL("INSERT INTO vidFavourite (vid_path) VALUES (?)", new Object[]{video});
        // After an upgrade from version 1 to 2 both tables must exist again and be empty, or the
        // counting queries below would fail.
        storage.onUpgrade(db, 1, 2);
        assertEquals(0, db.rawQuery("select * from imgFavourite", null).getCount());
        assertEquals(0, db.rawQuery("select * from vidFavourite", null).getCount());
    }

    @Test
    public void favouritesListsEveryFavouriteAndReloadsOnReturn() throws Exception {
        // The controller is kept so the activity can be taken through pause, stop and restart
        // later in this test.
        ActivityController<FavActivity> controller = Robolectric.buildActivity(FavActivity.class).setup();
        FavActivity favourites = controller.get();
        assertEquals("Favourites", ((Toolbar) favourites.findViewById(R.id.toolbar)).getTitle());
        assertTrue(((ViewGroup) favourites.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        GridView grid = favourites.findViewById(R.id.gv_favourite);
        assertEquals(2, grid.getAdapter().getCount());
        // Index 0 is the photo, whose play icon is INVISIBLE, and index 1, the video, shows the
        // icon.
        assertEquals(View.INVISIBLE, grid.getAdapter().getView(0, null, grid).findViewById(R.id.playicon).getVisibility());
        assertEquals(View.VISIBLE, grid.getAdapter().getView(1, null, grid).findViewById(R.id.playicon).getVisibility());

        // The favourite is removed behind the activity's back, so only the pause-to-resume cycle
        // can bring the grid down to one.
        storage.removeFavourite(video);
        controller.pause().stop().restart().start().resume();
        assertEquals(1, ((GridView) favourites.findViewById(R.id.gv_favourite)).getAdapter().getCount());
    }

    @Test
    public void plusAndMinusChangeTheColumnsAndKeepThem() {
        FavActivity favourites = launch(FavActivity.class, new Intent());
        GridView grid = favourites.findViewById(R.id.gv_favourite);
        // Starting from the default of 3, one plus gives 4 and one minus returns to 3. The value
        // is saved under the same MyPrefs key that PhotosActivity uses.
        shadowOf(favourites).clickMenuItem(R.id.inccol);
        settle();
        assertEquals(4, grid.getNumColumns());
        shadowOf(favourites).clickMenuItem(R.id.deccol);
        settle();
        assertEquals(3, grid.getNumColumns());
        assertEquals(3, favourites.getSharedPreferences("MyPrefs", 0).getInt("photoscoloun", 0));
    }

    @Test
    public void aTapOpensFavSliderAfterTheAdOnlineOrAtOnceOffline() {
        FavActivity favourites = launch(FavActivity.class, new Intent());
        GridView grid = favourites.findViewById(R.id.gv_favourite);
        // Cell 1 is the video, and its tap must carry the whole list with pos 1.
        View cell = grid.getAdapter().getView(1, null, grid);
        assertNull(tapUntilTheAdShows(cell::performClick, favourites));
        settle();
        checkSlider(shadowOf(favourites).getNextStartedActivity());

        // Offline, the same tap must start FavSlider directly, without settle.
        offline();
        cell.performClick();
        checkSlider(shadowOf(favourites).getNextStartedActivity());
    }

    private void checkSlider(Intent intent) {
        assertEquals(FavSlider.class.getName(), intent.getComponent().getClassName());
        // The intent carries every favourite path in stored order, not just the one tapped.
        assertEquals(Arrays.asList(photo, video), intent.getStringArrayListExtra("list"));
        assertEquals(1, intent.getIntExtra("pos", -1));
    }
}
