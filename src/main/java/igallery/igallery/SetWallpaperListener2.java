package igallery.igallery;

import android.view.View;

class SetWallpaperListener2 implements View.OnClickListener {
    final VideoSliderActivity activity;

    SetWallpaperListener2(VideoSliderActivity activity) {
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
