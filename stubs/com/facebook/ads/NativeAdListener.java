// Stand-in for the Facebook Audience Network SDK (ads; not served): a native ad's listener.
package com.facebook.ads;

public interface NativeAdListener {
    /** The ad has loaded. */
    void a(Ad ad);

    /** The ad's media have downloaded. */
    void f(Ad ad);

    void onError(Ad ad, AdError adError);

    /** The ad was clicked. */
    void b(Ad ad);

    /** The ad logged an impression. */
    void c(Ad ad);
}
