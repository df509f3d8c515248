/*
 * Asks the system to open the page's video file in an app that handles video/mp4, using the path
 * at this listener's position.
 */
package igallery.igallery.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class VideoPlayClickListener implements View.OnClickListener {
    final VideoSliderAdapter adapter;
    final int position;

    VideoPlayClickListener(VideoSliderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.paths.get(position)));
        // setDataAndType replaces the data given to the constructor, so the intent carries the
        // file URI built from the plain path.
        intent.setDataAndType(Uri.fromFile(new File(adapter.paths.get(position))), "video/mp4");
        // If no installed app accepts the intent, startActivity throws ActivityNotFoundException.
        adapter.context.startActivity(intent);
    }
}
