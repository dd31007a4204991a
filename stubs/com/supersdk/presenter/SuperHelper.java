// Stand-in for Qipa's super SDK helper (sign-in, billing reports, role reports and their server):
// logs each call and keeps what it is handed; the answers come through the kept listeners.
package com.supersdk.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.supersdk.common.bean.GameInfor;
import com.supersdk.common.bean.SupersdkPay;
import com.supersdk.common.listen.CanEnterListen;
import com.supersdk.common.listen.GameInforListen;
import com.supersdk.common.listen.LoginListen;
import com.supersdk.common.listen.LogoutGameListen;
import com.supersdk.common.listen.LogoutListen;
import com.supersdk.common.listen.PayListen;

import java.util.Arrays;

public class SuperHelper {
    private static final String TAG = "SuperHelper";

    /** The one helper, made by SuperApplication.onCreate. */
    public static SuperHelper api;

    public LogoutListen registeredLogoutListen;
    public LoginListen loginListen;
    public LogoutListen logoutListen;
    public LogoutGameListen logoutGameListen;
    public GameInfor gameInfor;
    public CanEnterListen canEnterListen;
    public GameInforListen gameInforListen;
    public SupersdkPay supersdkPay;
    public PayListen payListen;

    public static SuperHelper geApi() {
        return api;
    }

    public void register_logoutListen(LogoutListen listen) {
        Log.i(TAG, "register_logoutListen");
        registeredLogoutListen = listen;
    }

    public void login(LoginListen listen) {
        Log.i(TAG, "login");
        loginListen = listen;
    }

    public void logout(LogoutListen listen) {
        Log.i(TAG, "logout");
        logoutListen = listen;
    }

    public void EndGame(LogoutGameListen listen) {
        Log.i(TAG, "EndGame");
        logoutGameListen = listen;
    }

    public void canEnter(GameInfor infor, CanEnterListen listen) {
        Log.i(TAG, "canEnter " + infor.service_id + " " + infor.service_name);
        gameInfor = infor;
        canEnterListen = listen;
    }

    public void setData(GameInfor infor, GameInforListen listen) {
        Log.i(TAG, "setData " + infor.role_type + " " + infor.role_id + " " + infor.role_name);
        gameInfor = infor;
        gameInforListen = listen;
    }

    public void pay(SupersdkPay pay, PayListen listen) {
        Log.i(TAG, "pay " + pay.game_order_sn + " " + pay.money);
        supersdkPay = pay;
        payListen = listen;
    }

    public void activity_creat(Activity activity, Bundle bundle) {
        Log.i(TAG, "activity_creat " + activity + " " + bundle);
    }

    public void activity_start() {
        Log.i(TAG, "activity_start");
    }

    public void activity_pause() {
        Log.i(TAG, "activity_pause");
    }

    public void activity_resume() {
        Log.i(TAG, "activity_resume");
    }

    public void activity_newIntent(Intent intent) {
        Log.i(TAG, "activity_newIntent " + intent);
    }

    public void activity_stop() {
        Log.i(TAG, "activity_stop");
    }

    public void activity_destroy() {
        Log.i(TAG, "activity_destroy");
    }

    public void activity_restart() {
        Log.i(TAG, "activity_restart");
    }

    public void activity_Result(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "activity_Result " + requestCode + " " + resultCode + " " + data);
    }

    public void activity_configurationChanged(Configuration newConfig) {
        Log.i(TAG, "activity_configurationChanged " + newConfig);
    }

    public void activity_save_instance_state(Bundle outState) {
        Log.i(TAG, "activity_save_instance_state " + outState);
    }

    public void activity_restore_instance_state(Bundle savedInstanceState) {
        Log.i(TAG, "activity_restore_instance_state " + savedInstanceState);
    }

    public void activity_RequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "activity_RequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " "
                + Arrays.toString(grantResults));
    }
}
