/*
 * Runs a login before any config answer, then answers with channel info, and expects the SYSDK log
 * to hold only the constructor's SYInitMiit and one initialize.
 */
package com.dravirel.channel;

import static org.junit.Assert.assertEquals;

import com.suyousdk.SySdk;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A JVM of its own, so that no earlier init has counted: a login before the config initializes with {}. */
@RunWith(RobolectricTestRunner.class)
public class DravirelUserLoginTest {
    @Test
    public void loginBeforeTheConfigInitializesWithEmptyExtra() throws Exception {
        DravirelUser user = new DravirelUser(Host.start("vivo"));
        user.login();
        // The channelInfo sent here does not reach the initialize extra.
        SySdk.getInstance().customListener.success(new JSONObject("{\"channelInfo\":\"v\"}"));
        assertEquals(List.of("SYSDK: SYInitMiit", "SYSDK: initialize 10001 key {}"), Host.log("SYSDK"));
    }
}
