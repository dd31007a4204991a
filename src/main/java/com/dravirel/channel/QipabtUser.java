/*
 * Connects the host SDK's user adapter to the SuperHelper account SDK and the GMHelper store SDK.
 * The constructor installs a QipabtCallback, reports init finished only when SuperHelper.geApi()
 * returned an instance, initializes GMHelper, and registers a listener that passes logouts to
 * SySdk.onLogout. login turns the SuperHelper JSON result into an SyAccount for SySdk, while exit
 * and logout act only after SuperHelper confirms. submitExtraData turns game data types into role
 * reports or an enter-server check, and customExtraData opens one of three store screens by
 * command name.
 */
package com.dravirel.channel;

import android.app.Activity;
import android.util.Log;

import com.qipa.gmsupersdk.base.GMHelper;
import com.qipa.gmsupersdk.base.IGmTopupListen;
import com.qipa.gmsupersdk.constant.FunctionType;
import com.supersdk.common.bean.GameInfor;
import com.supersdk.common.listen.CanEnterListen;
import com.supersdk.common.listen.GameInforListen;
import com.supersdk.common.listen.LoginListen;
import com.supersdk.common.listen.LogoutGameListen;
import com.supersdk.common.listen.LogoutListen;
import com.supersdk.presenter.SuperHelper;
import com.dravirel.sdk.UserAdapter;
import com.dravirel.sdk.UserExtraData;
import com.dravirel.sdk.listener.CustomListener;
import com.dravirel.sdk.log.SyLog;
import com.dravirel.sdk.utils.Arrays;
import com.dravirel.sdk.verify.SyAccount;
import com.suyousdk.SySdk;

import org.json.JSONException;
import org.json.JSONObject;

public class QipabtUser extends UserAdapter {

    /**
     * Read by isSupportMethod; only these three names are reported as supported.
     */
    private String[] supportedMethods = {"login", "switchLogin", "exit"};
    Activity context;
    /**
     * May be null when geApi() returned nothing; login, exit, logout and submitExtraData call
     * geApi() again instead of using this field.
     */
    public SuperHelper superHelper;

    public QipabtUser(Activity context) {
        this.context = context;

        superHelper = SuperHelper.geApi();

        QipabtCallback activityCallback = new QipabtCallback(context, this);
        SySdk.getInstance().setActivityCallback(activityCallback);

        if (superHelper != null) {
            Log.i("SDKDelegate", "初始化成功~~");
            // Init is reported finished only when a helper instance exists; setNeedInitFinish
            // below is called either way.
            SySdk.getInstance().setInitFinish();
        } else {
            Log.i("SDKDelegate", "初始化失败~~");
        }

        GMHelper.init(context);
        SySdk.getInstance().setNeedInitFinish();

        // 注销回调
        if (superHelper != null) {
            // Only registered when the helper exists; failure callbacks are ignored.
            superHelper.register_logoutListen(
                new LogoutListen() {
                    @Override
                    public void logout_success(String s) {
                        SySdk.getInstance().onLogout();
                    }

                    @Override
                    public void logout_defeat(String s) {
                    }

                    @Override
                    public void defeat(String s) {
                    }
                }
            );
        }
    }

    @Override
    public boolean isSupportMethod(String method) {
        return Arrays.contain(supportedMethods, method);
    }

    /**
     * 登陆游戏
     */
    @Override
    public void login() {
        SyLog.i("SDKDelegate", SySdk.getInstance().getChannelKeyword() + " showDialog");
        // Example: a result of {"super_user_id":"u1","token":"t1"} becomes an SyAccount with
        // sdkUserID "u1" and token "t1". If either key is missing, getString throws, the exception
        // is printed, and SySdk.account is not called.
        SuperHelper.geApi().login(new LoginListen() {
            @Override
            public void login_success(String s) {
                Log.e("SDKDelegate", s);
                try {
                    JSONObject jo = new JSONObject(s);
                    String super_user_id =  jo.getString("super_user_id");
                    String token =  jo.getString("token");
                    SyAccount account = new SyAccount();
                    account.setSdkUserID(super_user_id);
                    account.setToken(token);

                    SySdk.getInstance().account(account);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void defeat(String s) {
                Log.e("SDKDelegate", s);
            }

            @Override
            public void login_defeat(String s) {
                Log.e("SDKDelegate", s);
            }
        });
    }

    @Override
    public void switchLogin() {
    }

    @Override
    public void exit() {
        // The host exits only on confirm; cancel does nothing, so the game keeps running.
        SuperHelper.geApi().EndGame(new LogoutGameListen() {
            @Override
            public void confirm() {
                SySdk.getInstance().exit();
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public void logout() {
        SuperHelper.geApi().logout(new LogoutListen() {
            @Override
            public void logout_success(String s) {
                Log.e("SDKDelegate", s);
                // Same forwarding as the listener registered in the constructor.
                SySdk.getInstance().onLogout();
            }

            @Override
            public void logout_defeat(String s) {
                Log.e("SDKDelegate", s);
            }

            @Override
            public void defeat(String defeat) {
                Log.e("SDKDelegate", defeat);
            }
        });
    }

    /**
     * 自定义功能
     */
    @Override
    public void customExtraData(String strParams) {

    }

    @Override
    public void customExtraData(String strParams, JSONObject jsonObject, CustomListener customListener) {
        // Null or unknown command names do nothing.
        if (strParams == null) return;
        
        if (strParams.equals("QiPaGMStore")) {
            // The store and super-discount screens get a no-op top-up listener; the resources
            // store passes null.
            GMHelper.geApi().openGMStore(FunctionType.GMStore, context, new IGmTopupListen() {
                @Override
                public void onTopupClick() {}
            });
        } else if (strParams.equals("QiPaResourcesStore")) {
            GMHelper.geApi().openGMStore(FunctionType.ResourcesStore, context, null);
        } else if (strParams.equals("QiPaSuperDiscount")) {
            GMHelper.geApi().openGMStore(FunctionType.SuperDiscount, context, new IGmTopupListen() {
                @Override
                public void onTopupClick() {}
            });
        }
    }

    @Override
    public void submitExtraData(UserExtraData extraData) {
        int dataType = extraData.getDataType();
        // Every branch that reaches the report assigns type, so the initial value is never
        // reported unchanged except for 33.
        String type = "createrole";
        // 33, 34 and 35 map to createrole, enterserver and levelup; 37 runs the enter check and
        // returns; any other type returns without reporting.
        if (dataType == 33) {
            type = "createrole";
        } else if (dataType == 34) {
            type = "enterserver";
        } else if (dataType == 35) {
            type = "levelup";
        } else if (dataType == 37) {
            Log.i("SDKDelegate", "startGame~~~");
            GameInfor gi = new GameInfor();
            gi.setService_name(extraData.getServerName());
            gi.setService_id("" + extraData.getServerID());

            SuperHelper.geApi().canEnter(gi, new CanEnterListen() {
                @Override
                public void canEnterListen(boolean canEnter) {
                    // A rejected server forces a logout through SySdk.onLogout.
                    if (!canEnter) {
                        SySdk.getInstance().onLogout();
                    }
                }
            });

            return;
        } else {
            return;
        }

         //启动角色上报接口
        GameInfor gi = new GameInfor();
        gi.setRole_type(type);
        gi.setService_name(extraData.getServerName());
        gi.setService_id("" + extraData.getServerID());
        gi.setRole_id(extraData.getRoleID());
        gi.setRole_name(extraData.getRoleName());
        gi.setRole_level(extraData.getRoleLevel());
        gi.setDescribe(extraData.getRoleName());
        long power = extraData.getPower();
        // Power is clamped to at least 1: 0 or -5 is reported as "1", 800 as "800".
        power = power > 0 ? power : 1;
        gi.setPower_value("" + power);
        gi.setMoney("" + extraData.getMoneyNum());
        // Experience is reported with the role level value.
        gi.setExperience(extraData.getRoleLevel());
        gi.setVip("" + extraData.getRoleVip());
        // Party name is a fixed placeholder.
        gi.setPartyName("暂无");
        gi.setRole_time(extraData.getRoleCTime());

        // Success is ignored; both failure callbacks only log.
        SuperHelper.geApi().setData(gi, new GameInforListen() {
            @Override
            public void game_info_success(String s) {

            }

            @Override
            public void game_info_defeat(String s) {
                Log.e("SDKDelegate", "角色上报失败" + s);
            }

            @Override
            public void defeat(String s) {
                Log.e("SDKDelegate", "角色上报失败" + s);
            }
        });
    }

    /**
     * Returns false for onSaveInstanceState and onRestoreInstanceState and true for every other
     * lifecycle method name.
     */
    @Override
    public boolean isNeedCallSuper(String lifeMethod) {
        String[] noNeedCallSuperMethods = {"onSaveInstanceState", "onRestoreInstanceState"};
        return !Arrays.contain(noNeedCallSuperMethods, lifeMethod);
    }
}
