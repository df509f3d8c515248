package igallery.igallery;

import android.content.DialogInterface;

/**
 * Dialog button handler whose click only cancels the dialog it came from, with no effect on the
 * MainActivity.
 */
class CancelDialogListener2 implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    CancelDialogListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
