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
        
        // The "value" extra is the folder the video came from, which VideosActivity opens.
        Intent intent = new Intent(activity,VideosActivity.class);
        intent.putExtra("value", activity.albumPosition);
        activity.startActivity(intent);
    }
}
