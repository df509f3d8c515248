/*
 * Tap handler for a pager page's play icon that starts an ACTION_VIEW intent for the file at
 * position, only while the icon is visible.
 */
package igallery.igallery.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

class PagerVideoClickListener implements View.OnClickListener {
    final PhotoPagerAdapter pager;
    final ImageView playIcon;
    final int position;

    PagerVideoClickListener(PhotoPagerAdapter pager, ImageView playIcon, int position) {
        this.pager = pager;
        this.playIcon = playIcon;
        this.position = position;
    }

    public void onClick(View view) {
        // The icon is made visible only for .mp4 pages in instantiateItem.
        if (this.playIcon.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(pager.paths.get(position)));
            // setDataAndType replaces the parsed path with a file Uri and sets the video/mp4 type.
            intent.setDataAndType(Uri.fromFile(new File(pager.paths.get(position))), "video/mp4");
            this.pager.context.startActivity(intent);

        }
    }
}
