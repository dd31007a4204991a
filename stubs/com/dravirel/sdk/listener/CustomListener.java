// Stand-in for the host SDK framework's CustomListener.
package com.dravirel.sdk.listener;

import org.json.JSONObject;

public interface CustomListener {
    void success(JSONObject data);

    void fail(JSONObject data);
}
