/*
 * Shows or hides a given layout on each click. Any state other than VISIBLE, GONE included, turns
 * it visible, and hiding uses INVISIBLE so the layout keeps its space.
 */
package igallery.igallery;

import android.view.View;
import android.widget.LinearLayout;

class ToggleVisibilityListener implements View.OnClickListener
{
    final VideoSliderActivity activity;
    final LinearLayout layout;

    ToggleVisibilityListener(VideoSliderActivity activity, LinearLayout layout)
    {
        this.activity=activity;
        this.layout=layout;
    }

    @Override
    public void onClick(View view)
    {
        if (layout.getVisibility() == View.VISIBLE)
        {
            layout.setVisibility(View.INVISIBLE);
        }
        else
        {
            layout.setVisibility(View.VISIBLE);
        }
    }
}
