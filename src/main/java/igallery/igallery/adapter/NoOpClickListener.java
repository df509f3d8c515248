/*
 * Click handler whose onClick does nothing, so a view it is attached to takes taps without effect.
 */
package igallery.igallery.adapter;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final VideoSliderAdapter adapter;

    NoOpClickListener(VideoSliderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}
