/*
 * Feeds a ViewPager one zoomable photo page per path in the list. Each page is inflated from the
 * slider layout and Glide loads its path into the image. Tapping the image shows or hides that
 * page's button bar through a ToggleClickListener. Pages are added to the pager at index 0 and
 * removed in destroyItem.
 */
package igallery.igallery.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.Views.ZoomImageView;

import java.util.ArrayList;

public class PhotoSliderAdapter extends PagerAdapter {

    private int defaultType = 111;
    Context context;
    ArrayList<String> paths;

    public PhotoSliderAdapter(Context context,ArrayList<String> images) {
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
        // Each page has its own bar, so toggling one page leaves the bars on other pages as they
        // were.
        LinearLayout linearLayout=(LinearLayout)itemView.findViewById(R.id.layoutbutton);
        // The view behind this id is cast to ZoomImageView, so the layout must use that type
        // there, or the cast throws ClassCastException.
        final ImageView imageView = (ZoomImageView) itemView.findViewById(R.id.iv_Galary);
        Glide.with(this.context).load(this.paths.get(position).toString()).into(imageView);
        imageView.setOnClickListener(new ToggleClickListener(this, linearLayout));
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
