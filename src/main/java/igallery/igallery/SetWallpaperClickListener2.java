/*
 * Asks for confirmation before setting the slider's current photo as wallpaper. It captures the
 * pager index, shows the file name in a dialog and passes the index and clicked view to
 * SetWallpaperConfirmListener on Yes; No cancels through CancelClickListener.
 */
package igallery.igallery;

import android.app.AlertDialog;
import android.view.View;

import gallery.photo.video.fast.gallary.R;

class SetWallpaperClickListener2 implements View.OnClickListener {
    final PhotoSliderActivity activity;

    SetWallpaperClickListener2(PhotoSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        final int index = this.activity.viewPager.getCurrentItem();
        String nm = this.activity.imagePaths.get(index).substring(this.activity.imagePaths.get(index).lastIndexOf("/") + 1);
        new AlertDialog.Builder(this.activity).setTitle("Set As Wallpaper").setMessage(nm).setIcon(R.mipmap.ic_setas).setCancelable(true).setPositiveButton("No", new CancelClickListener(this)).setNeutralButton("Yes", new SetWallpaperConfirmListener(this, index, v)).show();
    }
}
