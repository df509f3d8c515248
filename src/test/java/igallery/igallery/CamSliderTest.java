/*
 * Robolectric tests for CamSlider, a pager over a list of paths passed in the intent. Setup passes
 * four paths and opens at position 1: a directory whose name ends in .jpg, a video, and two
 * images. Most checks run through the Sliders helpers shared with FavSliderTest. This file adds
 * the size formatter and the back button.
 */
package igallery.igallery;

import static igallery.igallery.TestGallery.launch;
import static igallery.igallery.TestGallery.mediaStore;
import static igallery.igallery.TestGallery.write;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import gallery.photo.video.fast.gallary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CamSliderTest {
    private ArrayList<String> paths;
    private CamSlider slider;

    @Before
    public void openSlider() throws Exception {
        mediaStore();
        // getParentFile gives the directory inner.jpg, which is named like an image and sits at
        // index 0 of the list.
        File folder = write("DCIM/Camera/inner.jpg/x.jpg", 500).getParentFile();
        // The video's extra argument, 1536 * 1024, is what infoShowsNamePathSizeAndDate expects to
        // see as "1.50 MB".
        paths = new ArrayList<>(Arrays.asList(folder.getPath(),
                write("DCIM/Camera/VID_1.mp4", 2000, 1536 * 1024).getPath(),
                write("DCIM/Camera/IMG_1.jpg", 1000).getPath(),
                write("DCIM/Camera/IMG_2.jpg", 1500).getPath()));
        // picposition 1 opens the slider on the video.
        Intent intent = new Intent().putStringArrayListExtra("list", paths).putExtra("picposition", 1);
        slider = launch(CamSlider.class, intent);
    }

    @Test
    public void opensAtTheTappedFileAndPagingShowsNamePositionAndCount() {
        assertEquals(1, Sliders.pager(slider).getCurrentItem());
        Sliders.checkPaging(slider, paths);
    }

    @Test
    public void theVideoPagesPlayIconPlaysIt() throws Exception {
        Sliders.checkPlay(slider, paths.get(1));
    }

    @Test
    public void favouriteStoresTheCurrentFileOnce() {
        Sliders.checkFavourite(slider, paths.get(1));
    }

    @Test
    public void deleteRemovesTheFileThroughTheMediaStore() throws Exception {
        Sliders.checkDelete(slider, paths);
    }

    @Test
    public void shareSendsTheCurrentFile() {
        Sliders.checkShare(slider, paths.get(1));
    }

    @Test
    public void setAsWallpaperAsksAndSetsIt() {
        // Moves to index 2, an image, because the wallpaper check needs a picture.
        Sliders.pager(slider).setCurrentItem(2, false);
        Sliders.checkWallpaper(slider, paths.get(2));
    }

    @Test
    public void infoShowsNamePathSizeAndDate() {
        Sliders.checkInfo(slider, new File(paths.get(1)), "1.50 MB");
    }

    @Test
    public void sizesOverOneMegabyteShowInMegabytes() {
        // formatFileSize takes kilobytes. Exactly 1024 still prints as KB, while 1536 crosses into
        // MB as 1536 / 1024 = 1.50.
        assertEquals("0.00 KB", slider.formatFileSize(0));
        assertEquals("1024.00 KB", slider.formatFileSize(1024));
        assertEquals("1.50 MB", slider.formatFileSize(1536));
    }

    @Test
    public void backOpensMain() {
        // The back button must start MainActivity explicitly.
        Sliders.click(slider, R.id.btnback);
        assertEquals(MainActivity.class.getName(), shadowOf(slider).getNextStartedActivity().getComponent().getClassName());
    }
}
