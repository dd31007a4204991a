// Stand-in for the SY SDK's UserBean: a plain holder for a verified login.
package com.minisdk.sy.bean;

public class UserBean {
    public String uid;
    public String userName;
    public String sdkUid;
    public String token;
    public String extraParam;

    public String getUid() { return uid; }
    public String getUserName() { return userName; }
    public String getSdkUid() { return sdkUid; }
    public String getToken() { return token; }
    public String getExtraParam() { return extraParam; }
}
