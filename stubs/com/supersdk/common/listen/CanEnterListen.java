// Stand-in for Qipa's super SDK CanEnterListen: the server's answer to an entry check.
package com.supersdk.common.listen;

public interface CanEnterListen {
    void canEnterListen(boolean canEnter);
}
