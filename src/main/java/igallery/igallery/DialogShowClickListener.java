package igallery.igallery;

import android.view.View;

/**
 * Shows the dialog that createDeleteDialog builds for the page the pager is currently on.
 */
class DialogShowClickListener implements View.OnClickListener {
    final FavSlider slider;

    DialogShowClickListener(FavSlider slider) {
        this.slider = slider;
    }

    public void onClick(View view) {
        int position = slider.viewPager.getCurrentItem();
        slider.createDeleteDialog(position).show();
    }
}
