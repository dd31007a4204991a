/*
 * Builds Help over the Activity from Host.start and checks each of its bridges to SYSDK: the
 * request it forwards, usually with cpId set to the channel keyword, and what SYSDK's stored
 * listener passes on when fired by hand. Results are collected in one Heard list, so each test
 * asserts the whole sequence; toasts and dialogs are read through Robolectric's shadows.
 */
package com.dravirel.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import com.dravirel.sdk.verify.SyAccount;
import com.minisdk.sy.SyPayparam;
import com.minisdk.sy.api.SYSDK;
import com.minisdk.sy.bean.UserBean;
import com.suyousdk.SySdk;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private Activity activity;
    private Help help;
    private final Host.Heard heard = new Host.Heard();

    @Before
    public void setUp() {
        activity = Host.start("qipabt");
        help = new Help(activity);
    }

    @Test
    public void initUsesSySdksContextWhenItHasOne() {
        // The constructor run in setUp already initialized SYSDK with the appid 10001.
        assertEquals("SYSDK: initialize 10001 key false", Host.last("SYSDK"));
        // SySdk's context wins over the one passed in; the passed context is used only once
        // SySdk's is null.
        new Help(RuntimeEnvironment.getApplication());
        assertSame(activity, SYSDK.context);
        SySdk.getInstance().context = null;
        Context app = RuntimeEnvironment.getApplication();
        new Help(app);
        assertSame(app, SYSDK.context);
    }

    @Test
    public void verifyAddsCpIdAndRelaysTheResult() throws Exception {
        JSONObject request = new JSONObject();
        // verify adds cpId, the channel keyword, before forwarding.
        help.verify(request, heard);
        assertEquals("SYSDK: initVerity {\"cpId\":\"qipabt\"}", Host.last("SYSDK"));
        JSONObject result = new JSONObject();
        SYSDK.initVerityListener.onSuccess(result);
        SYSDK.initVerityListener.onFailure();
        // A failure relays a fixed message and also toasts it wrapped in dashes.
        assertEquals(List.of(result, "失败"), heard);
        assertEquals("---失败---", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginVerificationOverwritesTheAccount() {
        SyAccount account = new SyAccount();
        account.sdkUserID = "su1";
        account.token = "t1";
        help.account(account, heard);
        // Only sdkuid and token go out, with cpId.
        assertEquals("SYSDK: loginVerity {\"cpId\":\"qipabt\",\"sdkuid\":\"su1\",\"token\":\"t1\"}", Host.last("SYSDK"));
        UserBean bean = new UserBean();
        bean.uid = "u1";
        bean.userName = "name";
        bean.sdkUid = "su2";
        bean.token = "t2";
        bean.extraParam = "{\"vip\":3}";
        // Success writes uid, userName, sdkUid, token and the parsed extraParam into the same
        // account and hands that account on.
        SYSDK.loginVerityListener.onSuccess(bean);
        assertEquals(List.of("u1", "name", "su2", "t2", "{\"vip\":3}"), List.of(account.userID, account.username,
                account.sdkUserID, account.token, account.extraParam.toString()));
        // An unparsable extraParam leaves an empty JSON object rather than failing.
        bean.extraParam = "not json";
        SYSDK.loginVerityListener.onSuccess(bean);
        assertEquals("{}", account.extraParam.toString());
        assertEquals(List.of(account, account), heard);
    }

    @Test
    public void failedLoginVerificationShowsADialogThatStays() {
        help.account(new SyAccount(), heard);
        // A failed verification shows the server message in a dialog the player cannot cancel, and
        // no listener hears of it.
        SYSDK.loginVerityListener.onFailure("500", "bad token");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("bad token", shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(heard.isEmpty());
    }

    @Test
    public void orderMapsTheParamsAndRelaysSuccessOnly() {
        SySdk.getInstance().account = new SyAccount();
        SySdk.getInstance().account.sdkUserID = "su1";
        // accname is the SySdk account's sdkUserID, extraInfo the extension, money the price 650
        // as given, notifyUrl empty and cpId the keyword.
        help.order(Host.payParams(), heard);
        SyPayparam p = SYSDK.payparam;
        assertEquals(List.of("su1", "ext", "12", "650", "", "gem60", "60 gems", "r1", "Hero", "7", "S7", "qipabt", "3",
                "extra"), List.of(p.accname, p.extraInfo, p.level, p.money, p.notifyUrl, p.productId, p.productName,
                p.roleId, p.roleName, p.serverId, p.serverName, p.cpId, p.vip, p.extraParam));

        // The stand-in's unpaid failure and a cancel reach no listener; success does, JSON or not.
        SYSDK.orderListener.onCancel();
        SYSDK.orderListener.onSuccess("{\"orderNum\":\"o1\"}");
        // A non-JSON success is relayed as {}.
        SYSDK.orderListener.onSuccess("paid");
        assertEquals(List.of("{\"orderNum\":\"o1\"}", "{}"), heard);
    }

    @Test
    public void antiAddictionChecksOnlyTheUnauthorised() {
        // No fcm call for (20, false, 30) or (0, true, 30); only (16, true, 30) logs one, passing
        // the first and last values.
        help.fcmCheck(20, false, 30);
        help.fcmCheck(0, true, 30);
        assertFalse(Host.log("SYSDK").toString().contains("SYSDK: fcm"));
        help.fcmCheck(16, true, 30);
        assertEquals("SYSDK: fcm 16 30", Host.last("SYSDK"));

        SYSDK.fcmListener.onFailure("1", "minor");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("minor", shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());
        // The neutral button finishes the Activity; idle runs the work the click left on the main
        // looper before the check.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyTurnsDeviceIdOffAndAcceptTurnsItOn() {
        HashMap<String, String> params = new HashMap<>();
        // With params, device-id reading is switched off and the same map goes to SYSDK; the
        // overload without params clears it to null.
        help.getPrivacy(params, heard);
        assertFalse(SYSDK.needGetDeviceId);
        assertSame(params, SYSDK.extraParams);
        JSONObject data = new JSONObject();
        SYSDK.privacyListener.onSuccess(data);
        help.getPrivacy(heard);
        assertNull(SYSDK.extraParams);
        // Failures are relayed as "code message".
        SYSDK.privacyListener.onFailure("1", "no");
        assertEquals(List.of(data, "1 no"), heard);
        // Accepting privacy switches device-id reading back on.
        help.onPrivacyAccept();
        assertTrue(SYSDK.needGetDeviceId);
    }

    @Test
    public void extraDataRelaysAndDebugUrlPassesOn() {
        // Both extra-data outcomes reach the listener, and the debug URL is forwarded unchanged.
        help.getExtraData("cp", null, heard);
        assertEquals("SYSDK: getExtraData cp null", Host.last("SYSDK"));
        SYSDK.extraDataListener.success("a");
        SYSDK.extraDataListener.fail("b");
        assertEquals(List.of("a", "b"), heard);
        help.setDebugUrl("http://localhost/debug");
        assertEquals("SYSDK: setDebugUrl http://localhost/debug", Host.last("SYSDK"));
    }
}
