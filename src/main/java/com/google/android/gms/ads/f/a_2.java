package com.google.android.gms.ads.f;

import b.b.b.b.c.se;

public final class a_2 {
    public static final String a = se.a;

    /**
     * Calling this always throws a NullPointerException.
     */
    public int a() {
        throw null;
    }
}
