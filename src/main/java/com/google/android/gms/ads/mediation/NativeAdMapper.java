/*
 * Stores the settings for one native ad. setOverrideClickHandling writes b and
 * getOverrideClickHandling reads it, and the impression pair does the same with a. The bundle in c
 * is created once per instance and is never reassigned here, so a reference taken from getExtras
 * stays valid for the object's whole life.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import b.b.b.b.c.Ak;

/**
 * Holds two flags and an extras bundle; the view callbacks do nothing by default, so subclasses
 * override only those they need.
 */
@Ak
public abstract class NativeAdMapper {
    protected boolean b;
    protected Bundle c = new Bundle();
    protected boolean a;

    /**
     * Returns the field itself, so callers' changes are seen here.
     */
    public final Bundle getExtras() {
        return this.c;
    }

    public void handleClick(View adView) {
    }

    public final void setOverrideClickHandling(boolean enabled) {
        this.b = enabled;
    }

    public void trackView(View adView) {
    }

    public final void setOverrideImpressionRecording(boolean shown) {
        this.a = shown;
    }

    public final boolean getOverrideClickHandling() {
        return this.b;
    }

    public void untrackView(View adView) {
    }

    public final boolean getOverrideImpressionRecording() {
        return this.a;
    }

    public void recordImpression() {
    }
}
