/*
 * Bridges the host SDK's user adapter calls to SYSDK for channel tracking. The constructor runs
 * SYSDK.SYInitMiit and, on every channel except "yyb", starts SYSDK setup at once; on "yyb" that
 * setup waits for the first login. initDravirelSdk builds a channel/channelInfo JSON from the
 * custom config, either through a callback or directly, and hands it to callSyInit, whose static
 * flag lets SYSDK.initialize run at most once. submitExtraData maps game data types to register,
 * login and role uploads, and customExtraData can replay a stored enter-game record once a game
 * user id arrives.
 */
package com.dravirel.channel;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.minisdk.sy.SyPayparam;
import com.minisdk.sy.api.SYSDK;
import com.dravirel.sdk.AdHelper;
import com.dravirel.sdk.UserAdapter;
import com.dravirel.sdk.UserExtraData;
import com.dravirel.sdk.listener.CustomListener;
import com.dravirel.sdk.listener.OaidListener;
import com.dravirel.sdk.log.SyLog;
import com.dravirel.sdk.utils.Arrays;
import com.suyousdk.SySdk;

import org.json.JSONException;
import org.json.JSONObject;

public class DravirelUser extends UserAdapter {

    private static final String TAG = "SDKDelegate";
    /**
     * Read by isSupportMethod, so only "login" and "switchLogin" are reported as supported.
     */
    private String[] supportedMethods = {"login", "switchLogin"};
    Activity context;

    /**
     * Static, so it counts "yyb" logins across all instances.
     */
    static private int init_num = 0;

    /**
     * Last enter-game record (type 34), kept so customExtraData can upload the role once gameUid
     * is known; cleared when an upload falls back to gameUid.
     */
    private static UserExtraData gameExtraData = null;
    /**
     * Second "@"-separated part of the userId sent with AdHelper.SetUserId; used as the account
     * name when SySdk has no user id.
     */
    private static String gameUid = "";
    /**
     * Static guard for callSyInit; nothing shown resets it, so a second SYSDK.initialize never
     * happens.
     */
    private static boolean isCalledSyInit = false;

    public DravirelUser(Activity context) {
        this.context = context;

        Log.i(TAG, "syly init start!");
        // Runs for every channel, before any SYSDK.initialize call.
        SYSDK.SYInitMiit(context);

        // yyb 需在login时再进行syinit
        String channel_keyword = SySdk.getInstance().getChannelKeyword();
        // On "yyb", login() makes the first initDravirelSdk call instead.
        if (!channel_keyword.equals("yyb")) {
            initDravirelSdk();
        }

        Log.i(TAG, "syly init end!");
    }

    @Override
    public boolean isSupportMethod(String method) {
        return Arrays.contain(supportedMethods, method);
    }


    private void initDravirelSdk() {
        SySdk.getInstance().getSDKParams();
        String channel_keyword = SySdk.getInstance().getChannelKeyword();
        // 需要等待初始化的渠道
        String[] waitInitChannels = new String[]{"huawei", "vivo", "douyin"};

        // On these channels the config arrives through the listener, and SYSDK is set up only when
        // success brings non-null data; fail or null data just shows a toast. If login() runs
        // first, callSyInit(null) has already set the flag and this later call returns.
        if (Arrays.contain(waitInitChannels, channel_keyword)) {
            Log.i(TAG, "need getCustomConfig, wait for init!");
            SySdk.getInstance().getCustomConfig(new CustomListener() {
                @Override
                public void success(JSONObject data) {
                    if (data == null) {// error
                        Toast.makeText(context, "获取渠道信息失败，请退出重试！", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Log.i(TAG, "getCustomConfig " + channel_keyword + " success=" + data);
                    // optString gives "" when the key is missing, so the JSON always carries a
                    // string.
                    String channelInfo = data.optString("channelInfo");
                    callSyInit(getSyChannelInfo(channelInfo));
                }

                @Override
                public void fail(JSONObject data) {
                    Toast.makeText(context, "获取渠道信息失败，请退出重试！！！", Toast.LENGTH_SHORT).show();
                }
            }, 0);

        } else {
            // Other channels read the config directly, so init happens before the constructor
            // returns.
            JSONObject config = SySdk.getInstance().getCustomConfig();
            String channelInfo = config.optString("channelInfo");
            callSyInit(getSyChannelInfo(channelInfo));
        }
    }


    private void callSyInit(JSONObject jsonObj) {
        if (isCalledSyInit) {
            Log.i(TAG, "has callSyInit, now return!");
            return;
        }
        isCalledSyInit = true;
        // A null argument means the call came from login(); the empty object is passed on as "{}".
        if (jsonObj == null) {// 从login调用时无渠道信息
            jsonObj = new JSONObject();
            Log.i(TAG, "callSyInit on login!");
        }
        Log.i(TAG, "callSyInit extra json = " + jsonObj);
        SYSDK.initialize(context, SySdk.getInstance().getAppId(), SySdk.getInstance().getTrackKey(),
                jsonObj.toString());
    }

    /**
     * Example: on channel "vivo" with channelInfo "x" the result is
     * {"channel":"vivo","channelInfo":"x"}.
     */
    private JSONObject getSyChannelInfo(String channelInfo) {
        JSONObject json = new JSONObject();
        try {
            String channel_keyword = SySdk.getInstance().getChannelKeyword();
            json.put("channel", channel_keyword);
            json.put("channelInfo", channelInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    /**
     * 登陆游戏
     */
    @Override
    public void login() {
        String channel_keyword = SySdk.getInstance().getChannelKeyword();
        // On "yyb" login runs the full config path once; on other channels callSyInit(null) does
        // nothing if the constructor already initialized, and otherwise (a waiting channel whose
        // config hasn't arrived) initializes with "{}".
        if (channel_keyword.equals("yyb")) { // 仅yyb init sy
            // init_num stops repeated yyb logins from calling initDravirelSdk again.
            if (init_num >= 1) return;
            SyLog.i(TAG, "yyb login integer sy");
            initDravirelSdk();
            // Counted after initDravirelSdk, so later yyb logins return early.
            init_num ++;
        } else {
            callSyInit(null);
        }
    }

    @Override
    public void switchLogin() {
    }

    @Override
    public void exit() {
    }

    @Override
    public void logout() {
    }

    @Override
    public void customExtraData(String strParams) {
    }

    @Override
    public void customExtraData(String str, JSONObject data, CustomListener listener) {
        if(str.equals(AdHelper.SetUserId)) {
            String user_id = data.optString("userId");
            // Example: "abc@123" gives gameUid "123"; "abc" or "abc@" split into one part and are
            // ignored.
            if (user_id != null && !(user_id.equals(""))) {
                String[] user_id_arr = user_id.split("@");
                if(user_id_arr.length >= 2)
                {
                    gameUid = user_id_arr[1];
                    Log.i("SDKDelegate", AdHelper.SetUserId + " get gameUid=" + gameUid);
                    // Replaying type 34 re-stores the record and calls loginTrack again; if SySdk
                    // still has no user id, the upload uses gameUid and clears the record, so no
                    // second replay.
                    if (gameExtraData != null) {
                        Log.i("SDKDelegate", AdHelper.SetUserId + " call submitExtraData");
                        submitExtraData(gameExtraData);
                    }
                }
            }
        }
    }

    @Override
    public String getExtraData(String key, JSONObject json) {
        String str = "";
        // Returns "1" only for key "test", "" for anything else.
        if (key != null && key.equals("test")) {
            str = "1";
        }
        return str;
    }

    /**
     * The parameter hides the static field, so the stored record is reached as
     * DravirelUser.gameExtraData.
     */
    @Override
    public void submitExtraData(UserExtraData gameExtraData) {
        String user_id = SySdk.getInstance().getUserID();
        if (user_id == null) user_id = "";

        // Types 33, 34, 35 and any unlisted type go on to the role upload below; only 37 returns
        // after tracking.
        if(gameExtraData.getDataType() == 33) { //角色创建
            Log.i("SDKDelegate", "regTrack createRole~~~");
            SYSDK.regTrack(user_id);
        } else if(gameExtraData.getDataType() == 34) { //进入游戏
            DravirelUser.gameExtraData = gameExtraData;
            Log.i("SDKDelegate", "loginTrack enterGame~~~");
            SYSDK.loginTrack(user_id);
        } else if(gameExtraData.getDataType() == 35) { //角色升级
        } else if(gameExtraData.getDataType() == 37) { //开始游戏
            Log.i("SDKDelegate", "regTrack startGame~~~");
            SYSDK.regTrack(user_id);
            return;
        }

        // With no SySdk user id and no gameUid, nothing is uploaded and a type-34 record stays
        // stored for customExtraData.
        if (user_id.equals("")) {
            if (gameUid == null || gameUid.equals("")) return;
            user_id = DravirelUser.gameUid;
            DravirelUser.gameExtraData = null;
        }
        SyPayparam roleparam = new SyPayparam();
        roleparam.setAccname(user_id);
        roleparam.setRoleId(gameExtraData.getRoleID());
        roleparam.setRoleName(gameExtraData.getRoleName());
        roleparam.setServerId(gameExtraData.getServerID()+"");
        roleparam.setServerName(gameExtraData.getServerName());
        roleparam.setLevel(gameExtraData.getRoleLevel());
        roleparam.setRegTime(gameExtraData.getRoleCTime());

        SYSDK.roleDataUpload(roleparam);

    }

    /**
     * Adapts SYSDK's OAID callbacks to the host listener; failure and cancel both go to onFail
     * with different messages.
     */
    @Override
    public void getOaid(OaidListener listener) {
        if (this.context == null) {
            listener.onFail("no context, need init!!!");
            return;
        }
        SYSDK.getOAID(context, new com.minisdk.sy.listener.OaidListener() {
            @Override
            public void onSuccess(String s) {
                listener.onSuccess(s);
            }

            @Override
            public void onFailure() {
                listener.onFail("oaid get fail");
            }

            @Override
            public void onCancel() {
                listener.onFail("oaid get cancel");
            }
        });
    }

}
