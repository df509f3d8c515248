/*
 * Keeps CamSlider's labels for file name, 1-based position and total count in step with its pager.
 * The refresh runs in onPageScrolled, which the pager calls many times during a swipe;
 * onPageSelected and onPageScrollStateChanged do nothing.
 */
package igallery.igallery;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

class CamPageListener implements ViewPager.OnPageChangeListener
{
    final CamSlider slider;
    final TextView nameView;

    final TextView indexView;
    final TextView countView;

    CamPageListener(CamSlider slider, TextView nameView, TextView indexView, TextView countView)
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
        // Uses the pager's current item, not the callback's i, which during a swipe is the page at
        // the left edge and can differ.
        int index=slider.viewPager.getCurrentItem();
        int count=slider.paths.size();

        nameView.setText(slider.paths.get(index).substring(slider.paths.get(index).lastIndexOf("/")+1));

        // shown position is 1-based
        indexView.setText(String.valueOf(index + 1));
        countView.setText(String.valueOf(count));
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {
    }


}
