/*
 * Exercises DravirelUser through the shared SySdk singleton, reading results from the SYSDK log
 * tag and from the listeners and params SYSDK keeps. A test that needs another channel keyword
 * changes sdkParams before constructing a user, because the constructor reads it. The config
 * listener is captured once and fired by hand, so the order of steps decides which init path runs.
 */
package com.dravirel.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dravirel.sdk.AdHelper;
import com.dravirel.sdk.UserExtraData;
import com.dravirel.sdk.listener.CustomListener;
import com.dravirel.sdk.verify.SyAccount;
import com.minisdk.sy.SyPayparam;
import com.minisdk.sy.api.SYSDK;
import com.suyousdk.SySdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * DravirelUser's static state holds across this JVM: only trackingInitWaitsAndCountsOnce logs in or
 * answers the config server, and only rolesAreTrackedWithUserIdElseGameUid reports roles. "huawei"
 * waits for the config server, so the other tests' constructors start no init.
 */
@RunWith(RobolectricTestRunner.class)
public class DravirelUserTest {
    private Activity activity;
    private SySdk sdk;

    @Before
    public void setUp() {
        activity = Host.start("huawei");
        sdk = SySdk.getInstance();
    }

    /**
     * Keeps the SYSDK lines whose call name starts with prefix; "initialize" matches "SYSDK:
     * initialize 10001 key {...}".
     */
    private List<String> sysdkCalls(String prefix) {
        List<String> calls = new ArrayList<>();
        for (String line : Host.log("SYSDK")) {
            if (line.startsWith("SYSDK: " + prefix)) {
                calls.add(line);
            }
        }
        return calls;
    }

    @Test
    public void trackingInitWaitsAndCountsOnce() throws Exception {
        sdk.sdkParams.put("channel_keyword", "yyb");
        DravirelUser yyb = new DravirelUser(activity);
        sdk.sdkParams.put("channel_keyword", "huawei");
        DravirelUser huawei = new DravirelUser(activity);
        // Each constructor calls SYInitMiit at once, whatever the keyword, while initialize waits.
        assertEquals(2, sysdkCalls("SYInitMiit").size());
        CustomListener config = sdk.customListener;
        // Both a null success and a failure toast and initialize nothing; the two toasts differ
        // only in their trailing marks.
        config.success(null);
        assertEquals("获取渠道信息失败，请退出重试！", ShadowToast.getTextOfLatestToast());
        config.fail(null);
        assertEquals("获取渠道信息失败，请退出重试！！！", ShadowToast.getTextOfLatestToast());
        assertTrue(sysdkCalls("initialize").isEmpty());

        // yyb initializes at its first login, with the channel info.
        sdk.sdkParams.put("channel_keyword", "yyb");
        // Two logins give one initialize, whose extra carries the keyword and the channelInfo
        // "info" from Host.start, and one login line.
        yyb.login();
        yyb.login();
        assertEquals(List.of("SYSDK: initialize 10001 key {\"channel\":\"yyb\",\"channelInfo\":\"info\"}"),
                sysdkCalls("initialize"));
        assertEquals(1, Collections.frequency(Host.log("SDKDelegate"), "SDKDelegate: yyb login integer sy"));

        // Later inits count no more.
        sdk.sdkParams.put("channel_keyword", "huawei");
        // Neither the late config answer, a login on the second user nor a new user initializes
        // again; three early-return lines are logged.
        config.success(new JSONObject("{\"channelInfo\":\"hw\"}"));
        huawei.login();
        sdk.sdkParams.put("channel_keyword", "oppo");
        new DravirelUser(activity);
        assertEquals(1, sysdkCalls("initialize").size());
        assertEquals(3, Collections.frequency(Host.log("SDKDelegate"), "SDKDelegate: has callSyInit, now return!"));
    }

    @Test
    public void rolesAreTrackedWithUserIdElseGameUid() throws Exception {
        DravirelUser user = new DravirelUser(activity);
        UserExtraData role = Host.role(34);
        // With no user id yet, 34 logs loginTrack with an empty id and uploads nothing; index 0 is
        // the constructor's SYInitMiit.
        user.submitExtraData(role);
        assertEquals(List.of("SYSDK: loginTrack "), Host.log("SYSDK").subList(1, 2));
        assertTrue(sysdkCalls("roleDataUpload").isEmpty());

        // The game's user id brings the kept enter-game role up again, once.
        JSONObject userId = new JSONObject();
        // An empty object changes nothing; "a@123" gives the account name "123", and the third
        // identical call adds no second upload.
        user.customExtraData(AdHelper.SetUserId, userId, null);
        userId.put("userId", "a@123");
        user.customExtraData(AdHelper.SetUserId, userId, null);
        user.customExtraData(AdHelper.SetUserId, userId, null);
        SyPayparam p = SYSDK.roleparam;
        assertEquals(List.of("123", "r1", "Hero", "7", "S7", "12"),
                List.of(p.accname, p.roleId, p.roleName, p.serverId, p.serverName, p.level));
        assertEquals(1700000000L, p.regTime);
        // 33 logs regTrack with an empty id, as SySdk has no account, but uploads under the game
        // id 123.
        role.dataType = 33;
        user.submitExtraData(role);

        // SySdk's user id comes first; 37 only tracks.
        sdk.account = new SyAccount();
        sdk.account.userID = "u9";
        role.dataType = 37;
        user.submitExtraData(role);
        role.dataType = 35;
        user.submitExtraData(role);
        // The second loginTrack and the first upload came from the user id; once the account's
        // userID is u9, u9 replaces 123.
        assertEquals(List.of("SYSDK: loginTrack ", "SYSDK: roleDataUpload 123 r1", "SYSDK: regTrack ",
                "SYSDK: roleDataUpload 123 r1", "SYSDK: regTrack u9", "SYSDK: roleDataUpload u9 r1"),
                Host.log("SYSDK").subList(2, 8));
        // Eight lines in all: 37 uploaded nothing.
        assertEquals(8, Host.log("SYSDK").size());
    }

    @Test
    public void extraDataAnswersTestOnly() {
        DravirelUser user = new DravirelUser(activity);
        // Only the key "test" answers "1"; any other key, null included, gives an empty string.
        assertEquals("1", user.getExtraData("test", null));
        assertEquals("", user.getExtraData("other", null));
        assertEquals("", user.getExtraData(null, null));
    }

    @Test
    public void oaidRelaysEachOutcome() {
        Host.Heard heard = new Host.Heard();
        // Without a context the failure message comes back at once; with one, each SYSDK outcome
        // is relayed in the order fired.
        new DravirelUser(null).getOaid(heard);
        new DravirelUser(activity).getOaid(heard);
        SYSDK.oaidListener.onSuccess("oaid-1");
        SYSDK.oaidListener.onFailure();
        SYSDK.oaidListener.onCancel();
        assertEquals(List.of("no context, need init!!!", "oaid-1", "oaid get fail", "oaid get cancel"), heard);
    }
}
