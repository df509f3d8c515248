/*
 * Dialog button handler for VideoSliderActivity that only dismisses the dialog; the stored
 * activity is not read.
 */
package igallery.igallery;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener
{
    final VideoSliderActivity activity;

    DismissListener(VideoSliderActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
