// Stand-in for the host SDK framework's Arrays: whether a name is in a list.
package com.dravirel.sdk.utils;

public class Arrays {
    public static boolean contain(String[] array, String value) {
        for (String item : array) {
            if (item.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
