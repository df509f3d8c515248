/*
 * Flips one page's button bar on each click. VISIBLE becomes INVISIBLE, and any other state, GONE
 * included, becomes VISIBLE.
 */
package igallery.igallery.adapter;

import android.view.View;
import android.widget.LinearLayout;

class ToggleClickListener implements View.OnClickListener {
    final PhotoSliderAdapter adapter;
    final LinearLayout buttonLayout;

    ToggleClickListener(PhotoSliderAdapter adapter, LinearLayout buttonLayout) {
        this.adapter = adapter;
        this.buttonLayout = buttonLayout;
    }

    @Override
    public void onClick(View view) {
        if (buttonLayout.getVisibility() == View.VISIBLE) {
            buttonLayout.setVisibility(View.INVISIBLE);
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
        }
    }
}
