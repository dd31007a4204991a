/*
 * Wires the channel plug-ins by hand: SySdk's context, params and help are filled first, since the
 * plug-in constructors and later calls read them from the singleton, and then one login, one role
 * report to both user plug-ins and one payment run, with every log line printed.
 */
package com.dravirel.channel;

import android.app.Activity;

import com.dravirel.sdk.PayParams;
import com.dravirel.sdk.SDKParams;
import com.dravirel.sdk.UserExtraData;
import com.suyousdk.SySdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part, as the game's SDK framework plays it: the manifest's QipabtApplication is up,
 * the game Activity is made, SySdk gets it with the params, the plug-ins are created, and the game
 * logs in, reports a role and pays. Run: mvn -B test -Dtest=ChannelExample
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {
    @Test
    public void run() {
        // Lines logged before the test body, such as the application hooks, are printed here,
        // since setting the stream below only echoes what comes after.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        SySdk sdk = SySdk.getInstance();
        SDKParams params = new SDKParams();
        params.put("channel_keyword", "qipabt");
        params.put("sy_appid", "10001");
        params.put("sy_trackkey", "demo-track-key");
        params.put("channelInfo", "qipa-demo");
        sdk.context = activity;
        sdk.sdkParams = params;
        // Help must be in place before login and pay, which verify the account and place the order
        // through it.
        sdk.help = new Help(activity);
        QipabtUser qipabtUser = new QipabtUser(activity);
        DravirelUser dravirelUser = new DravirelUser(activity);
        QipabtPay qipabtPay = new QipabtPay(activity);

        qipabtUser.login();

        UserExtraData role = new UserExtraData();
        // 34 is the enter-server report: QipabtUser sends it as enterserver and DravirelUser
        // tracks a login with it.
        role.dataType = 34;
        role.serverID = 1;
        role.serverName = "S1";
        role.roleID = "r1";
        role.roleName = "Hero";
        role.roleLevel = "10";
        qipabtUser.submitExtraData(role);
        dravirelUser.submitExtraData(role);

        PayParams pay = new PayParams();
        pay.productId = "gem60";
        pay.productName = "60 gems";
        pay.productDesc = "60 gems";
        // In fen, so a paid order is reported as 6.0.
        pay.price = 600;
        pay.roleId = "r1";
        pay.roleName = "Hero";
        pay.roleLevel = 10;
        pay.serverId = "1";
        pay.serverName = "S1";
        qipabtPay.pay(activity, pay);
    }
}
