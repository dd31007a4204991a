// Stand-in for Qipa's GM store IGmTopupListen.
package com.qipa.gmsupersdk.base;

public interface IGmTopupListen {
    void onTopupClick();
}
