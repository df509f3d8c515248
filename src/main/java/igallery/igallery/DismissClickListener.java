/*
 * Handles the cancel button of PhotoSliderActivity's delete dialog by dismissing the dialog, with
 * no other effect.
 */
package igallery.igallery;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final PhotoSliderActivity activity;

    DismissClickListener(PhotoSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
