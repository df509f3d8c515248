package igallery.igallery;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.design.widget.Snackbar;
import android.view.View;

import java.io.IOException;

/**
 * Positive action of the wallpaper dialog. The index was captured when the dialog opened and is
 * not read from the pager again on click.
 */
class SetWallpaperConfirmListener implements DialogInterface.OnClickListener {
    final View view;
    final int index;
    final SetWallpaperClickListener2 clickListener;

    SetWallpaperConfirmListener(SetWallpaperClickListener2 clickListener, int index, View view) {
        this.clickListener = clickListener;
        this.index = index;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this.clickListener.activity.getApplicationContext());
        // BitmapFactory.decodeFile returns null when the file cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(this.clickListener.activity.imagePaths.get(this.index));
        // A file that can't be decoded gives null; nothing is set then, and no success is shown.
        if (bitmap == null) {
            return;
        }
        try {
            myWallpaperManager.setBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            // The wallpaper was not set, so no success is shown; the button closes the dialog.
            return;
        }
        dialog.cancel();
        Snackbar snackbar = Snackbar.make(this.view, "Wallpapper Set Successfully", Snackbar.LENGTH_LONG);
        snackbar.setAction("Action", null);
        snackbar.show();
    }
}
