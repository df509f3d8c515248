/*
 * Checks the main screen's first tab, which lists the DCIM/Camera files in a grid. Each test
 * writes its files, then photosTab registers the media provider, launches MainActivity and shows
 * tab 0. The tests tap grid cells and read the intents the activity starts, watch the grid's
 * adapter for a refresh after pause and resume, and check that the backup image shows when no
 * camera folder exists.
 */
package igallery.igallery;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static igallery.igallery.TestGallery.launch;
import static igallery.igallery.TestGallery.mediaStore;
import static igallery.igallery.TestGallery.offline;
import static igallery.igallery.TestGallery.settle;
import static igallery.igallery.TestGallery.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.GridView;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.folders.CameraFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PhotosTabTest {

    private MainActivity main;

    /**
     * Called after the test writes its files, so the launch sees them; it also sets main, which
     * the tests use to read started intents.
     */
    private View photosTab() {
        mediaStore();
        main = launch(MainActivity.class, new Intent());
        return TestGallery.tab(main, 0);
    }

    @Test
    public void listsTheCameraFolderAndATapOpensCamSliderAtThatFile() throws Exception {
        write("DCIM/Camera/IMG_1.jpg", 1000);
        write("DCIM/Camera/VID_1.mp4", 2000);
        // The test runs with no active network, and its last checks expect the backup image to
        // stay GONE in that state.
        offline();
        View tab = photosTab();
        GridView grid = tab.findViewById(R.id.gridCamera);
        assertEquals(2, grid.getAdapter().getCount());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            // getView with a null convertView builds a fresh cell bound to the file at i, and
            // clicking that cell is what starts CamSlider.
            View cell = grid.getAdapter().getView(i, null, grid);
            cell.performClick();
            // getNextStartedActivity takes the intent off the queue, so each click's intent is
            // read right after that click.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(CamSlider.class.getName(), intent.getComponent().getClassName());
            assertEquals(i, intent.getIntExtra("picposition", -1));
            // The list extra carries the folder's paths and picposition points at the tapped one;
            // grid order is not pinned, so names are gathered into a set.
            String path = intent.getStringArrayListExtra("list").get(i);
            assertEquals(path.endsWith(".mp4") ? View.VISIBLE : View.INVISIBLE, cell.findViewById(R.id.playicon).getVisibility());
            names.add(new File(path).getName());
        }
        assertEquals(new HashSet<>(Arrays.asList("IMG_1.jpg", "VID_1.mp4")), names);
        assertEquals(View.GONE, tab.findViewById(R.id.backup).getVisibility());
        // Whatever dialog the tab showed last is closed by the time loading is done.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTapSometimesShowsTheAdFirstAndOpensCamSliderWhenItIsDismissed() throws Exception {
        write("DCIM/Camera/IMG_1.jpg", 1000);
        GridView grid = photosTab().findViewById(R.id.gridCamera);
        View cell = grid.getAdapter().getView(0, null, grid);
        // Null means a tap took the ad branch and started nothing, and the loaded ad has been used
        // up.
        assertNull(TestGallery.tapUntilTheAdShows(cell::performClick, main));
        assertFalse(CameraFragment.interstitialAd.isAdLoaded());
        // Settling runs the ad's dismissal on the looper; after that, CamSlider has been started
        // at position 0 and a fresh ad is loaded.
        settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CamSlider.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("picposition", -1));
        assertTrue(CameraFragment.interstitialAd.isAdLoaded());
    }

    @Test
    public void resumingTheScreenRefreshesTheGridOnScreen() throws Exception {
        write("DCIM/Camera/IMG_1.jpg", 1000);
        GridView grid = photosTab().findViewById(R.id.gridCamera);
        boolean[] changed = {false};
        // Records any notifyDataSetChanged on the grid's adapter.
        grid.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        // Pause then resume, as when leaving and returning to the screen; settle lets the reload
        // post its change.
        getInstrumentation().callActivityOnPause(main);
        getInstrumentation().callActivityOnResume(main);
        settle();
        assertTrue(changed[0]);
    }

    @Test
    public void withoutACameraFolderTheBackupImageShows() {
        View tab = photosTab();
        // No files were written, so the grid has no adapter at all rather than an empty one.
        assertNull(((GridView) tab.findViewById(R.id.gridCamera)).getAdapter());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.backup).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
