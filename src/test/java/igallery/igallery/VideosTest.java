/*
 * Robolectric tests of the Video tab and the folder screen it opens. Every test starts from one
 * fixture: three videos in two folders plus one photo, indexed by mediaStore() and shown by a
 * fresh MainActivity on tab 2. Tests read lists through their adapters, tap rows and grid cells,
 * and check the Intent the activity would start. openClips() goes offline before its tap, so Clips
 * opens without an ad.
 */
package igallery.igallery;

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
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.folders.VideoFolderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    private File newest;
    private File oldest;
    private MainActivity main;
    private ListView folders;

    @Before
    public void openVideoTab() throws Exception {
        // The second argument orders the files: the grouping test expects second.mp4 (3000) listed
        // ahead of first.mp4 (1000).
        oldest = write("Movies/Clips/first.mp4", 1000);
        write("DCIM/Trips/trip.mp4", 2000);
        newest = write("Movies/Clips/second.mp4", 3000);
        // A photo, which must not appear here: the tab is expected to show only the Clips and
        // Trips folders.
        write("Pictures/Holiday/beach.jpg", 4000);
        mediaStore();
        main = launch(MainActivity.class, new Intent());
        // Tab 2 is Video, the third of the titles Start checks.
        folders = TestGallery.tab(main, 2).findViewById(R.id.gv_videofolder);
    }

    private static String texts(View row) {
        return ((TextView) row.findViewById(R.id.tv_folder)).getText() + " " + ((TextView) row.findViewById(R.id.tv_folder2)).getText();
    }

    private VideosActivity openClips() throws Exception {
        offline();
        folders.performItemClick(null, 0, 0);
        return (VideosActivity) TestGallery.follow(main);
    }

    @Test
    public void videosWithNoFolderNameShareAFolder() {
        // Each array is a path and its folder name; both null names are expected in one folder, in
        // the given order, ahead of Clips.
        TestGallery.givenMediaStore(new Object[]{"/a.mp4", null}, new Object[]{"/Clips/b.mp4", "Clips"}, new Object[]{"/c.mp4", null});
        // The assertions read only the static VideoFolderFragment.videoFolders, so the launched
        // activity is not kept.
        TestGallery.tab(launch(MainActivity.class, new Intent()), 2);
        assertEquals(Arrays.asList("/a.mp4", "/c.mp4"), VideoFolderFragment.videoFolders.get(0).getPaths());
        assertEquals(Arrays.asList("/Clips/b.mp4"), VideoFolderFragment.videoFolders.get(1).getPaths());
    }

    @Test
    public void groupsTheVideosByFolderNewestFirstWithCountAndRoundThumbnail() {
        assertEquals(2, folders.getAdapter().getCount());
        View row = folders.getAdapter().getView(0, null, folders);
        assertEquals("Clips 2", texts(row));
        assertTrue(row.findViewById(R.id.iv_image) instanceof CircleImageView);
        assertEquals("Trips 1", texts(folders.getAdapter().getView(1, null, folders)));
        // Inside a folder, paths run newest first: second.mp4 (3000), then first.mp4 (1000).
        assertEquals(Arrays.asList(newest.getPath(), oldest.getPath()), VideoFolderFragment.videoFolders.get(0).getPaths());
    }

    @Test
    public void aTapOpensThatFolderAfterTheAdOnlineOrAtOnceOffline() throws Exception {
        // Taps Trips, position 1, until the ad shows; the folder's Intent is read only after
        // settle().
        assertNull(tapUntilTheAdShows(() -> folders.performItemClick(null, 1, 1), main));
        settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideosActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("value", -1));

        // Offline, the tap on Clips opens it at once, and the toolbar title is the folder's name.
        assertEquals("Clips", ((Toolbar) openClips().findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void videosShowsTheFolderTheBannerAndKeepsTheColumnCount() throws Exception {
        VideosActivity videos = openClips();
        GridView grid = videos.findViewById(R.id.gv_videofolder);
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(((ViewGroup) videos.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        // Three columns before any change; deccol makes 2, then two inccol taps make 4.
        assertEquals(3, grid.getNumColumns());
        shadowOf(videos).clickMenuItem(R.id.deccol);
        settle();
        assertEquals(2, grid.getNumColumns());
        shadowOf(videos).clickMenuItem(R.id.inccol);
        settle();
        shadowOf(videos).clickMenuItem(R.id.inccol);
        settle();
        assertEquals(4, grid.getNumColumns());
        assertEquals(4, videos.getSharedPreferences("MyPrefs", 0).getInt("photoscoloun", 0));
    }

    @Test
    public void aTapOnAVideoOpensTheSliderAtOnceOfflineOrAfterTheAdOnline() throws Exception {
        VideosActivity videos = openClips();
        GridView grid = videos.findViewById(R.id.gv_videofolder);
        // Cell 1 of the two in Clips; checkSlider expects picposition 1 for it and imageposition
        // 0, the position of Clips.
        View image = grid.getAdapter().getView(1, null, grid).findViewById(R.id.iv_image);
        image.performClick();
        checkSlider(shadowOf(videos).getNextStartedActivity());

        // Back online, the same cell is clicked until the ad shows, and the slider Intent is read
        // after settle().
        TestGallery.online();
        assertNull(tapUntilTheAdShows(image::performClick, videos));
        settle();
        checkSlider(shadowOf(videos).getNextStartedActivity());
    }

    private static void checkSlider(Intent intent) {
        assertEquals(VideoSliderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("imageposition", -1));
        assertEquals(1, intent.getIntExtra("picposition", -1));
    }
}
