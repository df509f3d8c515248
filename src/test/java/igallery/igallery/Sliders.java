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
import android.content.DialogInterface;
import android.content.Intent;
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

    static void click(Activity slider, int button) {
        slider.findViewById(button).performClick();
        settle();
    }

    /** Paging to each file shows its name, its 1-based position and the count. */
    static void checkPaging(Activity slider, List<String> paths) {
        for (int i = paths.size() - 1; i >= 0; i--) {
            pager(slider).setCurrentItem(i, false);
            settle();
            assertEquals(new File(paths.get(i)).getName(), text(slider, R.id.currentfilename));
            assertEquals(String.valueOf(i + 1), text(slider, R.id.currentcount));
            assertEquals(String.valueOf(paths.size()), text(slider, R.id.totalcount));
        }
    }

    /** The current page's play icon opens its file as video/mp4. */
    static void checkPlay(Activity slider, String path) {
        ViewPager pager = pager(slider);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                page.findViewById(R.id.playicon).performClick();
            }
        }
        Intent play = shadowOf(slider).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/mp4", play.getType());
        assertEquals(Uri.parse(path), play.getData());
    }

    /** The first tap stores the current file, the second finds it already there. */
    static void checkFavourite(Activity slider, String path) {
        click(slider, R.id.btnLike);
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
        click(slider, R.id.btnLike);
        assertEquals("Already Added to Favourite", ShadowToast.getTextOfLatestToast());
        try (Cursor stored = new StorageHelper(slider).findFavourite(path)) {
            assertEquals(1, stored.getCount());
        }
    }

    /** The share button offers the current file to a chooser titled "send". */
    static void checkShare(Activity slider, String path) {
        click(slider, R.id.btnShare);
        Intent send = TestGallery.sent(slider, "send", "image/png");
        assertEquals(Uri.fromFile(new File(path)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The info popup shows the current file's name, path, size and date. */
    static void checkInfo(Activity slider, File file, String size) {
        click(slider, R.id.btnInfo);
        PopupWindow popup = shadowOf(slider.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View view = popup.getContentView();
        assertEquals(file.getName(), ((TextView) view.findViewById(R.id.filename)).getText().toString());
        assertEquals(file.getPath(), ((TextView) view.findViewById(R.id.filepath)).getText().toString());
        assertEquals(size, ((TextView) view.findViewById(R.id.size)).getText().toString());
        assertEquals(new Date(file.lastModified()).toString(), ((TextView) view.findViewById(R.id.date)).getText().toString());
    }

    /** Taps delete on the current page and answers the dialog with "Delete" or "cancel". */
    static void delete(Activity slider, boolean confirm) {
        click(slider, R.id.btnDelete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete", shadowOf(dialog).getTitle().toString());
        assertEquals("Do you want to Delete", shadowOf(dialog).getMessage().toString());
        assertEquals("cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(confirm ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
    }

    /** Cancel keeps the file; a file that can't go says so; Delete removes the file and its page. */
    static void checkDelete(Activity slider, String undeletable, int position, String path) {
        int count = pager(slider).getAdapter().getCount();
        pager(slider).setCurrentItem(position, false);
        delete(slider, false);
        assertTrue(new File(path).exists());
        assertEquals(count, pager(slider).getAdapter().getCount());

        delete(slider, true);
        assertFalse(new File(path).exists());
        assertEquals("Delete file successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(count - 1, pager(slider).getAdapter().getCount());

        pager(slider).setCurrentItem(0, false);
        delete(slider, true);
        assertTrue(new File(undeletable).exists());
        assertEquals("Not Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(count - 1, pager(slider).getAdapter().getCount());
    }

    /** The wallpaper dialog names the file; "No" only closes it, "Yes" sets the wallpaper. */
    static void checkWallpaper(Activity slider, String path) {
        WallpaperManager wallpapers = WallpaperManager.getInstance(slider);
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
        assertNotNull(findText(slider.getWindow().getDecorView(), "Wallpapper Set Successfully"));
    }
}
