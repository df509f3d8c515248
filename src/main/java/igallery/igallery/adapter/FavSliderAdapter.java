/*
 * Feeds a ViewPager one page per path in the list it is given. Each page is inflated fresh, Glide
 * loads its path into a zoomable image, and a play icon is hidden for .jpg paths and shown for
 * .mp4 ones. Pages are added to the pager at index 0 and removed in destroyItem. The list is kept
 * by reference, not copied, so edits to it reach the pager once the data set is reported as
 * changed.
 */
package igallery.igallery.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.Views.ZoomImageView;

import java.util.ArrayList;

public class FavSliderAdapter extends PagerAdapter {

    Context context;
    ArrayList<String> paths;

    public FavSliderAdapter(Context context,ArrayList<String> images) {
        this.context = context;
        this.paths=images;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    /**
     * Every page is rebuilt when the data set changes, so a removed path's page goes and the pages
     * after it move up.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // Inflated with no parent, so layout params on the item's root are not applied; the pager
        // adds the view itself below.
        final View itemView=((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_favslider, null);
        final ZoomImageView imageView=(ZoomImageView)itemView.findViewById(R.id.iv_Galary);
        ImageView play=(ImageView)itemView.findViewById(R.id.playicon);
        Glide.with(this.context).load(this.paths.get(position).toString()).into(imageView);
        // A path with any other extension keeps the layout's own
        // icon visibility.
        if (this.paths.get(position).toString().endsWith(".jpg")) {
            play.setVisibility(View.INVISIBLE);
        } else if (this.paths.get(position).toString().endsWith(".mp4")) {
            play.setVisibility(View.VISIBLE);
        }
        // Each page gets its own listener, holding this adapter, that page's icon and its
        // position.
        play.setOnClickListener(new FavVideoClickListener(this,play, position));
        ((ViewPager) container).addView(itemView, 0);
        return itemView;
    }
    /**
     * Detaches the object that instantiateItem returned, which is the page view itself, so the
     * cast to View holds.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object destroy){

        ((ViewPager) container).removeView((View) destroy);

    }
}
