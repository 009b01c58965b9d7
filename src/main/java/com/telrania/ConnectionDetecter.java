package com.telrania;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection; the activities ask it before each request to
 * the server.
 */
public class ConnectionDetecter {

    private Context context;

    public ConnectionDetecter(Context context) {
        this.context = context;
    }

    /**
     * True only when there is an active network and it is connected; no active network (null)
     * counts as offline.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
