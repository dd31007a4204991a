// Stand-in for Qipa's super SDK LogoutGameListen: the player's answer to the exit prompt.
package com.supersdk.common.listen;

public interface LogoutGameListen {
    void confirm();

    void cancel();
}
