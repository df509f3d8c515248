package igallery.igallery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Flips the given button bar between visible and invisible on each click, after showing a long
 * toast.
 */
class ToggleBarClickListener implements View.OnClickListener {

    private final PhotoSliderActivity activity;
    private final LinearLayout layout;

    ToggleBarClickListener(PhotoSliderActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity.getApplicationContext(), "jksfsjdf", Toast.LENGTH_LONG).show();
        // INVISIBLE keeps the bar's space in the layout, unlike GONE.
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.INVISIBLE);
        } else {
            // Any state other than VISIBLE, including GONE, makes the bar visible.
            layout.setVisibility(View.VISIBLE);
        }
    }
}
