/*
 * Activity that holds a connectivity manager fetched in onStart, plus a static check that works
 * with any manager passed in.
 */
package info.galdavia.myandroidpos.uppercaseandlowercase.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DataConnectivity extends Activity {

    ConnectivityManager conMgr;

    @Override
    protected void onStart() {

        conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        super.onStart();
    }

    public static boolean checkConectivity(ConnectivityManager conMgr) {
        // Returns true as soon as mobile or Wi-Fi reports CONNECTED. A null network info, meaning
        // the device lacks that network type, is skipped, so false comes only when neither network
        // is connected.
        if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) {
            if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
            if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

}
