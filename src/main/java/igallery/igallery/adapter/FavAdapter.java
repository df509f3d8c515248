/*
 * List adapter for favourite media paths: each row loads its thumbnail with Glide, shows a play
 * icon for .mp4 paths and gets a FavItemClickListener that opens FavSlider. When online with
 * FavActivity.interstitialAd loaded and randomInRange(1, 4) returning 3, the tap shows the ad
 * instead and openWithAd registers FavAdListener, which starts the slider after dismissal.
 */
package igallery.igallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.FavActivity;
import igallery.igallery.Views.SquareImageView;

import java.util.ArrayList;
import java.util.Random;

public class FavAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    Context context;

    /**
     * Held as given, not copied, and passed whole as the slider's "list" extra.
     */
    ArrayList<String> items;
    int flag = 0;

    public FavAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows use only position; no item object or distinct id is offered.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = this.inflater.inflate(R.layout.listitem_fav, parent, false);
            holder = ViewHolder.create((RelativeLayout) convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context).load(items.get(position)).into(holder.thumbnail);
        // Visibility is set on every bind because recycled rows keep the previous item's state.
        // Only .mp4 paths show the play icon.
        if (!items.get(position).toString().endsWith(".mp4")) {
            holder.playIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.playIcon.setVisibility(View.VISIBLE);
        }
        // Rebound on every call so a recycled row opens its current position.
        holder.root.setOnClickListener(new FavItemClickListener(this, position));
        return holder.root;
    }

    /**
     * Returns 1 to max - min; (1, 4) draws nextInt(3) of 0 to 2 plus 1, giving 1 to 3, so the test
     * for 3 holds about one tap in three; max must exceed min.
     */
    int randomInRange(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max - min)) + 1;
    }

    /**
     * This only registers the listener on the shared interstitial. Starting the slider is left to
     * FavAdListener.onInterstitialDismissed.
     */
    void openWithAd(ArrayList<String> items, int position) {
        FavActivity.interstitialAd.setAdListener(new FavAdListener(this, items, position));
    }

    private static class ViewHolder {
        public final RelativeLayout root;
        public final SquareImageView thumbnail;
        public final ImageView playIcon;


        private ViewHolder(RelativeLayout root, SquareImageView thumbnail, ImageView playIcon) {
            this.root = root;
            this.thumbnail = thumbnail;
            this.playIcon = playIcon;

        }

        /**
         * Looks each child up once per inflated row, from the listitem_fav layout.
         */
        public static ViewHolder create(RelativeLayout root) {
            SquareImageView thumbnail = (SquareImageView) root.findViewById(R.id.iv_image);
            ImageView playIcon = (ImageView) root.findViewById(R.id.playicon);
            return new ViewHolder(root, thumbnail, playIcon);
        }
    }


}
