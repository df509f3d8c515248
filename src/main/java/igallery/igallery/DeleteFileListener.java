/*
 * Handles the delete button of the slider's confirm dialog: deleteFromMediaStore removes the file
 * at position, and only on success is its path dropped from the list and the pager refreshed.
 */
package igallery.igallery;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class DeleteFileListener implements DialogInterface.OnClickListener {
    final FavSlider slider;
    final int position;

    DeleteFileListener(FavSlider slider, int position) {
        this.slider = slider;
        this.position = position;
    }

    public void onClick(DialogInterface dialog, int which) {
        File fdelete = new File(slider.paths.get(position));
        if (FavSlider.deleteFromMediaStore(slider, fdelete)) {
            Toast.makeText(slider.getApplicationContext(), "Delete file successfully", Toast.LENGTH_SHORT).show();
            slider.paths.remove(position);
            slider.adapter.notifyDataSetChanged();
            // The same index now holds the next path, e.g. deleting index 2 of 5 shows the former
            // index 3.
            slider.viewPager.setCurrentItem(position);
        } else {
            Toast.makeText(slider.getApplicationContext(), "Not Deleted", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
