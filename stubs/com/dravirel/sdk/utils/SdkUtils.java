// Stand-in for the host SDK framework's SdkUtils: shows a Toast on SySdk's context.
package com.dravirel.sdk.utils;

import android.widget.Toast;

import com.suyousdk.SySdk;

public class SdkUtils {
    public static void showToast(String msg) {
        Toast.makeText(SySdk.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
