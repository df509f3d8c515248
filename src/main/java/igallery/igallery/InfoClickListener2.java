/*
 * Shows a focusable popup with details of the photo on PhotoSliderActivity's current page: its
 * name, full path, size and last-modified date. The name is everything after the last '/', or the
 * whole path when it has no '/'. The size is the file length in bytes divided by 1024, cut to an
 * int, and passed to the activity's formatSize. For example, 3,500,000 bytes gives 3417, shown as
 * 3.34 MB.
 */
package igallery.igallery;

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

class InfoClickListener2 implements View.OnClickListener {
    final PhotoSliderActivity activity;

    InfoClickListener2(PhotoSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The index is read at click time, so the popup describes whichever page is visible then.
        int indexp = this.activity.viewPager.getCurrentItem();
        View customView = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.about_layout, null);
        // true makes the popup focusable.
        new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).showAtLocation(v, Gravity.CENTER, 0, 0);
        ((TextView) customView.findViewById(R.id.filename)).setText(this.activity.imagePaths.get(indexp).substring(this.activity.imagePaths.get(indexp).lastIndexOf("/") + 1));
        ((TextView) customView.findViewById(R.id.filepath)).setText(this.activity.imagePaths.get(indexp));
        ((TextView) customView.findViewById(R.id.size)).setText("" + this.activity.formatSize((int) (new File(this.activity.imagePaths.get(indexp)).length() / 1024)));
        // File.lastModified returns 0 for a missing file, which shows as the epoch date.
        Date date = new Date(new File(this.activity.imagePaths.get(indexp)).lastModified());
        ((TextView) customView.findViewById(R.id.date)).setText("" + date);
        Log.e("PhotoSlider", "date: " + date);
    }
}
