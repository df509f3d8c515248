/*
 * Opens CamSlider's delete dialog for the page on screen at click time; that position is passed to
 * createDeleteDialog.
 */
package igallery.igallery;

import android.view.View;

class CamDialogListener implements View.OnClickListener
{
    final CamSlider slider;

    CamDialogListener(CamSlider slider)
    {
        this.slider = slider;
    }

    @Override
    public void onClick(View view)
    {
        int position = slider.viewPager.getCurrentItem();
        slider.createDeleteDialog(position).show();
    }
}
