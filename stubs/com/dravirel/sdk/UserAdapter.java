// Stand-in for the host SDK framework's UserAdapter: an empty body for every method the channel's plug-ins override.
package com.dravirel.sdk;

import com.dravirel.sdk.listener.CustomListener;
import com.dravirel.sdk.listener.ExtraDataListener;
import com.dravirel.sdk.listener.HelpListener;
import com.dravirel.sdk.listener.OaidListener;
import com.dravirel.sdk.listener.PrivacyListener;
import com.dravirel.sdk.listener.VerifyListener;
import com.dravirel.sdk.verify.SyAccount;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class UserAdapter {
    public boolean isSupportMethod(String methodName) { return false; }
    public void login() {}
    public void switchLogin() {}
    public void exit() {}
    public void logout() {}
    public void customExtraData(String strParams) {}
    public void customExtraData(String strParams, JSONObject jsonObject, CustomListener customListener) {}
    public void submitExtraData(UserExtraData extraData) {}
    public boolean isNeedCallSuper(String lifeMethod) { return true; }
    public void verify(JSONObject jsonObject, VerifyListener listener) {}
    public void account(SyAccount account, HelpListener listener) {}
    public void order(PayParams payParams, HelpListener listener) {}
    public void fcmCheck(int age, boolean isAuth, int duration) {}
    public void getPrivacy(HashMap<String, String> extraParams, PrivacyListener listener) {}
    public void getPrivacy(PrivacyListener listener) {}
    public void setDebugUrl(String url) {}
    public void getExtraData(String cpId, HashMap<String, String> extraParams, ExtraDataListener extraListener) {}
    public void onPrivacyAccept() {}
    public String getExtraData(String key, JSONObject json) { return ""; }
    public void getOaid(OaidListener listener) {}
}
