// Stand-in for the SY SDK's LoginVerityListener: empty bodies.
package com.minisdk.sy.listener;

import com.minisdk.sy.bean.UserBean;

public class LoginVerityListener {
    public void onSuccess(UserBean userBean) {}

    public void onFailure(String errCode, String errMsg) {}
}
