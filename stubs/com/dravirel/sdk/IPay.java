// Stand-in for the host SDK framework's pay plug-in interface.
package com.dravirel.sdk;

import android.app.Activity;

public interface IPay {
    boolean isSupportMethod(String methodName);

    void pay(Activity context, PayParams payParams);
}
