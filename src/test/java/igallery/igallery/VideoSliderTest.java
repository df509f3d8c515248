/*
 * Drives the video slider under Robolectric over two folders, Clips with four videos and Concerts
 * with one. The setup writes the files, registers the media provider, shows the main screen's tab
 * 2 to load the video folders, then launches the slider on the second video of folder 1. The tests
 * reuse the shared checks in Sliders and add checks of the play icon on every page, the
 * unavailable set button and the back button leading to the folder's VideosActivity.
 */
package igallery.igallery;

import static igallery.igallery.TestGallery.launch;
import static igallery.igallery.TestGallery.mediaStore;
import static igallery.igallery.TestGallery.write;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.folders.VideoFolderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoSliderTest {
    private ArrayList<String> paths;
    private VideoSliderActivity slider;

    /** Loads the video folders through the Video tab, then opens the slider as a tap on the second video of the second folder does. */
    @Before
    public void openSlider() throws Exception {
        // Only first.mp4 gets a real size, 1536 * 1024 bytes, which the info test expects to read
        // 1.50 MB.
        write("Movies/Clips/first.mp4", 1000, 1536 * 1024);
        write("Movies/Clips/second.mp4", 2000);
        write("Movies/Clips/third.mp4", 3000);
        write("Movies/Clips/fourth.mp4", 500);
        write("Movies/Concerts/live.mp4", 4000);
        mediaStore();
        TestGallery.tab(launch(MainActivity.class, new Intent()), 2);
        slider = launch(VideoSliderActivity.class, new Intent().putExtra("imageposition", 1).putExtra("picposition", 1));
        // The back test expects folder 1 to be Clips.
        paths = new ArrayList<>(VideoFolderFragment.videoFolders.get(1).getPaths());
    }

    @Test
    public void everyPageShowsThePlayIconWhichPlaysTheVideo() throws Exception {
        ViewPager pager = Sliders.pager(slider);
        assertEquals(1, pager.getCurrentItem());
        // Checks every page the pager holds as a child, not just the current one.
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertEquals(View.VISIBLE, pager.getChildAt(i).findViewById(R.id.playicon).getVisibility());
        }
        Sliders.checkPlay(slider, paths.get(1));
    }

    @Test
    public void pagingShowsNamePositionAndCount() {
        Sliders.checkPaging(slider, paths);
    }

    @Test
    public void favouriteStoresTheVideoOnce() {
        Sliders.checkFavourite(slider, paths.get(1));
    }

    @Test
    public void deleteRemovesTheVideoThroughTheMediaStore() throws Exception {
        // As in the photo test, a directory takes the first video's place, so the last delete in
        // checkDelete fails.
        File first = new File(paths.get(0));
        first.delete();
        first.mkdir();
        Sliders.checkDelete(slider, paths);
    }

    @Test
    public void shareSendsTheVideo() {
        Sliders.checkShare(slider, paths.get(1));
    }

    @Test
    public void setIsNotAvailable() {
        Sliders.click(slider, R.id.btnSet);
        assertEquals("Not Available as of Now", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoShowsNamePathSizeAndDate() {
        // The size check makes index 2 first.mp4, the only 1.50 MB file, so the list runs newest
        // first: third 3000, second 2000, first 1000, fourth 500.
        Sliders.pager(slider).setCurrentItem(2, false);
        Sliders.checkInfo(slider, new File(paths.get(2)), "1.50 MB");
    }

    @Test
    public void aTapOnThePagerShowsOrHidesTheButtonBarAndBackOpensTheVideosFolder() throws Exception {
        View bar = (View) slider.findViewById(R.id.btnLike).getParent().getParent();
        // Here the tap goes to the pager itself rather than to a separate layout view.
        Sliders.pager(slider).performClick();
        assertEquals(View.INVISIBLE, bar.getVisibility());
        Sliders.pager(slider).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());

        Sliders.click(slider, R.id.btnback);
        // follow launches what the back button started, with its extras.
        VideosActivity videos = (VideosActivity) TestGallery.follow(slider);
        assertEquals("Clips", ((Toolbar) videos.findViewById(R.id.toolbar)).getTitle());
    }
}
