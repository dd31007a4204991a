// Stand-in for the host SDK framework's SyAccount: a plain holder for a player's account.
package com.dravirel.sdk.verify;

import org.json.JSONObject;

public class SyAccount {
    public String userID;
    public String sdkUserID;
    public String username;
    public String token;
    public JSONObject extraParam;

    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    public String getSdkUserID() { return sdkUserID; }
    public void setSdkUserID(String sdkUserID) { this.sdkUserID = sdkUserID; }
    public void setUsername(String username) { this.username = username; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public void setExtraParam(JSONObject extraParam) { this.extraParam = extraParam; }
}
