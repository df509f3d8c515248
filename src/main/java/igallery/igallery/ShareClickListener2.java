/*
 * Shares the photo on the slider's current page by passing its path to
 * PhotoSliderActivity.shareImage when the button is clicked.
 */
package igallery.igallery;

import android.view.View;

class ShareClickListener2 implements View.OnClickListener {
    final PhotoSliderActivity activity;

    ShareClickListener2(PhotoSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int index = this.activity.viewPager.getCurrentItem();
        this.activity.shareImage(this.activity.imagePaths.get(index));
    }
}
