/*
 * Click handler that shares the video on the current page, using the pager index to pick from
 * videoPaths, so that list must match the pager's pages one to one.
 */
package igallery.igallery;

import android.view.View;

class VideoShareListener implements View.OnClickListener {
    final VideoSliderActivity activity;

    VideoShareListener(VideoSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Shares the current page's file; nothing is set as wallpaper here.
        int index = activity.viewPager.getCurrentItem();
        String shareImage = activity.videoPaths.get(index);
        activity.shareImage(shareImage);
    }
}
