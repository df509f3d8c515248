// Stand-in for Google Mobile Ads (not served): an ad view's listener.
package com.google.android.gms.ads;

/**
 * Declares none of the library's callbacks, such as onAdLoaded.
 */
public abstract class AdListener {
}
