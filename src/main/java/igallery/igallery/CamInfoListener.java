/*
 * Shows a centered popup with details of the image on CamSlider's current page. Its file name,
 * full path, size and last-modified date are all read from that page's entry in the slider's path
 * list and the file it names.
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

class CamInfoListener implements View.OnClickListener
{
    final CamSlider slider;

    CamInfoListener(CamSlider slider)
    {
        this.slider = slider;
    }

    @Override
    public void onClick(View anchor)
    {
        int index=slider.viewPager.getCurrentItem();
        
        LayoutInflater layoutInflater = (LayoutInflater) slider.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.about_layout, null);

        // The final true makes the popup focusable, so it receives key input such as back.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        TextView textView = (TextView) view.findViewById(R.id.filename);
        // Text after the last slash: /DCIM/Camera/a.jpg gives a.jpg, and a path with no slash
        // gives lastIndexOf -1, so the whole string.
        textView.setText(slider.paths.get(index).substring(slider.paths.get(index).lastIndexOf("/")+1));
        TextView textView1 = (TextView) view.findViewById(R.id.filepath);
        textView1.setText(slider.paths.get(index));
        TextView textView2 = (TextView) view.findViewById(R.id.size);
        File file = new File(slider.paths.get(index));
        long length = file.length();

        // Bytes become whole kilobytes by integer division, because formatFileSize takes KB:
        // 1,536,000 bytes gives 1500. A missing file has length 0, so it gives 0.
        length = length/1024;
        textView2.setText(""+ slider.formatFileSize((int)length));
        TextView textView3=(TextView)view.findViewById(R.id.date);
        // lastModified is 0 for a missing file, which becomes the epoch start.
        Date lastModDate = new Date(file.lastModified());
        textView3.setText(""+lastModDate);
        Log.e("CamSlider", "date: " + lastModDate);
    }
}
