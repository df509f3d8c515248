package igallery.igallery;

import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

/**
 * Adds the path on the current pager page to favourites through sliderHelper, unless findFavourite
 * already returns at least one row for it.
 */
class FavouriteAddListener implements View.OnClickListener {

    private final PhotoSliderActivity activity;

    FavouriteAddListener(PhotoSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int currentPosition = activity.viewPager.getCurrentItem();
        String imageLocation = activity.imagePaths.get(currentPosition).toString();
        Cursor mCursor = activity.sliderHelper.findFavourite(imageLocation);
        // A stored path is never added twice; the toast tells the user which case happened.
        if (mCursor.getCount() > 0) {
            Toast.makeText(activity.getApplicationContext(), "Already Added to Favourite", Toast.LENGTH_SHORT).show();
        } else {
            activity.sliderHelper.addFavourite(imageLocation);
            Toast.makeText(activity.getApplicationContext(), "Added to Favourite", Toast.LENGTH_SHORT).show();
        }
        // The lookup cursor is closed on both branches.
        mCursor.close();
    }
}
