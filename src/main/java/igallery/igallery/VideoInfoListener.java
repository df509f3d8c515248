/*
 * Builds a centered popup describing the video on VideoSliderActivity's current page. Its name,
 * path, size and modification date come from that page's entry in videoPaths and the file it
 * names.
 */
package igallery.igallery;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import gallery.photo.video.fast.gallary.R;

import java.io.File;
import java.util.Date;

class VideoInfoListener implements View.OnClickListener
{
    final VideoSliderActivity activity;

    VideoInfoListener(VideoSliderActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View anchor)
    {
        int index=activity.viewPager.getCurrentItem();
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.about_layout, null);

        // A focusable popup, so key input such as back reaches it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        TextView textView = (TextView) view.findViewById(R.id.filename);
        // Example: /Movies/trip.mp4 yields trip.mp4; with no slash, lastIndexOf gives -1 and the
        // whole path is shown.
        textView.setText(activity.videoPaths.get(index).substring(activity.videoPaths.get(index).lastIndexOf("/")+1));
        TextView textView1 = (TextView) view.findViewById(R.id.filepath);
        textView1.setText(activity.videoPaths.get(index));
        TextView textView2 = (TextView) view.findViewById(R.id.size);
        File file = new File(activity.videoPaths.get(index));
        long length = file.length();

        // Integer division gives whole KB for formatFileSize: 5,242,880 bytes becomes 5120, and
        // sizes under 1024 bytes become 0.
        length = length/1024;
        textView2.setText(""+ activity.formatFileSize((int)length));
        TextView textView3=(TextView)view.findViewById(R.id.date);
        // A missing file reports 0 here, so its date is the epoch start.
        Date lastModDate = new Date(file.lastModified());
        textView3.setText(""+lastModDate);
        Log.e("VideoSlider", "date: " + lastModDate);
    }
}
