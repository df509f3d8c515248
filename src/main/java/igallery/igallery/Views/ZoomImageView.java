/*
 * Zoomable image view built on ImageViewTouch that shares touch events with a paging parent.
 * onDown asks the parent not to intercept; onScroll keeps that request only while the library
 * moved the image, the image is not already at its border in the scroll direction, and the gesture
 * did not start in the edge strip on that side, otherwise the parent can take over. Double taps go
 * through ZoomGestureListener, which clamps the zoom between getMinScale and getMaxScale and then
 * calls doubleTapListener.
 */
package igallery.igallery.Views;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class ZoomImageView extends ImageViewTouch {
    /**
     * Width in pixels of the strip along each side that isAtEdge treats as the edge, scaled for
     * screen density.
     */
    private final int edgeSlop;
    ImageViewTouch.OnImageViewTouchDoubleTapListener doubleTapListener;

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
        setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        setQuickScaleEnabled(true);
    }

    @Override
    public void setDoubleTapListener(ImageViewTouch.OnImageViewTouchDoubleTapListener listener) {
        // Not passed to the library; only ZoomGestureListener.onDoubleTap calls it.
        this.doubleTapListener = listener;
    }

    private void setParentDisallowIntercept(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    // True when the scroll starts within the edge slop on the side it moves towards
    private boolean isAtEdge(MotionEvent event, float distanceX, float distanceY) {

        if (event == null) return false;

        // The larger distance picks the axis, e.g. distanceX -30 and distanceY 5 tests only
        // whether the first touch x is under edgeSlop.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            return ((distanceX < 0) && (event.getX() < this.edgeSlop)) ||
                    ((distanceX > 0) && (event.getX() > this.getWidth() - this.edgeSlop));
        } else {
            return ((distanceY < 0) && (event.getY() < this.edgeSlop)) ||
                    ((distanceY > 0) && (event.getY() > this.getHeight() - this.edgeSlop));
        }
    }

    // True when the image already touches the viewport border in the scroll direction
    private boolean isAtBorder(float distanceX, float distanceY) {
        RectF bounds = getBitmapRect();
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            // Same axis choice against the bitmap and viewport rectangles, e.g. distanceX -10 with
            // bounds.left 0 and viewport left 0 counts as at the border.
            return ((distanceX < 0) && (bounds.left >= mViewPort.left)) ||
                    ((distanceX > 0) && (bounds.right <= mViewPort.right));
        } else {
            return ((distanceY < 0) && (bounds.top >= mViewPort.top)) ||
                    ((distanceY > 0) && (bounds.bottom <= mViewPort.bottom));
        }
    }

    @Override
    protected void onViewPortChanged(float startX, float startY, float endX, float endY) {
        // The viewport keeps its width but starts at x 0, e.g. 40, 0, 1120, 1920 is passed on as
        // 0, 0, 1080, 1920.
        super.onViewPortChanged(0,startY, endX - startX, endY);
    }

    @Override
    public boolean onDown(MotionEvent event) {
        setParentDisallowIntercept(true);
        return super.onDown(event);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // super.onScroll runs first and always, because && short-circuits only after it. The border and
        // edge checks run only if it returns true.
        boolean moved = super.onScroll(e1, e2, distanceX, distanceY)&&
                !isAtBorder(distanceX,distanceY)&&
                !isAtEdge(e1,distanceX,distanceY);

        // false lets the parent intercept the following moves and scroll itself.
        setParentDisallowIntercept(moved);
        return moved;
    }

    @Override
    protected GestureDetector.OnGestureListener getGestureListener() {
        // Replaces the library's listener so double taps use the clamp below.
        return new ZoomGestureListener(this);
    }

    @Override
    public float getMaxScale() {
        // At least 2, e.g. a library maximum of 1.5 becomes 2.
        return Math.max(2f,super.getMaxScale());
    }

    @Override
    public float getMinScale() {
        return 1f;
    }

    static class ZoomGestureListener extends ImageViewTouch.GestureListener {
        final ZoomImageView zoomView;

        ZoomGestureListener(ZoomImageView zoomView) {
            // The library listener is an inner class, so its constructor needs this view as the
            // enclosing instance.
            zoomView.super();
            this.zoomView = zoomView;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            zoomView.mUserScaled = true;
            float scale = zoomView.getScale();
            float targetScale = zoomView.onDoubleTapPost(scale, zoomView.getMaxScale(), zoomView.getMinScale());

            // Clamps the library's next step, e.g. a target of 3 with maximum 2 becomes 2, and 0.5
            // becomes 1.
            targetScale = Math.min(zoomView.getMaxScale(), Math.max(targetScale, zoomView.getMinScale()));
            zoomView.zoomTo(targetScale, event.getX(), event.getY(), zoomView.mDefaultAnimationDuration);

            if (zoomView.doubleTapListener != null) {
                zoomView.doubleTapListener.onDoubleTap();
            }

            return false;
        }
    }
}
