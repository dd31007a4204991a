// Stand-in for Qipa's super SDK GameInforListen.
package com.supersdk.common.listen;

public interface GameInforListen {
    void game_info_success(String s);

    void game_info_defeat(String s);

    void defeat(String s);
}
