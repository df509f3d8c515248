/*
 * Asks whether to make the image on CamSlider's current page the wallpaper, showing its file name.
 * The positive button is labelled "No" and only cancels. The neutral "Yes" button gets a
 * WallpaperConfirmListener holding the position read at click time and the clicked view for its
 * Snackbar.
 */
package igallery.igallery;

import android.app.AlertDialog;
import android.view.View;

import gallery.photo.video.fast.gallary.R;

class WallpaperDialogListener implements View.OnClickListener
{
    final CamSlider slider;

    WallpaperDialogListener(CamSlider slider)
    {
        this.slider = slider;
    }

    @Override
    public void onClick(View view)
    {

        int position = slider.viewPager.getCurrentItem();
        String name = slider.paths.get(position).substring(slider.paths.get(position).lastIndexOf("/") + 1);
        AlertDialog alertDialog = new AlertDialog.Builder(slider)
            .setTitle("Set As Wallpaper")
            .setMessage(name)
            .setIcon(R.mipmap.ic_setas)
            .setCancelable(true)
            .setPositiveButton("No", new WallpaperCancelListener(this))
            .setNeutralButton("Yes", new WallpaperConfirmListener(this, position, view))
            .show();
    }

}
