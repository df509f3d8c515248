/*
 * Launches the app from its manifest launch intent and dumps every tab's content to standard
 * output. Five media files are written and indexed, and the launch activity is built. Then 1.5 s
 * of main-looper time passes so it can start the next activity, and MainActivity is built from
 * that Intent. Each tab is then selected and its fragment's list is described; only the landing
 * activity and the tab titles are asserted.
 */
package igallery.igallery.folders;

import static igallery.igallery.TestGallery.mediaStore;
import static igallery.igallery.TestGallery.settle;
import static igallery.igallery.TestGallery.write;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

/**
 * Starts the app as Android would and prints where it lands: `mvn -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        write("DCIM/Camera/IMG_1.jpg", 1000);
        write("DCIM/Camera/IMG_2.jpg", 2000);
        write("Pictures/Holiday/beach.jpg", 3000);
        write("Download/Screens/shot.jpg", 4000);
        write("Movies/Clips/clip.mp4", 5000);
        mediaStore();

        // The launcher is looked up from the package, not named, so the test follows whatever the
        // manifest declares.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // If the launch activity starts nothing within 1500 ms, next is null and the print below
        // throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Started " + launch.getComponent().getClassName() + ", landed on " + next.getComponent().getClassName());

        // Built from next, so MainActivity receives whatever extras the launch activity put into
        // it.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        ViewPager pager = main.findViewById(R.id.viewpager);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            pager.setCurrentItem(i);
            // Selecting each page and settling first gives its fragment time to build the views
            // describe() reads.
            settle();
            titles.append(i == 0 ? "" : ", ").append(tabs.getTabAt(i).getText());
            System.out.println("Tab " + tabs.getTabAt(i).getText() + ":" + describe(((FragmentPagerAdapter) pager.getAdapter()).getItem(i)));
        }
        System.out.println("Tabs: " + titles);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Photos, Albums, Video", titles.toString());
    }

    /** What a tab's list shows: each cell's texts, or for the Photos tab each file and its play icon. */
    private static String describe(android.support.v4.app.Fragment fragment) {
        AbsListView list = findList(fragment.getView());
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Cells come from the adapter rather than the screen, so rows out of view are listed
            // as well.
            View cell = list.getAdapter().getView(i, null, list);
            cells.append("\n  ");
            // Only the Photos tab's CameraFragment gets file names, read from its paths by the
            // cell's index.
            if (fragment instanceof CameraFragment) {
                cells.append(new File(((CameraFragment) fragment).paths.get(i)).getName())
                        .append(cell.findViewById(R.id.playicon).getVisibility() == View.VISIBLE ? " (play icon)" : "");
            }
            texts(cell, cells);
        }
        return cells.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // Empty texts add nothing, so unset labels leave no stray spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(' ').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static AbsListView findList(View view) {
        if (view instanceof AbsListView) {
            return (AbsListView) view;
        }
        // The condition also ends at once for a view that is not a ViewGroup, which then gives
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AbsListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
