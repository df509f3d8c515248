/*
 * Drives the photo slider under Robolectric over a four-photo album. The setup writes real JPEGs,
 * registers the media provider, lets the main screen load its albums, then launches the slider on
 * the album's second photo. Each test hands the slider and the album's path list to the shared
 * checks in Sliders, which tap the slider's own buttons and compare what it shows with those
 * paths.
 */
package igallery.igallery;

import static igallery.igallery.TestGallery.launch;
import static igallery.igallery.TestGallery.mediaStore;
import static igallery.igallery.TestGallery.write;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.folders.PhotoFolderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PhotoSliderTest {
    private ArrayList<String> paths;
    private PhotoSliderActivity slider;

    /** Loads the albums through the Albums tab, then opens the slider as a tap on the second photo of the first album does. */
    @Before
    public void openSlider() throws Exception {
        write("Pictures/Holiday/beach.jpg", 1000);
        write("Pictures/Holiday/sunset.jpg", 3000);
        write("Pictures/Holiday/dusk.jpg", 2000);
        write("Pictures/Holiday/dawn.jpg", 500);
        mediaStore();
        // The slider's extras index into the albums that this tab loads, so the tab is shown
        // before the slider is launched.
        TestGallery.tab(launch(MainActivity.class, new Intent()), 1);
        slider = launch(PhotoSliderActivity.class, new Intent().putExtra("imageposition", 0).putExtra("picposition", 1));
        // A copy, so the expected order stays as loaded even if the album's list changes under the
        // slider.
        paths = new ArrayList<>(PhotoFolderFragment.photoFolders.get(0).getPaths());
    }

    @Test
    public void opensAtThePhotoAndPagingShowsNamePositionAndCount() {
        assertEquals(1, Sliders.pager(slider).getCurrentItem());
        Sliders.checkPaging(slider, paths);
    }

    @Test
    public void favouriteStoresThePhotoOnce() {
        Sliders.checkFavourite(slider, paths.get(1));
    }

    @Test
    public void deleteRemovesThePhotoThroughTheMediaStore() throws Exception {
        // A folder in the first photo's place can't be deleted.
        File first = new File(paths.get(0));
        first.delete();
        first.mkdir();
        Sliders.checkDelete(slider, paths);
    }

    @Test
    public void shareSendsThePhoto() {
        Sliders.checkShare(slider, paths.get(1));
    }

    @Test
    public void setAsWallpaperAsksAndSetsIt() {
        Sliders.checkWallpaper(slider, paths.get(1));
    }

    @Test
    public void infoShowsNamePathSizeAndDate() {
        // The tiny JPEG reads 0.00 KB. formatSize keeps 1024 in KB and shows 2048 as 2.00 MB, so
        // the switch to MB lies between those two values.
        Sliders.checkInfo(slider, new File(paths.get(1)), "0.00 KB");
        assertEquals("1024.00 KB", slider.formatSize(1024));
        assertEquals("2.00 MB", slider.formatSize(2048));
    }

    @Test
    public void aTapOnTheSliderShowsOrHidesTheButtonBar() {
        // The button bar is the like button's grandparent, and that view is the one whose
        // visibility flips.
        View bar = (View) slider.findViewById(R.id.btnLike).getParent().getParent();
        slider.findViewById(R.id.clayout).performClick();
        assertEquals(View.INVISIBLE, bar.getVisibility());
        slider.findViewById(R.id.clayout).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
