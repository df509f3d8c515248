// Stand-in for Google Mobile Ads (not served under this name): an ad view's listener.
package com.google.android.gms.ads;

public abstract class a_2 {
}
