// Stand-in for the host SDK framework's ExtraDataListener.
package com.dravirel.sdk.listener;

public interface ExtraDataListener {
    void success(String message);

    void fail(String message);
}
