// Stand-in for the host SDK framework's VerifyListener.
package com.dravirel.sdk.listener;

import org.json.JSONObject;

public interface VerifyListener {
    void success(JSONObject result);

    void fail(String message);
}
