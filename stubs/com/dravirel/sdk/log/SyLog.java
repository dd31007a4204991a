// Stand-in for the host SDK framework's SyLog: logs through android.util.Log.
package com.dravirel.sdk.log;

import android.util.Log;

public class SyLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
