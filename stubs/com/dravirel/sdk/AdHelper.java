// Stand-in for the host SDK framework's AdHelper: the custom-data key that carries the game's user id.
package com.dravirel.sdk;

public class AdHelper {
    public static final String SetUserId = "SetUserId";
}
