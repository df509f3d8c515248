/*
 * Robolectric tests of the custom image views. ZoomImageView sits in a 400x400 FrameLayout that
 * records the last requestDisallowInterceptTouchEvent argument in disallowed. That value shows
 * whether the image kept a touch or left it to its parent. Gestures go straight to the view's
 * listener methods, with no touch dispatch.
 */
package igallery.igallery.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import igallery.igallery.TestGallery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private ZoomImageView image;
    /**
     * A Boolean, so null means no request has come since scroll() cleared it; asserting on null
     * would throw on unboxing.
     */
    private Boolean disallowed;
    private int doubleTaps;

    @Before
    public void layOut() {
        FrameLayout pager = new FrameLayout(TestGallery.app()) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed = disallow;
            }
        };
        image = new ZoomImageView(TestGallery.app(), null);
        image.setImageBitmap(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        image.setDoubleTapListener(() -> doubleTaps++);
        pager.addView(image);
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // Laid out at the bitmap's own size, 400x400, where the tests expect a minimum scale of 1.
        pager.layout(0, 0, 400, 400);
    }

    private static MotionEvent at(float x, float y) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0);
    }

    private boolean scroll(float fromX, float distanceX) {
        disallowed = null;
        // distanceX follows GestureDetector's sign, positive for a leftward move, so the second
        // event sits at fromX - distanceX.
        return image.onScroll(at(fromX, 200), at(fromX - distanceX, 200), distanceX, 0);
    }

    @Test
    public void aDoubleTapZoomsWithinTheScaleBoundsAndTellsItsListener() {
        assertEquals(1f, image.getMinScale(), 0f);
        assertTrue(image.getMaxScale() >= 2f);
        GestureDetector.OnGestureListener gestures = image.getGestureListener();
        ((GestureDetector.OnDoubleTapListener) gestures).onDoubleTap(at(200, 200));
        TestGallery.settle();
        assertTrue(image.getScale() > 1f);
        assertTrue(image.getScale() <= image.getMaxScale());
        assertEquals(1, doubleTaps);
    }

    @Test
    public void aScrollKeepsTheTouchOnlyWhileTheImageMoves() {
        // At scale 1 there is nothing to pan, so the scroll is refused and the parent may
        // intercept.
        assertFalse(scroll(200, 10));
        assertFalse(disallowed);

        image.zoomTo(2f, 0);
        TestGallery.settle();
        assertTrue(image.onDown(at(200, 200)));
        assertTrue(disallowed);
        assertTrue(scroll(200, 10));
        assertTrue(disallowed);
        // From the left edge towards the left, and at the image's left border, the pager takes it.
        assertFalse(scroll(2, -10));
        assertFalse(disallowed);
        // A 1000 px rightward drag reaches the left border, so the next rightward scroll is
        // refused too.
        assertFalse(scroll(200, -1000));
        assertFalse(scroll(200, -10));
        assertFalse(disallowed);
    }

    @Test
    public void aSquareImageIsAsHighAsItIsWide() {
        SquareImageView square = new SquareImageView(TestGallery.app());
        // Exactly 120 wide and 300 high; the view is expected to use the width for both.
        square.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        assertEquals(120, square.getMeasuredWidth());
        assertEquals(120, square.getMeasuredHeight());
    }
}
