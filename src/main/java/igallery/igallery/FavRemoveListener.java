/*
 * Removes the image on FavSlider's current page from favourites. The path goes to
 * sliderHelper.removeFavourite, then leaves the shown list, and the pager is refreshed at the same
 * index.
 */
package igallery.igallery;

import android.view.View;
import android.widget.Toast;

class FavRemoveListener implements View.OnClickListener
{
    final FavSlider slider;

    FavRemoveListener(FavSlider slider)
    {
        this.slider = slider;
    }

    @Override
    public void onClick(View view)
    {
        int position = slider.viewPager.getCurrentItem();
        Toast.makeText(slider.getApplicationContext(), "Removed from Favourite", Toast.LENGTH_SHORT).show();
        slider.sliderHelper.removeFavourite(slider.paths.get(position));

        // Comes after the database call, because that call reads the path at this index first.
        slider.paths.remove(position);
        slider.adapter.notifyDataSetChanged();
        slider.viewPager.setCurrentItem(position);
    }
}
