// Stand-in for the SY SDK's PrivacyListener.
package com.minisdk.sy.listener;

import org.json.JSONObject;

public interface PrivacyListener {
    void onSuccess(JSONObject data);

    void onFailure(String code, String message);
}
