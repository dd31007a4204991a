// Stand-in for Qipa's super SDK LogoutListen.
package com.supersdk.common.listen;

public interface LogoutListen {
    void logout_success(String s);

    void logout_defeat(String s);

    void defeat(String s);
}
