// Stand-in for the host SDK framework's OaidListener.
package com.dravirel.sdk.listener;

public interface OaidListener {
    void onSuccess(String oaid);

    void onFail(String message);
}
