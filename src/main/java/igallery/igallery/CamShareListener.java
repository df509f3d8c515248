/*
 * Click handler that shares the file on the slider page now showing, picked from the slider's
 * paths list by the pager's current index, so that list must stay in step with the pages.
 */
package igallery.igallery;

import android.view.View;

class CamShareListener implements View.OnClickListener
{
    final CamSlider slider;

    CamShareListener(CamSlider slider)
    {
        this.slider = slider;
    }

    @Override
    public void onClick(View view)
    {
        // Shares the current file through CamSlider.shareImage; no wallpaper is set.
        int index=slider.viewPager.getCurrentItem();
        String shareImage = slider.paths.get(index);
        slider.shareImage(shareImage);
    }
}
