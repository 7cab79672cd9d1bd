/*
 * NetworkChecker backed by Android's ConnectivityManager: online means there is an active network
 * and it reports connected, so no active network (null) gives false.
 */
package network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityChecker implements NetworkChecker {

    public final ConnectivityManager connectivityManager;

    public ConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public boolean isOnline() {
        NetworkInfo activeNetwork = this.connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
