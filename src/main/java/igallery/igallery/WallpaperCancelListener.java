/*
 * Handler for the wallpaper dialog's "No" button: it cancels the dialog, so any cancel listener
 * runs, and sets no wallpaper.
 */
package igallery.igallery;

import android.content.DialogInterface;

class WallpaperCancelListener implements DialogInterface.OnClickListener
{
    final WallpaperDialogListener parent;

    WallpaperCancelListener(WallpaperDialogListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
	
}
