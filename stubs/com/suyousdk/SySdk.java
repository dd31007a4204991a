// Stand-in for the host SDK framework's SySdk: keeps what the host gives it (the game Activity, the
// SDKParams, the Help plug-in) and what the channel hands it, and passes account and order on to Help.
package com.suyousdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.dravirel.sdk.ActivityCallbackAdapter;
import com.dravirel.sdk.PayParams;
import com.dravirel.sdk.SDKParams;
import com.dravirel.sdk.UserAdapter;
import com.dravirel.sdk.listener.CustomListener;
import com.dravirel.sdk.listener.HelpListener;
import com.dravirel.sdk.verify.SyAccount;

import org.json.JSONObject;

public class SySdk {
    private static final String TAG = "SySdk";
    private static SySdk instance;

    /** Set by the host. */
    public Activity context;
    public SDKParams sdkParams;
    public UserAdapter help;

    /** Kept from the channel's calls. */
    public ActivityCallbackAdapter activityCallback;
    public boolean initFinish;
    public boolean needInitFinish;
    public SyAccount account;
    public CustomListener customListener;

    public static SySdk getInstance() {
        if (instance == null) {
            instance = new SySdk();
        }
        return instance;
    }

    public void AppOnCreate(Application application) {
        Log.i(TAG, "AppOnCreate " + application);
    }

    public void AppOnAttachBaseContext(Application application, Context base) {
        Log.i(TAG, "AppOnAttachBaseContext " + application + " " + base);
    }

    public void AppOnConfigurationChanged(Application application, Configuration newConfig) {
        Log.i(TAG, "AppOnConfigurationChanged " + application + " " + newConfig);
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public String getChannelKeyword() {
        return sdkParams.getString("channel_keyword");
    }

    public String getAppId() {
        return sdkParams.getString("sy_appid");
    }

    public String getTrackKey() {
        return sdkParams.getString("sy_trackkey");
    }

    public JSONObject getCustomConfig() {
        return new JSONObject(sdkParams);
    }

    /** A call to the config server: the answer comes through the kept listener. */
    public void getCustomConfig(CustomListener listener, int type) {
        Log.i(TAG, "getCustomConfig " + type);
        customListener = listener;
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        activityCallback = callback;
    }

    public void setInitFinish() {
        Log.i(TAG, "setInitFinish");
        initFinish = true;
    }

    public void setNeedInitFinish() {
        Log.i(TAG, "setNeedInitFinish");
        needInitFinish = true;
    }

    /** Verifies the channel's account through Help and keeps the verified one. */
    public void account(SyAccount syAccount) {
        Log.i(TAG, "account " + syAccount.getSdkUserID());
        help.account(syAccount, new HelpListener() {
            @Override
            public void account(SyAccount verified) {
                account = verified;
            }

            @Override
            public void order(PayParams payParams, JSONObject jsonObject) {
            }
        });
    }

    public String getUserID() {
        return account == null ? null : account.getUserID();
    }

    public String getSDKUserID() {
        return account == null ? null : account.getSdkUserID();
    }

    public void order(PayParams payParams, HelpListener listener) {
        Log.i(TAG, "order " + payParams.getProductId());
        help.order(payParams, listener);
    }

    public void onLogout() {
        Log.i(TAG, "onLogout");
        account = null;
    }

    public void exit() {
        exit(context);
    }

    public void exit(Activity activity) {
        Log.i(TAG, "exit");
        activity.finish();
    }
}
