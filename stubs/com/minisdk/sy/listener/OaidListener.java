// Stand-in for the SY SDK's OaidListener.
package com.minisdk.sy.listener;

public interface OaidListener {
    void onSuccess(String oaid);

    void onFailure();

    void onCancel();
}
