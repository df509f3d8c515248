/*
 * Favourite button for CamSlider: it looks up the current image path with
 * sliderHelper.findFavourite and adds it only when no row matches, so each path is stored once.
 */
package igallery.igallery;

import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

class CamFavouriteListener implements View.OnClickListener
{
    final CamSlider slider;

    CamFavouriteListener(CamSlider slider)
    {
        this.slider=slider;
    }

    @Override
    public void onClick(View view)
    {
        int position = slider.viewPager.getCurrentItem();
        String path = slider.paths.get(position).toString();
        Cursor c = slider.sliderHelper.findFavourite(path);
        if (c.getCount() > 0) {
            Toast.makeText(slider.getApplicationContext(), "Already Added to Favourite", Toast.LENGTH_SHORT).show();
        } else {
            slider.sliderHelper.addFavourite(path);
            Toast.makeText(slider.getApplicationContext(), "Added to Favourite", Toast.LENGTH_SHORT).show();
        }
        // Closes the lookup cursor whichever branch ran.
        c.close();
    }
}
