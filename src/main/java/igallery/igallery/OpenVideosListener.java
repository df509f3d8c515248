package igallery.igallery;

import android.content.Intent;
import android.view.View;

class OpenVideosListener implements View.OnClickListener
{
    final VideoSliderActivity activity;

    OpenVideosListener(VideoSliderActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        
        // No "value" extra is set, so VideosActivity opens folder 0.
        Intent intent = new Intent(activity,VideosActivity.class);
        activity.startActivity(intent);
    }
}
