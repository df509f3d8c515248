/*
 * Dialog button handler for the wallpaper confirmation's No button: it cancels the dialog and does
 * nothing else.
 */
package igallery.igallery;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final SetWallpaperClickListener2 clickListener;

    CancelClickListener(SetWallpaperClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
