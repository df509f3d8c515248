// Stand-in for the Facebook Audience Network SDK (ads; not served): AdError under the shortened
// name that the interstitial listeners (y) use.
package com.facebook.ads;

public class i extends AdError {
    public i(String message) {
        super(message);
    }
}
