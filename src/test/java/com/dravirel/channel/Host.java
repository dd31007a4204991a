/*
 * Supplies the shared fixtures: start resets the SySdk singleton's context, params and account for
 * each test, log and last read Robolectric's captured log back as "tag: message" lines for
 * comparison, payParams and role return fixed inputs whose values the tests find again in the
 * mapped output, and Heard records every callback.
 */
package com.dravirel.channel;

import android.app.Activity;

import com.dravirel.sdk.PayParams;
import com.dravirel.sdk.SDKParams;
import com.dravirel.sdk.UserExtraData;
import com.dravirel.sdk.listener.ExtraDataListener;
import com.dravirel.sdk.listener.HelpListener;
import com.dravirel.sdk.listener.OaidListener;
import com.dravirel.sdk.listener.PrivacyListener;
import com.dravirel.sdk.listener.VerifyListener;
import com.dravirel.sdk.verify.SyAccount;
import com.suyousdk.SySdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** The host's part for the tests, as the example plays it, and what the stand-ins logged. */
final class Host {
    /** A game Activity handed to SySdk with the params of the given channel, and no account. */
    static Activity start(String channel) {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        SDKParams params = new SDKParams();
        // Help sends this keyword as cpId, and DravirelUser reads it when constructed.
        params.put("channel_keyword", channel);
        params.put("sy_appid", "10001");
        params.put("sy_trackkey", "key");
        // The track key and channelInfo reappear in the initialize lines the tests compare.
        params.put("channelInfo", "info");
        SySdk sdk = SySdk.getInstance();
        sdk.context = activity;
        sdk.sdkParams = params;
        // SySdk is one instance for the JVM, so a previous test's account would otherwise carry
        // over.
        sdk.account = null;
        return activity;
    }

    /** This test's log lines of the given tags, as "tag: message". */
    static List<String> log(String... tags) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Lines keep their logged order across all tags, so interleaving between tags can be
            // checked.
            if (Arrays.asList(tags).contains(item.tag)) {
                lines.add(item.tag + ": " + item.msg);
            }
        }
        return lines;
    }

    static String last(String tag) {
        List<String> lines = log(tag);
        // With no line for the tag this asks for index -1 and throws.
        return lines.get(lines.size() - 1);
    }

    static PayParams payParams() {
        PayParams params = new PayParams();
        params.productId = "gem60";
        params.productName = "60 gems";
        params.productDesc = " 60 gems ";
        // 650 fen: Help forwards it as "650" and QipabtPay reports 6.5.
        params.price = 650;
        params.roleId = "r1";
        params.roleName = "Hero";
        params.roleLevel = 12;
        params.serverId = "7";
        params.serverName = "S7";
        params.vip = "3";
        params.extension = "ext";
        params.extraParam = "extra";
        return params;
    }

    static UserExtraData role(int dataType) {
        UserExtraData role = new UserExtraData();
        role.dataType = dataType;
        role.serverID = 7;
        role.serverName = "S7";
        role.roleID = "r1";
        role.roleName = "Hero";
        // The level "12" also fills GameInfor's experience; roleCTime becomes regTime and
        // role_time.
        role.roleLevel = "12";
        role.roleVip = "3";
        role.moneyNum = 50;
        role.roleCTime = 1700000000L;
        return role;
    }

    /** A listener for each kind that the channel answers through: what they heard, in order. */
    static class Heard extends ArrayList<Object>
            implements HelpListener, VerifyListener, PrivacyListener, ExtraDataListener, OaidListener {
        /**
         * Each callback appends its argument, so a test compares everything heard, in arrival
         * order, with one list.
         */
        @Override
        public void account(SyAccount syAccount) {
            add(syAccount);
        }

        @Override
        public void order(PayParams payParams, JSONObject jsonObject) {
            // Only the JSON is kept, as text.
            add(jsonObject.toString());
        }

        @Override
        public void success(JSONObject result) {
            add(result);
        }

        @Override
        public void success(String message) {
            add(message);
        }

        @Override
        public void fail(String message) {
            add(message);
        }

        @Override
        public void onSuccess(JSONObject data) {
            add(data);
        }

        @Override
        public void onSuccess(String oaid) {
            add(oaid);
        }

        @Override
        public void onFailure(String code, String message) {
            // Code and message joined by a space, e.g. "1 no".
            add(code + " " + message);
        }

        @Override
        public void onFail(String message) {
            add(message);
        }
    }
}
