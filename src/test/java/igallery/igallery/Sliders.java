/*
 * Holds the checks that the sliders share, all written against a slider activity whose layout has
 * the gallaryviewPager pager, the filename and count labels, and the btnLike, btnShare, btnInfo,
 * btnDelete and btnSet buttons. Each check taps a button through click, which settles the main
 * looper so that toasts, dialogs and popups are in place before Robolectric's shadows read them.
 * shownPage and checkLabels read what is on screen. checkDelete walks a list of expected paths
 * alongside the slider and calls checkShown after each step.
 */
package igallery.igallery;

import static igallery.igallery.TestGallery.findText;
import static igallery.igallery.TestGallery.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import gallery.photo.video.fast.gallary.R;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Checks of the jobs that the four sliders share, each through a slider's own buttons. */
final class Sliders {
    private Sliders() {
    }

    static ViewPager pager(Activity slider) {
        return slider.findViewById(R.id.gallaryviewPager);
    }

    static String text(Activity slider, int id) {
        return ((TextView) slider.findViewById(id)).getText().toString();
    }

    /**
     * Every tap is followed by settle, so posted work such as dialogs and toasts has run before
     * the caller checks it.
     */
    static void click(Activity slider, int button) {
        slider.findViewById(button).performClick();
        settle();
    }

    /** The pager's page that is on screen. */
    static View shownPage(Activity slider) {
        // A ViewPager also keeps neighbouring pages as children; the one whose left edge equals
        // the pager's scroll offset is the one in view. Returns null if none lines up, for example
        // mid-scroll.
        ViewPager pager = pager(slider);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        return page;
    }

    /** The labels show the file's name, its 1-based position and the count. */
    static void checkLabels(Activity slider, List<String> paths, int index) {
        // Position is index + 1: index 1 of four paths shows 2 and 4.
        assertEquals(new File(paths.get(index)).getName(), text(slider, R.id.currentfilename));
        assertEquals(String.valueOf(index + 1), text(slider, R.id.currentcount));
        assertEquals(String.valueOf(paths.size()), text(slider, R.id.totalcount));
    }

    /** Paging to each file shows its name, its 1-based position and the count. */
    static void checkPaging(Activity slider, List<String> paths) {
        // Visits every index, last to first, jumping without animation; settle lets the slider
        // update its labels for each new page.
        for (int i = paths.size() - 1; i >= 0; i--) {
            pager(slider).setCurrentItem(i, false);
            settle();
            checkLabels(slider, paths, i);
        }
    }

    /** The current page's play icon opens its file as video/mp4 in a player that takes file: and content: URIs. */
    static void checkPlay(Activity slider, String path) throws IntentFilter.MalformedMimeTypeException {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW, "video/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("file");
        filter.addDataScheme("content");
        ComponentName player = new ComponentName("player", "player.Play");
        shadowOf(slider.getPackageManager()).addActivityIfNotPresent(player);
        shadowOf(slider.getPackageManager()).addIntentFilterForActivity(player, filter);
        shadowOf(slider.getApplication()).checkActivities(true);
        // The play icon on the page in view, not on a neighbour that the pager keeps.
        shownPage(slider).findViewById(R.id.playicon).performClick();
        Intent play = shadowOf(slider).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/mp4", play.getType());
        assertEquals(Uri.fromFile(new File(path)), play.getData());
    }

    /** The first tap stores the current file, the second finds it already there. */
    static void checkFavourite(Activity slider, String path) {
        click(slider, R.id.btnLike);
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
        click(slider, R.id.btnLike);
        assertEquals("Already Added to Favourite", ShadowToast.getTextOfLatestToast());
        // One row after two taps shows that the second tap added nothing; try-with-resources
        // closes the cursor.
        try (Cursor stored = new StorageHelper(slider).findFavourite(path)) {
            assertEquals(1, stored.getCount());
        }
    }

    /** The share button offers the current file to a chooser titled "send". */
    static void checkShare(Activity slider, String path) {
        click(slider, R.id.btnShare);
        // sent unwraps the chooser and requires an ACTION_SEND of image/png, even for videos.
        Intent send = TestGallery.sent(slider, "send", "image/png");
        assertEquals(Uri.fromFile(new File(path)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The info popup shows the current file's name, path, size and date. */
    static void checkInfo(Activity slider, File file, String size) {
        click(slider, R.id.btnInfo);
        // Popup windows are not in the activity's view tree, so the popup is taken from the
        // application's shadow.
        PopupWindow popup = shadowOf(slider.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View view = popup.getContentView();
        assertEquals(file.getName(), ((TextView) view.findViewById(R.id.filename)).getText().toString());
        assertEquals(file.getPath(), ((TextView) view.findViewById(R.id.filepath)).getText().toString());
        assertEquals(size, ((TextView) view.findViewById(R.id.size)).getText().toString());
        // The date is compared with Date.toString of the file's modification time, so the slider
        // has to format it the same way.
        assertEquals(new Date(file.lastModified()).toString(), ((TextView) view.findViewById(R.id.date)).getText().toString());
    }

    /** Taps delete on the current page and answers the dialog with "Delete" or "cancel". */
    static void delete(Activity slider, boolean confirm) {
        click(slider, R.id.btnDelete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete", shadowOf(dialog).getTitle().toString());
        assertEquals("Do you want to Delete", shadowOf(dialog).getMessage().toString());
        assertEquals("cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // BUTTON_POSITIVE is the confirming answer; the negative one, checked above to read
        // cancel, leaves the file.
        dialog.getButton(confirm ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Cancel keeps the file; Delete removes it and shows the file that followed it, or the new last
     * one once the last is gone; a file that can't go says so. The first path can't be deleted.
     */
    static void checkDelete(Activity slider, List<String> paths) throws ReflectiveOperationException {
        // Worked on four paths A B C D, with A undeletable. Cancel at 1 keeps B and shows B.
        // Delete at 1 removes B and shows C at 1 of A C D. Delete at the last index, 2, removes D
        // and shows C at 1 of A C. Delete at 0 fails on A and shows A at 0.
        List<String> left = new ArrayList<>(paths);
        // left mirrors the slider's list; each successful delete removes the same index from it.
        pager(slider).setCurrentItem(1, false);
        delete(slider, false);
        assertTrue(new File(paths.get(1)).exists());
        checkShown(slider, left, 1);

        delete(slider, true);
        assertFalse(new File(left.remove(1)).exists());
        assertEquals("Delete file successfully", ShadowToast.getTextOfLatestToast());
        checkShown(slider, left, 1);

        pager(slider).setCurrentItem(left.size() - 1, false);
        delete(slider, true);
        assertFalse(new File(left.remove(left.size() - 1)).exists());
        checkShown(slider, left, left.size() - 1);

        pager(slider).setCurrentItem(0, false);
        delete(slider, true);
        // A is still there, so left stays unchanged.
        assertTrue(new File(left.get(0)).exists());
        assertEquals("Not Deleted", ShadowToast.getTextOfLatestToast());
        checkShown(slider, left, 0);
    }

    /** The page on screen, the labels and the info popup all show the file at the index. */
    static void checkShown(Activity slider, List<String> paths, int index) throws ReflectiveOperationException {
        ViewPager pager = pager(slider);
        // The adapter count has to shrink with every successful delete.
        assertEquals(paths.size(), pager.getAdapter().getCount());
        assertEquals(index, pager.getCurrentItem());
        // The path that Glide was asked to load into the page's image.
        Object request = shownPage(slider).findViewById(R.id.iv_Galary).getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(paths.get(index), model.get(request));
        checkLabels(slider, paths, index);
        // The info popup has to point at the file now shown, not at the deleted one.
        click(slider, R.id.btnInfo);
        View info = shadowOf(slider.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(paths.get(index), ((TextView) info.findViewById(R.id.filepath)).getText().toString());
    }

    /** The wallpaper dialog names the file; "No" only closes it, "Yes" sets the wallpaper. */
    static void checkWallpaper(Activity slider, String path) {
        WallpaperManager wallpapers = WallpaperManager.getInstance(slider);
        // POSITIVE is labelled No and runs first, so the wallpaper must still be unset after it;
        // NEUTRAL is Yes and sets it.
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL}) {
            click(slider, R.id.btnSet);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Set As Wallpaper", shadowOf(dialog).getTitle().toString());
            assertEquals(new File(path).getName(), shadowOf(dialog).getMessage().toString());
            assertEquals(button == DialogInterface.BUTTON_POSITIVE ? "No" : "Yes", dialog.getButton(button).getText().toString());
            dialog.getButton(button).performClick();
            settle();
            assertFalse(dialog.isShowing());
            if (button == DialogInterface.BUTTON_POSITIVE) {
                assertEquals(null, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
            }
        }
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // The success message is looked up among the window's views rather than in the toast
        // record.
        assertNotNull(findText(slider.getWindow().getDecorView(), "Wallpapper Set Successfully"));
    }
}
