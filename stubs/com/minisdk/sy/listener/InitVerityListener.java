// Stand-in for the SY SDK's InitVerityListener: empty bodies.
package com.minisdk.sy.listener;

import org.json.JSONObject;

public class InitVerityListener {
    public void onSuccess(JSONObject resultjson) {}

    public void onFailure() {}
}
