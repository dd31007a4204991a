// Stand-in for the SY SDK's OrderListener: empty bodies.
package com.minisdk.sy.listener;

public class OrderListener {
    public void onSuccess(String data) {}

    public void onFailure(String code, String errMsg) {}

    public void onCancel() {}
}
