package igallery.igallery.Views;

import android.view.MotionEvent;

class ZoomGestureListener extends c.a.a.a.a.a_2.a_3 {
    final ZoomImageView zoomView;

    ZoomGestureListener(ZoomImageView zoomView) {
        // zoomView.super() binds this inner-class listener to zoomView as its enclosing instance.
        zoomView.super();
        this.zoomView = zoomView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        zoomView.f_3 = true;
        float scale = zoomView.getScale();
        float targetScale = zoomView.c(scale, zoomView.getMaxScale(), zoomView.getMinScale());

        // Clamps into [getMinScale, getMaxScale]. For example, 3.5 with a maximum of 2 becomes 2.
        targetScale = Math.min(zoomView.getMaxScale(), Math.max(targetScale, zoomView.getMinScale()));
        zoomView.a(targetScale, event.getX(), event.getY(), zoomView.p);

        if (zoomView.doubleTapListener != null) {
            zoomView.doubleTapListener.a();
        }

        return false;
    }
}
