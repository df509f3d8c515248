/*
 * Shows VideoSliderActivity's delete dialog for the video on screen when clicked; that page
 * position is passed to createDeleteDialog.
 */
package igallery.igallery;

import android.view.View;

class ShowDialogListener implements View.OnClickListener
{
    final VideoSliderActivity activity;

    ShowDialogListener(VideoSliderActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View view)
    {
        int position = activity.viewPager.getCurrentItem();
        activity.createDeleteDialog(position).show();
    }
}
