package igallery.igallery;

import android.view.View;

/**
 * Shows the delete dialog that the activity builds for the pager's current page, so the position
 * confirmed is the image on screen when tapped.
 */
class DeleteButtonListener implements View.OnClickListener {

    private final PhotoSliderActivity activity;

    DeleteButtonListener(PhotoSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int currentPosition = activity.viewPager.getCurrentItem();
        activity.createDeleteDialog(currentPosition).show();
    }
}
