// Stand-in for Google Mobile Ads (not served under this name): an ad size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class e_2 {
    private final int width;
    private final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Width in pixels. */
    public int b(Context context) {
        return (int) (width * context.getResources().getDisplayMetrics().density);
    }

    /** Height in pixels. */
    public int a(Context context) {
        return (int) (height * context.getResources().getDisplayMetrics().density);
    }
}
