// Stand-in for the SY SDK's ExtraDataListener.
package com.minisdk.sy.listener;

public interface ExtraDataListener {
    void success(String message);

    void fail(String message);
}
