// Stand-in for Google Mobile Ads (not served under this name): the item type that
// com.google.android.gms.ads.e.b_2 takes.
package com.google.android.gms.ads.e;

public class a_2 {
}
