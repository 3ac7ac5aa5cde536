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

    // CONECCTIVITY PART:

    public static boolean checkConectivity(ConnectivityManager conMgr) {
        // Network types 0 and 1 are mobile and WiFi; true if either is CONNECTED.
        if (conMgr.getNetworkInfo(0) != null) {
            if (conMgr.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        if (conMgr.getNetworkInfo(1) != null) {
            if (conMgr.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

}
