/*
 * Backs a list with one row per video folder, showing the folder's name, how many paths it holds
 * and a round thumbnail from its first path. A row is inflated only when there is none to reuse.
 * Its views are cached in a VideoFolderViewHolder kept as the row's tag and rebound on reuse.
 */
package igallery.igallery.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.selection.ImageSelectionHolder;

import java.util.ArrayList;

public class VideosFolderAdapter extends ArrayAdapter<ImageSelectionHolder> {
    ArrayList<ImageSelectionHolder> videoFolders = new ArrayList<>();
    Context context;
    /**
     * Shared field, overwritten at the start of every getView, so it refers only to the row being
     * bound in that call.
     */
    VideoFolderViewHolder holder;
    public VideosFolderAdapter(Context context, ArrayList<ImageSelectionHolder> vFolders) {
        super(context, R.layout.listitem_videosfolder, vFolders);
        this.videoFolders = vFolders;
        this.context = context;
    }

    @Override
    public int getCount() {
        Log.e("ADAPTER LIST SIZE", "" + videoFolders.size());
        return videoFolders.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * ListView needs at least one view type, so an empty list reports 1 rather than 0.
     */
    @Override
    public int getViewTypeCount() {
        if (videoFolders.size() > 0)
            return videoFolders.size();
        else
            return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder=new VideoFolderViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.listitem_videosfolder, parent, false);
            holder.titleView =(TextView) convertView.findViewById(R.id.tv_folder);
            holder.countView = (TextView) convertView.findViewById(R.id.tv_folder2);
            holder.thumbnail = (CircleImageView) convertView.findViewById(R.id.iv_image);
            convertView.setTag(holder);
        }

        else{
            holder = (VideoFolderViewHolder) convertView.getTag();
        }

        holder.titleView.setText(videoFolders.get(position).getName());

        // The size becomes text first, since an int passed to setText is treated as a string
        // resource id.
        holder.countView.setText(""+videoFolders.get(position).getPaths().size());

        // The first path gives the thumbnail, so every folder must hold at least one path, or
        // get(0) throws IndexOutOfBoundsException.
        Glide.with(context).load("file://"+videoFolders.get(position).getPaths().get(0)).into(holder.thumbnail);
        return convertView;
    }



    /**
     * Caches a row's three views by id; getView fills the fields right after creating the holder.
     */
    private static class VideoFolderViewHolder {
        TextView titleView, countView;
        CircleImageView thumbnail;
    }






}
