package igallery.igallery;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.design.widget.Snackbar;
import android.view.View;

import java.io.IOException;

/**
 * Handles the "Yes" button of the wallpaper dialog. It decodes the file at the captured position
 * and sets it as the system wallpaper.
 */
class SetWallpaperListener implements DialogInterface.OnClickListener {
    final SetWallpaperClickListener owner;
    final int position;
    final View anchorView;

    SetWallpaperListener(SetWallpaperClickListener owner, int position, View anchorView) {
        this.owner = owner;
        this.position = position;
        this.anchorView = anchorView;
    }

    public void onClick(DialogInterface dialog, int which) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(owner.slider.getApplicationContext());
        // The position was captured when the dialog opened, so it indexes paths as they were at
        // that moment.
        Bitmap bitmap = BitmapFactory.decodeFile(owner.slider.paths.get(position));
        // A file that can't be decoded gives null; nothing is set then, and no success is shown.
        if (bitmap == null) {
            return;
        }
        try {
            wallpaperManager.setBitmap(bitmap);
        } catch (IOException exception) {
            exception.printStackTrace();
            // The wallpaper was not set, so no success is shown; the button closes the dialog.
            return;
        }
        dialog.cancel();
        Snackbar snackbar = Snackbar.make(anchorView, "Wallpapper Set Successfully", Snackbar.LENGTH_LONG);
        snackbar.setAction("Action", null);
        snackbar.show();
    }
}
