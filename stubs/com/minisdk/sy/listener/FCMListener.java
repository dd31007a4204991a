// Stand-in for the SY SDK's FCMListener (anti-addiction check).
package com.minisdk.sy.listener;

public interface FCMListener {
    void onSuccess(String data);

    void onFailure(String code, String message);

    void onCancel();
}
