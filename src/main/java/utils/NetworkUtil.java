/*
 * Reports whether the device has a network and of which kind, as one of four int codes. A null
 * context, no connectivity service, no active network or one that is not connected all give
 * NETWORK_NONE.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkUtil {

    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_OTHER = 2;

    /**
     * -1 no connection, 0 mobile data, 1 Wi-Fi, 2 any other connected network (ethernet, ...).
     */
    public static int isNetworkEnabled(Context context) {
        if (context == null) {
            return NETWORK_NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NETWORK_NONE;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // An active network may still be connecting, so only a connected one counts.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Only the type of the active network decides; any type besides mobile and Wi-Fi gives
        // NETWORK_OTHER.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                return NETWORK_MOBILE;
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_WIFI;
            default:
                return NETWORK_OTHER;
        }
    }
}
