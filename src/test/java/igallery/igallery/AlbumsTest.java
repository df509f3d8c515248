/*
 * Robolectric tests for the Albums tab, which groups images from the media store into folders.
 * Setup writes three images in two folders plus one video, fills the media store, launches
 * MainActivity and takes the folder grid from tab 1. The tests check grouping, counts and order,
 * and that an album emptied by a delete stays listed at zero. They also check that PhotosActivity
 * opens at once offline or after the ad online, and cover its column menu, long-press checkbox and
 * the tap into PhotoSliderActivity.
 */
package igallery.igallery;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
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
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.folders.PhotoFolderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {
    /**
     * The Holiday image written with the largest number, so it is expected first in that album's
     * paths.
     */
    private File newest;
    private File oldest;
    private MainActivity main;
    /**
     * The folder grid from tab 1, shared by every test that counts or taps folders.
     */
    private GridView folders;

    @Before
    public void openAlbumsTab() throws Exception {
        // The numbers, not the order of the writes, decide the order. Within Holiday 3000 beats
        // 1000, and Holiday's newest, 3000, beats Screens' 2000, so Holiday is row 0.
        oldest = write("Pictures/Holiday/beach.jpg", 1000);
        write("Download/Screens/shot.jpg", 2000);
        newest = write("Pictures/Holiday/sunset.jpg", 3000);
        // The video must stay out of the image albums, which is why only two folders are counted.
        write("Movies/Clips/clip.mp4", 4000);
        mediaStore();
        main = launch(MainActivity.class, new Intent());
        folders = TestGallery.tab(main, 1).findViewById(R.id.gv_folder);
    }

    /**
     * Joins a folder cell's name and count, so "Holiday 2" means folder Holiday holding two
     * images.
     */
    private static String texts(View cell) {
        return ((TextView) cell.findViewById(R.id.tv_folder)).getText() + " " + ((TextView) cell.findViewById(R.id.tv_folder2)).getText();
    }

    /** Taps the folder offline and opens what it started. */
    private PhotosActivity openHoliday() throws Exception {
        // Going offline first makes the tap start PhotosActivity at once instead of going through
        // an interstitial.
        offline();
        // Position 0 is Holiday, the folder with the newest image.
        folders.performItemClick(null, 0, 0);
        return (PhotosActivity) TestGallery.follow(main);
    }

    @Test
    public void groupsTheImagesByFolderNewestFirstWithCountAndNewestCover() {
        assertEquals(2, folders.getAdapter().getCount());
        assertEquals("Holiday 2", texts(folders.getAdapter().getView(0, null, folders)));
        assertEquals("Screens 1", texts(folders.getAdapter().getView(1, null, folders)));
        // Paths inside an album also run newest first, and the static photoFolders list keeps what
        // the fragment built.
        assertEquals(Arrays.asList(newest.getPath(), oldest.getPath()), PhotoFolderFragment.photoFolders.get(0).getPaths());
    }

    @Test
    public void imagesWithNoFolderNameShareAnAlbumAndTheCursorIsClosed() {
        // Each row is a path and a folder name. The two rows with a null name share one album,
        // which ends up at index 0 here.
        TestGallery.givenMediaStore(new Object[]{"/a.jpg", null}, new Object[]{"/Holiday/b.jpg", "Holiday"}, new Object[]{"/c.jpg", null});
        launch(MainActivity.class, new Intent());
        assertEquals(Arrays.asList("/a.jpg", "/c.jpg"), PhotoFolderFragment.photoFolders.get(0).getPaths());
        assertEquals(Arrays.asList("/Holiday/b.jpg"), PhotoFolderFragment.photoFolders.get(1).getPaths());
        // The fragment must close the query cursor once it has read every row.
        assertTrue(TestGallery.GivenMediaStore.cursors.get(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isClosed());
    }

    @Test
    public void anAlbumEmptiedInTheSliderKeepsTheOtherAlbumsListed() throws Exception {
        // Image position 1 is the Screens album from setup, so deleting its only file empties it.
        PhotoSliderActivity slider = launch(PhotoSliderActivity.class, new Intent().putExtra("imageposition", 1));
        Sliders.delete(slider, true);
        assertEquals("Delete file successfully", ShadowToast.getTextOfLatestToast());
        // A pause and resume of main makes the albums reload, which is how the new count of 0
        // reaches the grid.
        getInstrumentation().callActivityOnPause(main);
        getInstrumentation().callActivityOnResume(main);
        settle();
        // getChildAt reads the grid's laid-out cells, so settle must have let the grid redraw
        // first.
        assertEquals("Holiday 2", texts(folders.getChildAt(0)));
        assertEquals("Screens 0", texts(folders.getChildAt(1)));
    }

    @Test
    public void aTapOpensThatFolderAtOnceOfflineOrAfterTheAdOnline() throws Exception {
        // Online, the folder opens only after the interstitial, so the started intent is read
        // after settle instead of straight after the tap.
        assertNull(tapUntilTheAdShows(() -> folders.performItemClick(null, 1, 1), main));
        settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotosActivity.class.getName(), intent.getComponent().getClassName());
        // The value extra carries the tapped folder position, 1 here.
        assertEquals(1, intent.getIntExtra("value", -1));

        // Then the offline path, where position 0 gives the Holiday title.
        assertEquals("Holiday", openHoliday().toolbar.getTitle());
    }

    @Test
    public void photosShowsTheFolderAndKeepsTheColumnCount() throws Exception {
        PhotosActivity photos = openHoliday();
        assertEquals("Holiday", ((Toolbar) photos.findViewById(R.id.toolbar)).getTitle());
        assertEquals(2, photos.gridView.getAdapter().getCount());
        assertTrue(((ViewGroup) photos.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        // Three columns is the default. inccol adds one and deccol removes one, so 3 + 1 - 1 - 1
        // ends at 2.
        assertEquals(3, photos.gridView.getNumColumns());
        shadowOf(photos).clickMenuItem(R.id.inccol);
        settle();
        assertEquals(4, photos.gridView.getNumColumns());
        shadowOf(photos).clickMenuItem(R.id.deccol);
        settle();
        shadowOf(photos).clickMenuItem(R.id.deccol);
        settle();
        assertEquals(2, photos.gridView.getNumColumns());
        // The count is saved under photoscoloun in MyPrefs, and a fresh launch reads it back.
        assertEquals(2, photos.getSharedPreferences("MyPrefs", 0).getInt("photoscoloun", 0));
        assertEquals(2, launch(PhotosActivity.class, new Intent()).gridView.getNumColumns());
    }

    @Test
    public void aLongPressShowsThatPhotosCheckBox() throws Exception {
        PhotosActivity photos = openHoliday();
        // Position 1 is beach.jpg, the older Holiday image, since paths run newest first.
        View cell = photos.gridView.getAdapter().getView(1, null, photos.gridView);
        // Checkboxes start INVISIBLE, and a long press on the image shows only that cell's
        // checkbox.
        assertEquals(View.INVISIBLE, cell.findViewById(R.id.checkbox).getVisibility());
        cell.findViewById(R.id.iv_image).performLongClick();
        assertEquals(View.VISIBLE, cell.findViewById(R.id.checkbox).getVisibility());
    }

    @Test
    public void aTapOnAPhotoOpensTheSliderAtOnceOfflineOrAfterTheAdOnline() throws Exception {
        PhotosActivity photos = openHoliday();
        // The same cell is tapped twice: first offline, then online through the ad.
        View image = photos.gridView.getAdapter().getView(1, null, photos.gridView).findViewById(R.id.iv_image);
        image.performClick();
        checkSlider(shadowOf(photos).getNextStartedActivity());

        // Switches back online so that the second tap must go through the interstitial.
        TestGallery.online();
        settle();
        assertNull(tapUntilTheAdShows(image::performClick, photos));
        settle();
        checkSlider(shadowOf(photos).getNextStartedActivity());
    }

    /**
     * imageposition is the folder index, 0 for Holiday, and picposition is the photo's index
     * within it, 1 here.
     */
    private static void checkSlider(Intent intent) {
        assertEquals(PhotoSliderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("imageposition", -1));
        assertEquals(1, intent.getIntExtra("picposition", -1));
    }
}
