/*
 * Pager adapter that builds a full page per path: a ZoomImageView filled by Glide and a play icon
 * that, for .mp4 paths, opens the video through PagerVideoClickListener. Each page view is its own
 * key object, matched by identity in isViewFromObject, added in instantiateItem and removed in
 * destroyItem.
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

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import igallery.igallery.Views.ZoomImageView;

import java.util.ArrayList;

public class PhotoPagerAdapter extends PagerAdapter {

    Context context;
    /**
     * Read live by getCount and instantiateItem; after changing it the caller must call
     * notifyDataSetChanged.
     */
    ArrayList<String> paths;

    public PhotoPagerAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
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
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the pager adds it below.
        View photoview = inflater.inflate(R.layout.item_photoslider, null);
        ImageViewTouch image = (ZoomImageView) photoview.findViewById(R.id.iv_Galary);
        ImageView playIcon = (ImageView) photoview.findViewById(R.id.playicon);
        Glide.with(context).load(paths.get(position).toString()).into(image);
        // Paths with any other ending keep whatever icon visibility the layout sets.
        if (paths.get(position).toString().endsWith(".jpg")) {
            playIcon.setVisibility(View.INVISIBLE);
        } else if (paths.get(position).toString().endsWith(".mp4")) {
            playIcon.setVisibility(View.VISIBLE);
        }
        // Depends on the visibility just set, so it also covers a layout default of visible.
        if (playIcon.getVisibility() == View.VISIBLE) {
            ZoomImageView imageView = (ZoomImageView) photoview.findViewById(R.id.iv_Galary);
            imageView.setDoubleTapEnabled(false);
        }
        // The listener keeps this position, so after list changes it stays current only through
        // the rebuild that getItemPosition forces.
        playIcon.setOnClickListener(new PagerVideoClickListener(this, playIcon, position));
        ((ViewPager) viewGroup).addView(photoview, 0);
        return photoview;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
