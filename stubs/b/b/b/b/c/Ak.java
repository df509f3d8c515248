// Stand-in for an internal of Google Mobile Ads (not served under this name): the marker
// annotation that the first commit's com.google.android.gms.ads classes carry.
package b.b.b.b.c;

public @interface Ak {
}
