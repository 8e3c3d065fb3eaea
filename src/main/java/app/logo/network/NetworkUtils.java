/*
 * Static helper that needs no Context argument, because it uses the application-wide context. A
 * null active network and one that is not connected both give false.
 */
package app.logo.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorratra.designer.creator.Logo_Maker_Application;

/**
 * Whether the device has a connected network, asked of the application's ConnectivityManager.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) Logo_Maker_Application.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
