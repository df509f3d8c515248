/*
 * Feeds a ViewPager one page per video path, using the same layout as the photo slider. Glide
 * loads each path into the page's image, and the play icon is always shown. Tapping the icon
 * starts an external player through VideoPlayClickListener, while taps on the image do nothing.
 * Pages are added to the pager at index 0 and removed in destroyItem.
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

import java.util.ArrayList;

public class VideoSliderAdapter extends PagerAdapter {

    private int defaultType = 111;
    Context context;
    ArrayList<String> paths;

    public VideoSliderAdapter(Context context, ArrayList<String> images) {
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
        final View itemView=((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_photoslider, null);
        // Cast to plain ImageView here, though the photo slider casts the same id to
        // ZoomImageView.
        final ImageView imageView=(ImageView)itemView.findViewById(R.id.iv_Galary);
        ImageView play=(ImageView)itemView.findViewById(R.id.playicon);
        play.setVisibility(View.VISIBLE);
        Glide.with(this.context).load(this.paths.get(position).toString()).into(imageView);

        play.setOnClickListener(new VideoPlayClickListener(this,position));
        // A listener that does nothing still makes the image take taps, so they have no effect.
        imageView.setOnClickListener(new NoOpClickListener(this));
        ((ViewPager) container).addView(itemView, 0);
        return itemView;
    }
    /**
     * Detaches the object that instantiateItem returned; that object is the page view itself, so
     * the cast to View holds.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object destroy){

        ((ViewPager) container).removeView((View) destroy);

    }
}
