package igallery.igallery;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

/**
 * Keeps the file name and position labels in step with the video pager.
 */
class VideoPageListener implements ViewPager.OnPageChangeListener
{
    final VideoSliderActivity slider;
    final TextView nameView;

    final TextView indexView;
    final TextView countView;

    VideoPageListener(VideoSliderActivity slider, TextView nameView, TextView indexView, TextView countView)
    {
        this.slider = slider;
        this.nameView = nameView;
        this.indexView = indexView;
        this.countView = countView;
    }

    @Override
    public void onPageSelected(int i)
    {
    }

    @Override
    public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels)
    {
        // Reads the pager's current item rather than the scrolled page i.
        int index=slider.viewPager.getCurrentItem();
        int count=slider.videoPaths.size();

        // Text after the last "/", e.g. "/x/y/clip.mp4" gives "clip.mp4"; a path with no "/" is
        // shown whole.
        nameView.setText(slider.videoPaths.get(index).substring(slider.videoPaths.get(index).lastIndexOf("/")+1));

        // shown position is 1-based
        indexView.setText(String.valueOf(index + 1));
        countView.setText(String.valueOf(count));
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {
    }


}
