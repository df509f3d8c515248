// Stand-in for the Facebook Audience Network SDK (ads; not rebuilt): a native ad's listener.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(Ad ad);

    /** The ad's media have downloaded. */
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
