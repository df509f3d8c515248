package igallery.igallery;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

/**
 * Confirm handler that deletes the image at the position captured when its dialog was built, and
 * updates the slider only on success.
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {

    private final PhotoSliderActivity activity;
    private final int position;

    DeleteConfirmListener(PhotoSliderActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(activity.imagePaths.get(position));
        if (PhotoSliderActivity.deleteFromMediaStore(activity, file)) {
            Toast.makeText(activity.getApplicationContext(), "Delete file successfully", Toast.LENGTH_SHORT).show();
            // The path leaves the list before the adapter is told, then the pager returns to the
            // same index, which now holds the next image: deleting index 2 of 5 shows the former
            // index 3.
            activity.imagePaths.remove(position);
            activity.sliderAdapter.notifyDataSetChanged();
            activity.viewPager.setCurrentItem(position);
        } else {
            Toast.makeText(activity.getApplicationContext(), "Not Deleted", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
