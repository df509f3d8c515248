/*
 * Dialog button handler for CamSlider that only closes the dialog, leaving the file and list
 * unchanged.
 */
package igallery.igallery;

import android.content.DialogInterface;

class CamDismissListener implements DialogInterface.OnClickListener
{
    final CamSlider slider;

    CamDismissListener(CamSlider slider)
    {
        this.slider = slider;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
