package igallery.igallery;

import android.view.View;

/**
 * Click handler with an empty onClick, so a view using it takes taps without any effect.
 */
class NoOpClickListener implements View.OnClickListener {

    private final PhotoSliderActivity activity;

    NoOpClickListener(PhotoSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
