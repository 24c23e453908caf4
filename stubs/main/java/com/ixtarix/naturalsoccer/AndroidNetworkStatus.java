/*
 * Stand-in for the Amazon Insights Android network status, which is not served: reads the active
 * network from the ConnectivityManager on each call.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AndroidNetworkStatus implements NetworkStatus {
    private final ConnectivityManager connectivity;

    public AndroidNetworkStatus(Context context) {
        this.connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private NetworkInfo activeNetwork() {
        return (connectivity != null) ? connectivity.getActiveNetworkInfo() : null;
    }

    @Override
    public boolean isOnline() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    @Override
    public boolean isWifi() {
        NetworkInfo info = activeNetwork();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public boolean isMobile() {
        NetworkInfo info = activeNetwork();
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    @Override
    public boolean isRoaming() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isRoaming();
    }
}
