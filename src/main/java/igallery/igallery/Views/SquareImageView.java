package igallery.igallery.Views;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view whose height always equals its measured width, so grid cells stay square whatever
 * height the parent offers.
 */
public class SquareImageView extends AppCompatImageView {
    /// Creates a square image view
    public SquareImageView(Context context) {
        super(context);
    }

    /// Creates a square image view
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /// Creates a square image view
    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /// Takes the width it was given and makes its height the same
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super .onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The width must be read after super.onMeasure has set it. The incoming height spec is
        // ignored.
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
