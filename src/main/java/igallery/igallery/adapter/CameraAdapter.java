/*
 * Grid adapter for camera media paths. Each cell loads its path's thumbnail with Glide, shows a
 * play icon for .mp4 paths and gets a CamItemClickListener for its position. That listener opens
 * CamSlider directly or, when online with the shared CameraFragment.interstitialAd loaded and
 * randomInRange(1, 5) returning 3, shows the ad and registers CamAdListener through openWithAd so
 * the slider starts once the ad is dismissed. Cell views are found once per inflated cell and
 * cached in its tag.
 */
package igallery.igallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.Views.SquareImageView;
import igallery.igallery.folders.CameraFragment;

import java.util.ArrayList;
import java.util.Random;

public class CameraAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    Context context;
    /**
     * Held as given, not copied, and sent whole as the slider's "list" extra.
     */
    ArrayList<String> items;

    public CameraAdapter(Context context, ArrayList<String>items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        // Cells work only from position; the adapter offers no item objects or distinct ids.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = this.inflater.inflate(R.layout.griditem_camera, parent, false);
            holder = ViewHolder.create((RelativeLayout) convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context).load(items.get(position).toString()).into(holder.thumbnail);
        // Visibility is set on every bind because recycled cells keep the previous item's state.
        // Only .mp4 paths show the play icon.
        if (!items.get(position).toString().endsWith(".mp4")) {
            holder.playIcon.setVisibility(View.INVISIBLE);
            holder.timeLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.playIcon.setVisibility(View.VISIBLE);
            // The duration label stays hidden for both kinds of item.
            holder.timeLabel.setVisibility(View.INVISIBLE);
        }
        // A new listener on each bind keeps a recycled cell opening its current position.
        holder.root.setOnClickListener(new CamItemClickListener(this, position));
        return holder.root;
    }
    /**
     * Returns 1 to max - min, e.g. (1, 5) draws nextInt(4) of 0 to 3 plus 1, giving 1 to 4, so a
     * test for 3 holds about one time in four; max must exceed min, as nextInt(0) throws.
     */
    int randomInRange(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max-min)) + 1;
    }

    /**
     * This only registers the listener on the shared interstitial. Starting the slider is left to
     * CamAdListener.onInterstitialDismissed.
     */
    void openWithAd(ArrayList<String>items, int position){

        CameraFragment.interstitialAd.setAdListener(new CamAdListener(this,items,position));
    }

    private static class ViewHolder {
        public final RelativeLayout root;
        public final SquareImageView thumbnail;
        public final ImageView playIcon;
        public final TextView timeLabel;

        private ViewHolder(RelativeLayout root, SquareImageView thumbnail, ImageView playIcon, TextView timeLabel) {
            this.root = root;
            this.thumbnail = thumbnail;
            this.playIcon = playIcon;
            this.timeLabel = timeLabel;
        }

        public static ViewHolder create(RelativeLayout root) {
            SquareImageView thumbnail = (SquareImageView) root.findViewById(R.id.imgThumb);
            ImageView playIcon = (ImageView) root.findViewById(R.id.playicon);
            TextView timeLabel = (TextView) root.findViewById(R.id.timetxt);
            return new ViewHolder(root, thumbnail, playIcon, timeLabel);
        }
    }
}
