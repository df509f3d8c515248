// Stand-in for an internal of Google Mobile Ads (not served under this name): the settings an ad
// view holds (listener, sizes, ad unit id).
package b.b.b.b.c;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.e_2;

public final class ue {
    private a_2 adListener;
    private e_2[] adSizes;
    private String adUnitId;

    public a_2 b() {
        return adListener;
    }

    public e_2 c() {
        return adSizes == null ? null : adSizes[0];
    }

    public String e() {
        return adUnitId;
    }

    public void a(a_2 adListener) {
        this.adListener = adListener;
    }

    public void a(e_2[] adSizes) {
        this.adSizes = adSizes;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
