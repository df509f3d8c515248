// Stand-in for the Facebook Audience Network SDK (ads; not served): an interstitial's listener,
// under its shortened names.
package com.facebook.ads;

public interface y {
    /** The ad has loaded. */
    void a(a_2 ad);

    /** The ad failed to load. */
    void a(a_2 ad, i adError);

    /** The ad was clicked. */
    void b(a_2 ad);

    /** The ad logged an impression. */
    void c(a_2 ad);

    /** The interstitial is displayed. */
    void d(a_2 ad);

    /** The interstitial was dismissed. */
    void e(a_2 ad);
}
