/*
 * Exposes the emulator device ID constant, copied from se.a when the class is initialised.
 */
package com.google.android.gms.ads.search;

import b.b.b.b.c.se;

public final class SearchAdRequest {
    public static final String DEVICE_ID_EMULATOR = se.a;

    /**
     * Calling this always throws a NullPointerException.
     */
    public int a() {
        throw null;
    }
}
