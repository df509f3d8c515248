package igallery.igallery;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When exitAd is loaded, the activity is not finished here. Otherwise it closes at once.
        if (activity.exitAd.isAdLoaded()) {
            activity.exitAd.show();
        } else {
            activity.finish();
        }
    }
}
