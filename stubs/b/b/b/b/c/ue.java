// Stand-in for an internal of Google Mobile Ads (not served under this name): the settings an ad
// view holds (listener, sizes, ad unit id).
package b.b.b.b.c;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public final class ue {
    private AdListener adListener;
    private AdSize[] adSizes;
    private String adUnitId;

    public AdListener b() {
        return adListener;
    }

    public AdSize c() {
        return adSizes == null ? null : adSizes[0];
    }

    public String e() {
        return adUnitId;
    }

    public void a(AdListener adListener) {
        this.adListener = adListener;
    }

    public void a(AdSize[] adSizes) {
        this.adSizes = adSizes;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
