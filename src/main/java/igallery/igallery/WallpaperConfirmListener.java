package igallery.igallery;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.design.widget.Snackbar;
import android.view.View;

import java.io.IOException;

/**
 * "Yes" action of the wallpaper dialog.
 */
class WallpaperConfirmListener implements DialogInterface.OnClickListener
{
    final WallpaperDialogListener parent;

    final int position;
    final View view;

    WallpaperConfirmListener(WallpaperDialogListener parent, int position, View view)
    {
        this.parent = parent;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        WallpaperManager manager = WallpaperManager.getInstance(parent.slider.getApplicationContext());
        // Uses the position captured when the dialog opened, so swiping afterwards does not change
        // the file; the image is decoded at full size.
        Bitmap bitmap = BitmapFactory.decodeFile(parent.slider.paths.get(position));
        // A file that can't be decoded gives null; nothing is set then, and no success is shown.
        if (bitmap == null)
        {
            return;
        }

        try
        {
            manager.setBitmap(bitmap);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // The wallpaper was not set, so no success is shown; the button closes the dialog.
            return;
        }
        dialog.cancel();
        // The view is the button that opened the dialog and anchors the snackbar.
        Snackbar snackbar = Snackbar.make(view, "Wallpapper Set Successfully", Snackbar.LENGTH_LONG).setAction("Action", null);
        snackbar.show();
    }
}
