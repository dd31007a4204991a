/*
 * Checks QipabtUser as the bridge between SySdk and the SuperHelper and GMHelper singletons: its
 * constructor finishes init, registers a logout listener and installs a QipabtCallback on SySdk,
 * and its methods hand calls and role data to SuperHelper. Tests fire the listeners SuperHelper
 * stored and compare the SySdk, GMHelper and SuperHelper log tags and fields such as gameInfor.
 * setUp builds one user per test, so its registration lines lead every log read here.
 */
package com.dravirel.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.dravirel.sdk.ActivityCallbackAdapter;
import com.dravirel.sdk.UserExtraData;
import com.dravirel.sdk.verify.SyAccount;
import com.minisdk.sy.api.SYSDK;
import com.minisdk.sy.bean.UserBean;
import com.qipa.gmsupersdk.base.GMHelper;
import com.qipa.gmsupersdk.constant.FunctionType;
import com.supersdk.common.bean.GameInfor;
import com.supersdk.presenter.SuperHelper;
import com.suyousdk.SySdk;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QipabtUserTest {
    private Activity activity;
    private SySdk sdk;
    private QipabtUser user;
    private SuperHelper helper;

    @Before
    public void setUp() {
        activity = Host.start("qipabt");
        sdk = SySdk.getInstance();
        user = new QipabtUser(activity);
        helper = SuperHelper.geApi();
    }

    @Test
    public void initRegistersWithSySdkAndTheHelper() {
        // Init is marked finished around GMHelper's init, in this order.
        assertEquals(List.of("SySdk: setInitFinish", "GMHelper: init " + activity, "SySdk: setNeedInitFinish"),
                Host.log("SySdk", "GMHelper").subList(2, 5));
        // The installed callback keeps the user it was made for.
        assertSame(user, ((QipabtCallback) sdk.activityCallback).qipabtUser);
        sdk.account = new SyAccount();
        // The registered logout listener clears SySdk's account.
        helper.registeredLogoutListen.logout_success("");
        assertNull(sdk.account);

        // Without a helper, init is not finished, no logout listener is registered and the callback does nothing.
        SuperHelper.api = null;
        new QipabtUser(activity);
        sdk.activityCallback.onStart();
        // Only setNeedInitFinish follows; the single SuperHelper line is still the first user's
        // register_logoutListen.
        assertEquals(List.of("SySdk: setNeedInitFinish"), Host.log("SySdk").subList(5, 6));
        assertEquals(1, Host.log("SuperHelper").size());
    }

    @Test
    public void loginVerifiesTheAccountThroughHelp() {
        sdk.help = new Help(activity);
        user.login();
        // A login success with a token goes to Help's verification, and the verified uid becomes
        // SySdk's user id.
        helper.loginListen.login_success("{\"super_user_id\":\"su1\",\"token\":\"t1\"}");
        UserBean bean = new UserBean();
        bean.uid = "u1";
        bean.sdkUid = "su1";
        bean.extraParam = "{}";
        SYSDK.loginVerityListener.onSuccess(bean);
        assertEquals("u1", sdk.getUserID());

        // A success without token reaches no account.
        sdk.onLogout();
        // Without a token no account is logged.
        helper.loginListen.login_success("{\"super_user_id\":\"su2\"}");
        assertFalse(Host.log("SySdk").contains("SySdk: account su2"));
    }

    @Test
    public void logoutReachesSySdk() {
        sdk.account = new SyAccount();
        user.logout();
        // A failed logout keeps the account; only success clears it.
        helper.logoutListen.logout_defeat("");
        assertNotNull(sdk.account);
        helper.logoutListen.logout_success("");
        assertNull(sdk.account);
    }

    @Test
    public void exitFinishesOnlyOnConfirm() {
        user.exit();
        // Only confirm finishes the Activity.
        helper.logoutGameListen.cancel();
        assertFalse(activity.isFinishing());
        helper.logoutGameListen.confirm();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void roleReportsMapByDataType() {
        UserExtraData data = Host.role(33);
        user.submitExtraData(data);
        GameInfor gi = helper.gameInfor;
        // 33 maps to createrole; the role name fills describe too, experience takes the level,
        // money comes from moneyNum and partyName is a fixed text.
        assertEquals(List.of("createrole", "7", "S7", "r1", "Hero", "12", "Hero", "1", "50", "12", "3", "暂无"),
                List.of(gi.role_type, gi.service_id, gi.service_name, gi.role_id, gi.role_name, gi.role_level,
                        gi.describe, gi.power_value, gi.money, gi.experience, gi.vip, gi.partyName));
        assertEquals(1700000000L, gi.role_time);

        // With power as Host.role leaves it, power_value is "1"; 900 passes through.
        data.power = 900;
        data.dataType = 34;
        user.submitExtraData(data);
        assertEquals("900", helper.gameInfor.power_value);
        data.dataType = 35;
        user.submitExtraData(data);
        // 34 and 35 report enterserver and levelup; 36 reports nothing, as the four lines,
        // register_logoutListen first, show.
        data.dataType = 36;
        user.submitExtraData(data);
        assertEquals(List.of("SuperHelper: setData createrole r1 Hero", "SuperHelper: setData enterserver r1 Hero",
                "SuperHelper: setData levelup r1 Hero"), Host.log("SuperHelper").subList(1, 4));
        assertEquals(4, Host.log("SuperHelper").size());

        // 37 asks whether the role may enter; a refusal logs out.
        sdk.account = new SyAccount();
        data.dataType = 37;
        user.submitExtraData(data);
        // 37 asks with the server id and name; a true answer keeps the account and false logs out.
        assertEquals("SuperHelper: canEnter 7 S7", Host.log("SuperHelper").get(4));
        helper.canEnterListen.canEnterListen(true);
        assertNotNull(sdk.account);
        helper.canEnterListen.canEnterListen(false);
        assertNull(sdk.account);
    }

    @Test
    public void gmStoresOpenByName() {
        GMHelper gm = GMHelper.geApi();
        user.customExtraData("QiPaGMStore", null, null);
        // Each store name selects its FunctionType; GMStore gets a top-up listener, while the
        // ResourcesStore open leaves it null.
        assertEquals(FunctionType.GMStore, gm.functionType);
        assertNotNull(gm.topupListen);
        user.customExtraData("QiPaSuperDiscount", null, null);
        assertEquals(FunctionType.SuperDiscount, gm.functionType);
        user.customExtraData("QiPaResourcesStore", null, null);
        assertEquals(FunctionType.ResourcesStore, gm.functionType);
        assertNull(gm.topupListen);

        user.customExtraData("Other", null, null);
        user.customExtraData(null, null, null);
        // Unknown names and null open nothing: the four lines are init plus the three stores.
        assertEquals(4, Host.log("GMHelper").size());
    }

    @Test
    public void callbackForwardsTheLifecycleToTheHelper() {
        ActivityCallbackAdapter callback = sdk.activityCallback;
        callback.onActivityResult(1, 2, new Intent());
        callback.onCreate();
        callback.onCreate(new Bundle());
        callback.onStart();
        callback.onPause();
        callback.onResume();
        callback.onNewIntent(new Intent());
        callback.onStop();
        callback.onDestroy();
        callback.onRestart();
        callback.onBackPressed();
        callback.onConfigurationChanged(new Configuration());
        callback.onSaveInstanceState(new Bundle());
        callback.onRequestPermissionsResult(3, new String[] {"p"}, new int[] {0});
        callback.onRestoreInstanceState(new Bundle());

        List<String> calls = new ArrayList<>();
        for (String line : Host.log("SuperHelper")) {
            // Keeps the method name after the "SuperHelper:" tag.
            calls.add(line.split(" ")[1]);
        }
        // Two onCreate calls give one activity_creat, and onBackPressed forwards nothing.
        assertEquals(List.of("register_logoutListen", "activity_Result", "activity_creat", "activity_start",
                "activity_pause", "activity_resume", "activity_newIntent", "activity_stop", "activity_destroy",
                "activity_restart", "activity_configurationChanged", "activity_save_instance_state",
                "activity_RequestPermissionsResult", "activity_restore_instance_state"), calls);
    }

    @Test
    public void methodSupportOfEachPlugIn() {
        // exit is supported but logout is not; saving and restoring instance state skip the super
        // call, onResume does not.
        assertTrue(user.isSupportMethod("exit"));
        assertFalse(user.isSupportMethod("logout"));
        assertFalse(user.isNeedCallSuper("onSaveInstanceState"));
        assertFalse(user.isNeedCallSuper("onRestoreInstanceState"));
        assertTrue(user.isNeedCallSuper("onResume"));
        // QipabtPay supports any name; Help and DravirelUser support their own methods, not exit.
        assertTrue(new QipabtPay(activity).isSupportMethod("anything"));
        Help help = new Help(activity);
        assertTrue(help.isSupportMethod("customExtraData"));
        assertFalse(help.isSupportMethod("exit"));
        DravirelUser dravirelUser = new DravirelUser(activity);
        assertTrue(dravirelUser.isSupportMethod("switchLogin"));
        assertFalse(dravirelUser.isSupportMethod("exit"));
    }
}
