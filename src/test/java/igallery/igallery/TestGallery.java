/*
 * Gives the Robolectric tests their shared setup: files written under external storage with chosen
 * sizes and modification times, the media provider registered under the media authority or one
 * that answers fixed rows, a network that is on or off, and helpers that drive the main looper.
 * Tests write their files first, then call mediaStore or givenMediaStore, then launch activities.
 * launch and the tap helpers settle the looper, so the screen's loading and posted callbacks have
 * run before assertions. The remaining helpers follow started intents, unwrap choosers and search
 * view trees.
 */
package igallery.igallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import gallery.photo.video.fast.gallary.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** What the tests share: media files on external storage, the media store, the network, the looper. */
public final class TestGallery {
    private TestGallery() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A real image (.jpg) or a file of the given size (anything else) under external storage, modified at the given time. */
    public static File write(String path, long modified, int size) throws IOException {
        // Paths are relative to external storage, for example DCIM/Camera/IMG_1.jpg.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        if (path.endsWith(".jpg")) {
            // An 8 by 6 image encoded as JPEG, so image decoders can read it; the size argument is
            // ignored for .jpg.
            ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", file);
        } else {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // size zero bytes, for example 1536 * 1024 for a 1.50 MB video.
                out.write(new byte[size]);
            }
        }
        // Set after writing, since writing updates the time. The value is in milliseconds since
        // the epoch and is what orders the files by date.
        file.setLastModified(modified);
        return file;
    }

    public static File write(String path, long modified) throws IOException {
        // 16 bytes unless a test needs a particular size.
        return write(path, modified, 16);
    }

    /**
     * Registers the media store stand-in and grants the storage permissions. Loading tasks then run
     * their background part at once, so that no test waits on another thread.
     */
    public static void mediaStore() {
        // AsyncTask background work then runs on the calling thread as soon as it is submitted.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** A media store that answers every query with the given rows of _data and bucket_display_name, and keeps each cursor by URI. */
    public static class GivenMediaStore extends MediaProvider {
        /**
         * Static, so whatever instance the registration creates sees the rows that givenMediaStore
         * set.
         */
        static Object[][] rows;
        static final Map<Uri, Cursor> cursors = new HashMap<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Columns follow the caller's projection, so each row has to give values in that order
            // and count; addRow throws on a length mismatch.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            // A later query on the same URI replaces the kept cursor.
            cursors.put(uri, cursor);
            return cursor;
        }
    }

    public static void givenMediaStore(Object[]... rows) {
        // mediaStore runs first, so its registration of the media authority is then replaced by
        // this one.
        mediaStore();
        GivenMediaStore.rows = rows;
        // The map is static and would otherwise still hold cursors from earlier tests.
        GivenMediaStore.cursors.clear();
        Robolectric.setupContentProvider(GivenMediaStore.class, "media");
    }

    public static void online() {
        // Makes a connected Wi-Fi network the active one.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    public static void offline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper for a third of a second, frames and posted callbacks (ads, dialogs) included. */
    public static void settle() {
        // 20 steps of 16 ms, 320 ms in all, each running whatever falls due.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Runs the main looper's tasks one at a time until the condition holds. */
    public static void runUntil(BooleanSupplier condition) {
        // Capped at 1000 tasks, so a condition that never holds fails instead of spinning.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the main looper never got there");
        }
    }

    /**
     * Taps until a tap starts nothing (one tap in three or four takes the ad branch,
     * whose listener starts the next screen once the ad is dismissed). Returns what that tap started.
     */
    public static Intent tapUntilTheAdShows(Runnable tap, Activity activity) {
        Intent started;
        int taps = 0;
        // Each tap's started intent is taken off the queue; a non-null one means the plain branch
        // ran, so it taps again.
        do {
            tap.run();
            started = shadowOf(activity).getNextStartedActivity();
        } while (started != null && ++taps < 200);
        // Null when a tap took the ad branch, or the last intent if 200 taps never did.
        return started;
    }

    public static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        // setup runs create, start and resume and makes the activity visible; settle lets its
        // first loads finish.
        T launched = Robolectric.buildActivity(activity, intent).setup().get();
        settle();
        return launched;
    }

    /** Shows the main screen's tab at the index and returns its fragment's view. */
    public static View tab(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(index, false);
        settle();
        // The fragment's view is read after settling, once the tab has been shown.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Launches the activity that the given activity started last. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Throws NullPointerException if nothing was started, and ClassNotFoundException for an
        // unknown class.
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** What the activity last offered to a chooser with the given title: an ACTION_SEND of the given type. */
    public static Intent sent(Activity activity, String title, String type) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The offered intent travels inside the chooser as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        return send;
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The first view under root whose text is the given one, or null. */
    public static TextView findText(View root, String text) {
        // Checks root before its children, so the first match is the first in depth-first
        // pre-order; contentEquals compares the text's characters.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // Only a ViewGroup has children; for any other view the loop ends at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
