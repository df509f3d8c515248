// Stand-in for the Facebook Audience Network SDK (ads; not rebuilt): why an ad failed to load.
package com.facebook.ads;

public class AdError {
    private final String message;

    /**
     * Takes no error code, unlike the SDK's AdError(int, String).
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
