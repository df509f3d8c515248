/*
 * Offers the current page's file as wallpaper: a path ending in .jpg opens a confirm dialog whose
 * Yes button runs SetWallpaperListener and whose No button cancels, a .mp4 path only shows a
 * toast, and any other ending does nothing.
 */
package igallery.igallery;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import gallery.photo.video.fast.gallary.R;

class SetWallpaperClickListener implements View.OnClickListener {
    final FavSlider slider;

    SetWallpaperClickListener(FavSlider slider) {
        this.slider = slider;
    }

    public void onClick(View view) {
        int position = slider.viewPager.getCurrentItem();
        String fileName = slider.paths.get(position).substring(slider.paths.get(position).lastIndexOf("/") + 1);
        // endsWith is case-sensitive, so a path ending in .JPG falls through both checks.
        if (slider.paths.get(position).toString().endsWith(".jpg")) {
            new AlertDialog.Builder(slider)
                    .setTitle("Set As Wallpaper")
                    .setMessage(fileName)
                    .setIcon(R.mipmap.ic_setas)
                    .setCancelable(true)
                    .setPositiveButton("No", new CancelDialogListener(this))
                    .setNeutralButton("Yes", new SetWallpaperListener(this, position, view))
                    .show();
            return;
        }
        if (slider.paths.get(position).toString().endsWith(".mp4")) {
            Toast.makeText(slider, "Not Available For Video Files", Toast.LENGTH_SHORT).show();
        }
    }
}
