package com.google.android.gms.ads.d;

import android.os.Bundle;
import android.view.View;

import b.b.b.b.c.Ak;

/**
 * Holds two flags and an extras bundle; the view callbacks do nothing by default, so subclasses
 * override only those they need.
 */
@Ak
public abstract class i {
    protected boolean b;
    protected Bundle c = new Bundle();
    protected boolean a;

    /**
     * Returns the field itself, so callers' changes are seen here.
     */
    public final Bundle a() {
        return this.c;
    }

    public void a(View adView) {
    }

    public final void a(boolean enabled) {
        this.b = enabled;
    }

    public void b(View adView) {
    }

    public final void b(boolean shown) {
        this.a = shown;
    }

    public final boolean b() {
        return this.b;
    }

    public void c(View adView) {
    }

    public final boolean c() {
        return this.a;
    }

    public void d() {
    }
}
