/*
 * Answers a click in VideoSliderActivity with a short toast saying the action is not available
 * yet, leaving the current video and list as they are.
 */
package igallery.igallery;

import android.view.View;
import android.widget.Toast;

class NotAvailableListener implements View.OnClickListener
{
    final VideoSliderActivity activity;

    NotAvailableListener(VideoSliderActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View view)
    {
        int index=activity.viewPager.getCurrentItem();
        String name=activity.videoPaths.get(index).substring(activity.videoPaths.get(index).lastIndexOf("/")+1);
        Toast.makeText(activity,"Not Available as of Now", Toast.LENGTH_SHORT).show();
    }
}
