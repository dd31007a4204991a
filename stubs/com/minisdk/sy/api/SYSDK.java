// Stand-in for the SY SDK's SYSDK (sign-in checks, billing, anti-addiction, tracking and their servers):
// logs each call and keeps what it is handed; the answers come through the kept listeners. Billing
// stays unpaid: order answers onFailure at once.
package com.minisdk.sy.api;

import android.content.Context;
import android.util.Log;

import com.minisdk.sy.SyPayparam;
import com.minisdk.sy.listener.ExtraDataListener;
import com.minisdk.sy.listener.FCMListener;
import com.minisdk.sy.listener.InitVerityListener;
import com.minisdk.sy.listener.LoginVerityListener;
import com.minisdk.sy.listener.OaidListener;
import com.minisdk.sy.listener.OrderListener;
import com.minisdk.sy.listener.PrivacyListener;

import java.util.HashMap;

public class SYSDK {
    private static final String TAG = "SYSDK";

    public static Context context;
    public static boolean needGetDeviceId;
    public static InitVerityListener initVerityListener;
    public static LoginVerityListener loginVerityListener;
    public static SyPayparam payparam;
    public static OrderListener orderListener;
    public static FCMListener fcmListener;
    public static HashMap<String, String> extraParams;
    public static PrivacyListener privacyListener;
    public static ExtraDataListener extraDataListener;
    public static SyPayparam roleparam;
    public static OaidListener oaidListener;

    public static void initialize(Context ctx, String appId, String trackKey, boolean debug) {
        Log.i(TAG, "initialize " + appId + " " + trackKey + " " + debug);
        context = ctx;
    }

    public static void initialize(Context ctx, String appId, String trackKey, String extra) {
        Log.i(TAG, "initialize " + appId + " " + trackKey + " " + extra);
        context = ctx;
    }

    public static void SYInitMiit(Context ctx) {
        Log.i(TAG, "SYInitMiit");
        context = ctx;
    }

    public static void setNeedGetDeviceId(boolean need) {
        Log.i(TAG, "setNeedGetDeviceId " + need);
        needGetDeviceId = need;
    }

    public static void setDebugUrl(String url) {
        Log.i(TAG, "setDebugUrl " + url);
    }

    public static void initVerity(String json, InitVerityListener listener) {
        Log.i(TAG, "initVerity " + json);
        initVerityListener = listener;
    }

    public static void loginVerity(String json, LoginVerityListener listener) {
        Log.i(TAG, "loginVerity " + json);
        loginVerityListener = listener;
    }

    public static void order(SyPayparam param, OrderListener listener) {
        Log.i(TAG, "order " + param.productId + " " + param.money);
        payparam = param;
        orderListener = listener;
        listener.onFailure("unpaid", "no billing service: the order is not paid");
    }

    public static void fcm(String age, String duration, FCMListener listener) {
        Log.i(TAG, "fcm " + age + " " + duration);
        fcmListener = listener;
    }

    public static void getPrivacy(HashMap<String, String> params, PrivacyListener listener) {
        Log.i(TAG, "getPrivacy " + params);
        extraParams = params;
        privacyListener = listener;
    }

    public static void getExtraData(String cpId, HashMap<String, String> params, ExtraDataListener listener) {
        Log.i(TAG, "getExtraData " + cpId + " " + params);
        extraParams = params;
        extraDataListener = listener;
    }

    public static void regTrack(String userId) {
        Log.i(TAG, "regTrack " + userId);
    }

    public static void loginTrack(String userId) {
        Log.i(TAG, "loginTrack " + userId);
    }

    public static void roleDataUpload(SyPayparam param) {
        Log.i(TAG, "roleDataUpload " + param.accname + " " + param.roleId);
        roleparam = param;
    }

    public static void getOAID(Context ctx, OaidListener listener) {
        Log.i(TAG, "getOAID");
        oaidListener = listener;
    }
}
