/*
 * Dialog button handler that ignores the dialog and button it receives and always calls rateApp on
 * the activity it was built with.
 */
package igallery.igallery;

import android.content.DialogInterface;

class RateDialogListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    RateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.rateApp();
    }
}
