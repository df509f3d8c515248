/*
 * Opens the video at position in an external player when the page's play icon is visible; a tap on
 * a hidden icon does nothing.
 */
package igallery.igallery.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

class FavVideoClickListener implements View.OnClickListener {
    final FavSliderAdapter owner;
    final ImageView playIcon;
    final int position;

    FavVideoClickListener(FavSliderAdapter owner, ImageView playIcon, int position) {
        this.owner = owner;
        this.playIcon = playIcon;
        this.position = position;
    }

    public void onClick(View view) {
        if (this.playIcon.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(owner.paths.get(position)));
            // This replaces the data set by the constructor with a file Uri and adds the video/mp4
            // type.
            intent.setDataAndType(Uri.fromFile(new File(owner.paths.get(position))), "video/mp4");
            owner.context.startActivity(intent);
        }
    }
}
