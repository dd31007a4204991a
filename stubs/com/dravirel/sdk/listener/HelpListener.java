// Stand-in for the host SDK framework's HelpListener: what the Help plug-in hands back.
package com.dravirel.sdk.listener;

import com.dravirel.sdk.PayParams;
import com.dravirel.sdk.verify.SyAccount;

import org.json.JSONObject;

public interface HelpListener {
    void account(SyAccount syAccount);

    void order(PayParams payParams, JSONObject jsonObject);
}
