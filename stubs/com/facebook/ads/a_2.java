// Stand-in for the Facebook Audience Network SDK (ads; not served): Ad under the shortened name
// that the interstitial listeners (y) use.
package com.facebook.ads;

public interface a_2 extends Ad {
}
