/*
 * Adds the video on VideoSliderActivity's current page to favourites unless
 * sliderHelper.findFavourite already returns a row for its path, so one path is stored once; a
 * toast reports which case happened.
 */
package igallery.igallery;

import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

class FavouriteClickListener implements View.OnClickListener {
    final VideoSliderActivity activity;

    FavouriteClickListener(VideoSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int position = activity.viewPager.getCurrentItem();
        String path = activity.videoPaths.get(position).toString();
        Cursor c = activity.sliderHelper.findFavourite(path);
        if (c.getCount() > 0) {
            Toast.makeText(activity.getApplicationContext(), "Already Added to Favourite", Toast.LENGTH_SHORT).show();
        } else {
            activity.sliderHelper.addFavourite(path);
            Toast.makeText(activity.getApplicationContext(), "Added to Favourite", Toast.LENGTH_SHORT).show();
        }
        // The lookup cursor is closed on both branches.
        c.close();

    }
}
