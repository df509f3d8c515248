// Stand-in for an internal of Google Mobile Ads (not served under this name): a constant that
// com.google.android.gms.ads.search.SearchAdRequest re-exports.
package b.b.b.b.c;

public final class se {
    public static final String a = "TEST_DEVICE";
}
