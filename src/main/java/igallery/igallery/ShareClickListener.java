/*
 * Hands the path of the pager's current page to the slider's shareImage; the sharing itself
 * happens there.
 */
package igallery.igallery;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final FavSlider slider;

    ShareClickListener(FavSlider slider) {
        this.slider = slider;
    }

    public void onClick(View view) {
        int position = slider.viewPager.getCurrentItem();
        String path = slider.paths.get(position);
        slider.shareImage(path);
    }
}
