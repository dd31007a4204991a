// Stand-in for Qipa's super SDK LoginListen.
package com.supersdk.common.listen;

public interface LoginListen {
    void login_success(String s);

    void login_defeat(String s);

    void defeat(String s);
}
