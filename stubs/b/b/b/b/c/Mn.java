// Stand-in for an internal of Google Mobile Ads (not served under this name): its error log.
package b.b.b.b.c;

import android.util.Log;

public final class Mn {
    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
