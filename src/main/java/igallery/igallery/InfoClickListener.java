/*
 * Shows a centred, focusable popup with the name, full path, size and last-modified date of the
 * file on the pager's current page, filling the popup's views after it is shown.
 */
package igallery.igallery;

import android.content.Context;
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

class InfoClickListener implements View.OnClickListener {
    final FavSlider slider;

    InfoClickListener(FavSlider slider) {
        this.slider = slider;
    }

    public void onClick(View view) {
        int position = slider.viewPager.getCurrentItem();
        LayoutInflater layoutInflater = (LayoutInflater) slider.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.about_layout, null);
        // true makes the popup focusable.
        new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).showAtLocation(view, Gravity.CENTER, 0, 0);
        TextView filename = (TextView) popupView.findViewById(R.id.filename);
        // The name is the text after the last slash; with no slash lastIndexOf gives -1, so the
        // whole path is used.
        filename.setText(slider.paths.get(position).substring(slider.paths.get(position).lastIndexOf("/") + 1));
        ((TextView) popupView.findViewById(R.id.filepath)).setText(slider.paths.get(position));
        TextView size = (TextView) popupView.findViewById(R.id.size);
        File file = new File(slider.paths.get(position));
        // Whole kilobytes by integer division, e.g. 1,536 bytes gives 1; a missing file has length
        // 0.
        int length = (int) (file.length() / 1024);
        size.setText("" + slider.formatFileSize(length));
        TextView date = (TextView) popupView.findViewById(R.id.date);
        // lastModified is 0 for a missing file, which shows the start of the epoch.
        Date date2 = new Date(file.lastModified());
        date.setText("" + date2);
        Log.e("FavSlider", "date: " + date2);
    }
}
