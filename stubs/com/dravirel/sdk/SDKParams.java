// Stand-in for the host SDK framework's SDKParams: the channel's settings by name, filled by the host.
package com.dravirel.sdk;

import java.util.HashMap;

public class SDKParams extends HashMap<String, String> {
    public String getString(String key) {
        return get(key);
    }
}
