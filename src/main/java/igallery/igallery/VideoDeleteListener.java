/*
 * Confirm handler of VideoSliderActivity's delete dialog. It deletes the video at the position
 * fixed when the dialog was built, via VideoSliderActivity.deleteFromMediaStore; only when that
 * reports success is the path dropped from videoPaths and the pager refreshed.
 */
package igallery.igallery;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class VideoDeleteListener implements DialogInterface.OnClickListener
{
    final VideoSliderActivity activity;
    final int position;

    VideoDeleteListener(VideoSliderActivity activity,int position)
    {
        this.activity=activity;
        this.position=position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        File fdelete = new File(activity.videoPaths.get(position));
        boolean deleted = VideoSliderActivity.deleteFromMediaStore(activity, fdelete);


        if (deleted)
        {
            Toast.makeText(activity.getApplicationContext(), "Delete file successfully", Toast.LENGTH_SHORT).show();
            activity.videoPaths.remove(position);
            activity.sliderAdapter.notifyDataSetChanged();
            // After removal this index holds the following video, so the pager moves onto it.
            activity.viewPager.setCurrentItem(position);

        }
        else
        {
            Toast.makeText(activity.getApplicationContext(), "Not Deleted", Toast.LENGTH_SHORT).show();

        }
        dialog.dismiss();
    }
}
