// Stand-in for the Facebook Audience Network SDK (ads; not rebuilt): an ad, as its listeners see
// it.
package com.facebook.ads;

/**
 * Declares no methods, while the SDK's Ad has destroy() and getPlacementId().
 */
public interface Ad {
}
