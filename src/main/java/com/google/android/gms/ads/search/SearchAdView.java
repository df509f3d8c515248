/*
 * A ViewGroup that forwards its ad listener, ad size and unit ID to the ue held in field a, and
 * sizes itself around at most its first child. onMeasure uses that child's measured size when it
 * is visible. Otherwise it uses the configured ad size converted to pixels. onLayout then centres
 * the child inside whatever bounds the parent assigned.
 */
package com.google.android.gms.ads.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import b.b.b.b.c.Ak;
import b.b.b.b.c.Mn;
import b.b.b.b.c.ue;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

@Ak
public final class SearchAdView extends ViewGroup {
    /**
     * Every accessor below dereferences this without a null check; onMeasure is the only caller
     * that catches the resulting NullPointerException, through getAdSize.
     */
    private ue a;

    /**
     * Like the other getters and setters, this reads through to a on each call, so nothing is
     * cached in this view and a setter's change is seen at once.
     */
    public AdListener getAdListener() {
        return this.a.b();
    }

    public AdSize getAdSize() {
        return this.a.c();
    }

    public String getAdUnitId() {
        return this.a.e();
    }

    /**
     * Centers the first child. For example, a 320-wide box with a 300-wide child gives a childLeft
     * of 10.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        // A missing or GONE child is not laid out.
        if (child != null && child.getVisibility() != View.GONE) {
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Integer division rounds down, so a leftover of 21 puts 10 pixels on the left and 11
            // on the right. A child wider than the box gives a negative offset, for example (300 -
            // 320) / 2 = -10.
            int childLeft = ((r - l) - width) / 2;
            int childTop = ((b - t) - height) / 2;
            child.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View child = getChildAt(0);
        // With no visible child, the size comes from the configured ad size. A
        // NullPointerException from getAdSize is logged, and the size stays 0x0.
        if (child == null || child.getVisibility() == View.GONE) {
            AdSize adSize = null;
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                Mn.b("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            }
        } else {
            // Otherwise the view wraps the measured child exactly.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        }
        // The size is never below the suggested minimum, and is then fitted to the parent's
        // measure spec.
        setMeasuredDimension(ViewGroup.resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), ViewGroup.resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    public void setAdListener(AdListener adListener) {
        this.a.a(adListener);
    }

    public void setAdSize(AdSize adSize) {
        // Wraps the single size in a one-element array.
        this.a.a(new AdSize[]{adSize});
    }

    public void setAdUnitId(String adUnitId) {
        this.a.a(adUnitId);
    }

    protected SearchAdView() {
        super(null);
    }
}
