/*
 * Dialog button handler that only dismisses its dialog; dismiss, unlike cancel, does not run a
 * cancel listener.
 */
package igallery.igallery;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final FavSlider slider;

    DismissDialogListener(FavSlider slider) {
        this.slider = slider;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
