// Stand-in for the Facebook Audience Network SDK (ads; not served): why an ad failed to load.
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    /** The error message. */
    public String b() {
        return message;
    }
}
