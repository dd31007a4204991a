// Stand-in for the host SDK framework's PrivacyListener.
package com.dravirel.sdk.listener;

import org.json.JSONObject;

public interface PrivacyListener {
    void onSuccess(JSONObject data);

    void onFailure(String code, String message);
}
