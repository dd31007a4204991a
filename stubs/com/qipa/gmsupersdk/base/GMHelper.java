// Stand-in for Qipa's GM store helper: logs each call and keeps what it is handed.
package com.qipa.gmsupersdk.base;

import android.app.Activity;
import android.util.Log;

import com.qipa.gmsupersdk.constant.FunctionType;

public class GMHelper {
    private static final String TAG = "GMHelper";
    private static GMHelper api;

    public FunctionType functionType;
    public IGmTopupListen topupListen;

    public static void init(Activity activity) {
        Log.i(TAG, "init " + activity);
        api = new GMHelper();
    }

    public static GMHelper geApi() {
        return api;
    }

    public void openGMStore(FunctionType type, Activity activity, IGmTopupListen listen) {
        Log.i(TAG, "openGMStore " + type + " " + activity);
        functionType = type;
        topupListen = listen;
    }
}
