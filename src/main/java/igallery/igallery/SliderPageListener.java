package igallery.igallery;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

/**
 * Keeps the file name and position labels of PhotoSliderActivity in step with the pager; only the
 * scroll callback does work.
 */
class SliderPageListener implements ViewPager.OnPageChangeListener {

    private final PhotoSliderActivity activity;
    private final TextView fileNameView;
    private final TextView currentCountView;
    private final TextView totalCountView;

    SliderPageListener(PhotoSliderActivity activity, TextView fileNameView, TextView currentCountView, TextView totalCountView) {
        this.activity = activity;
        this.fileNameView = fileNameView;
        this.currentCountView = currentCountView;
        this.totalCountView = totalCountView;
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // Reads the pager's current item rather than the callback arguments, and runs on each
        // scroll callback.
        int position = activity.viewPager.getCurrentItem();
        // Shows the text after the last slash: /sdcard/a.jpg shows a.jpg, and with no slash
        // lastIndexOf gives -1, so the whole path shows.
        fileNameView.setText(activity.imagePaths.get(position).substring(activity.imagePaths.get(position).lastIndexOf("/") + 1));
        // One-based, so item 0 shows 1.
        currentCountView.setText(String.valueOf(position + 1));
        // Size is read on each call, so it follows removals from the list.
        totalCountView.setText("" + activity.imagePaths.size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

}
