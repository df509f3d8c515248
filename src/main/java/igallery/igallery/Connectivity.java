/*
 * Reports whether a network is usable by asking the system ConnectivityManager for the active
 * network and whether it is connected.
 */
package igallery.igallery;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, which the ad branches need.
 */
public class Connectivity {

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so that case counts
        // as offline instead of throwing.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
