/*
 * Reports connectivity as an int flag. It returns 0 when the ConnectivityManager has no active
 * network and 1 otherwise, and callers compare the result against 0.
 */
package com.dorrevan.tv;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkUtil {
    public static int isNetworkConnected(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager.getActiveNetworkInfo() == null) {
            return 0;
        }
        return 1;
    }
}
