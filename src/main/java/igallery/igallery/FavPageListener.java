/*
 * Updates FavSlider's name, position and count labels from its pager and path list. All the work
 * happens in onPageScrolled, which is called repeatedly while a swipe moves, so the labels follow
 * each page change; the other two callbacks are empty.
 */
package igallery.igallery;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

class FavPageListener implements ViewPager.OnPageChangeListener
{
    final FavSlider slider;
    final TextView nameView;

    final TextView indexView;
    final TextView countView;

    FavPageListener(FavSlider slider, TextView nameView, TextView indexView, TextView countView)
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
        // The current item is read instead of i, because i names the leftmost visible page
        // mid-swipe, not the selected one.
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
