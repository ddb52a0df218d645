/*
 * Checks the active connection through ConnectivityManager. No active network, or one not yet
 * connected, gives false, as does a mobile connection.
 */
package com.dorrevan.tv;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

	/** True when the active network is Wi-Fi. */
	public boolean isWifiConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}
}
