/*
 * Dialog button handler that cancels its dialog, so any cancel listener runs before the dialog is
 * dismissed.
 */
package igallery.igallery;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final SetWallpaperClickListener owner;

    CancelDialogListener(SetWallpaperClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
