// Stand-in for Qipa's super SDK PayListen.
package com.supersdk.common.listen;

public interface PayListen {
    void pay_success(String s);

    void pay_defeat(String s);

    void defeat(String s);
}
