/*
 * Connects the channel layer to SYSDK. Construction initializes SYSDK with an app id and track key
 * read from SySdk's SDKParams. Each override then builds a request, hands it to SYSDK and relays
 * the callback to the caller's listener. verify, account and order tag their requests with SySdk's
 * channel keyword as cpId. Before calling SYSDK, getPrivacy and getExtraData set its device-id
 * flag to false, while the other requests and onPrivacyAccept set it to true.
 */
package com.dravirel.channel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.minisdk.sy.SyPayparam;
import com.minisdk.sy.api.SYSDK;
import com.minisdk.sy.bean.UserBean;
import com.minisdk.sy.listener.FCMListener;
import com.minisdk.sy.listener.InitVerityListener;
import com.minisdk.sy.listener.LoginVerityListener;
import com.minisdk.sy.listener.OrderListener;
import com.dravirel.sdk.PayParams;
import com.dravirel.sdk.SDKParams;
import com.dravirel.sdk.UserAdapter;
import com.dravirel.sdk.listener.ExtraDataListener;
import com.dravirel.sdk.listener.HelpListener;
import com.dravirel.sdk.listener.PrivacyListener;
import com.dravirel.sdk.listener.VerifyListener;
import com.dravirel.sdk.utils.Arrays;
import com.dravirel.sdk.utils.SdkUtils;
import com.dravirel.sdk.verify.SyAccount;
import com.suyousdk.SySdk;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Help extends UserAdapter {
	Context context;

	/**
	 * isSupportMethod answers true only for these three names, checked with Arrays.contain.
	 */
	private String[] supportedMethods = { "login", "switchLogin", "customExtraData" };

	public Help(Activity context) {
		initSdk(context);
	}

	public Help(Context context) {
		initSdk(context);
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		return Arrays.contain(supportedMethods, methodName);
	}

	/**
	 * SySdk's context wins when it has one, so the constructor argument is only a fallback; the
	 * chosen context is stored in the field and passed to SYSDK.initialize.
	 */
	private void initSdk(final Context context) {
		if (SySdk.getInstance().getContext() != null) {
			Log.i("SDKDelegate", "Help Context getContext 1");
			this.context = SySdk.getInstance().getContext();
		} else {
			Log.i("SDKDelegate", "Help Context getContext 2");
			this.context = context;
		}

		SDKParams sdkParams = SySdk.getInstance().getSDKParams();
		SYSDK.initialize(this.context, sdkParams.getString("sy_appid"), sdkParams.getString("sy_trackkey"), false);
	}

	/**
	 * Adds cpId to the caller's jsonObject in place before sending it. On failure a toast appears
	 * and the listener gets fail. If put throws JSONException, the trace is printed and no
	 * listener callback runs.
	 */
	@Override
	public void verify(JSONObject jsonObject, final VerifyListener listener) {
		SYSDK.setNeedGetDeviceId(true);
		String cpId = SySdk.getInstance().getChannelKeyword();
		try {
			jsonObject.put("cpId", cpId);
			SYSDK.initVerity(jsonObject.toString(), new InitVerityListener() {
				@Override
				public void onSuccess(JSONObject resultjson) {
					if (listener != null) {
						listener.success(resultjson);
					}
				}

				@Override
				public void onFailure() {
					super.onFailure();
					SdkUtils.showToast("---失败---");
					if (listener != null) {
						listener.fail("失败");
					}
				}
			});

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * On success the same SyAccount is updated with uid, user name, sdk uid and token from the
	 * returned UserBean, then passed to listener.account. On failure the listener is not called: a
	 * dialog that cannot be dismissed shows the error message, and its button finishes SySdk's
	 * activity and ends the process with System.exit(0).
	 */
	@Override
	public void account(final SyAccount account, final HelpListener listener) {
		SYSDK.setNeedGetDeviceId(true);
		String cpId = SySdk.getInstance().getChannelKeyword();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("cpId", cpId);
			jsonObject.put("sdkuid", account.getSdkUserID());
			jsonObject.put("token", account.getToken());
			SYSDK.loginVerity(jsonObject.toString(), new LoginVerityListener() {
				@Override
				public void onSuccess(UserBean userBean) {
					super.onSuccess(userBean);
					Log.i("SDKDelegate", "loginVerity onSuccess uid=" + userBean.getUid() + ";username=" + userBean.getUserName() + ";sdkuid=" + userBean.getSdkUid());
					account.setUserID(userBean.getUid());
					account.setUsername(userBean.getUserName());
					account.setSdkUserID(userBean.getSdkUid());
					account.setToken(userBean.getToken());
					JSONObject extraParamJSON;
					// An extraParam that does not parse becomes an empty object, so setExtraParam
					// always gets a JSONObject.
					try {
						extraParamJSON = new JSONObject(userBean.getExtraParam());
					} catch (JSONException e) {
						extraParamJSON = new JSONObject();
					}
					account.setExtraParam(extraParamJSON);
					if (listener != null) {
						listener.account(account);
					}
				}

				@Override
				public void onFailure(String errCode, String errMsg) {
					super.onFailure(errCode, errMsg);
					Log.i("SDKDelegate", "loginVerity onFailure");
					AlertDialog.Builder dlg = new AlertDialog.Builder(SySdk.getInstance().getContext());
					dlg.setTitle("温馨提示");
					dlg.setMessage(errMsg);
					dlg.setCancelable(false);
					dlg.setNeutralButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							SySdk.getInstance().getContext().finish();
							System.exit(0);
						}
					});
					dlg.create().show();
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The account name comes from SySdk's current user id rather than from payParams. Level and
	 * price become strings by concatenation, so a price of 600 is sent as "600". Only onSuccess
	 * reaches the listener; cancel and failure are just logged.
	 */
	@Override
	public void order(final PayParams payParams, final HelpListener listener) {
		SYSDK.setNeedGetDeviceId(true);
		Log.i("SDKDelegate", "----Help order----");
		SyPayparam param = new SyPayparam();

		param.setAccname(SySdk.getInstance().getSDKUserID());
		param.setExtraInfo(payParams.getExtension());
		param.setLevel(payParams.getRoleLevel() + "");
		param.setMoney(payParams.getPrice() + "");
		param.setNotifyUrl("");
		param.setProductId(payParams.getProductId());
		param.setProductName(payParams.getProductName());
		param.setRoleId(payParams.getRoleId());
		param.setRoleName(payParams.getRoleName());
		param.setServerId(payParams.getServerId());
		param.setServerName(payParams.getServerName());
		param.setCpId(SySdk.getInstance().getChannelKeyword());
		param.setVip(payParams.getVip());
		param.setExtraParam(payParams.getExtraParam());
		Log.i("SDKDelegate", "----start SYSDK order----");
		SYSDK.order(param, new OrderListener() {
			@Override
			public void onCancel() {
				super.onCancel();
				Log.i("SDKDelegate", "SYSDK order onCancel");
			}

			@Override
			public void onSuccess(String data) {
				super.onSuccess(data);
				Log.i("SDKDelegate", "SYSDK order onSuccess:" + data);
				if (listener != null) {
					// Data that is not valid JSON still reaches listener.order, as an empty
					// JSONObject.
					try {
						JSONObject jsonObject = new JSONObject(data);
						listener.order(payParams, jsonObject);
					} catch (JSONException e) {
						listener.order(payParams, new JSONObject());
					}
				}
			}

			@Override
			public void onFailure(String code, String errMsg) {
				super.onFailure(code, errMsg);
				Log.i("SDKDelegate", "SYSDK order onFailure--code=" + code + ";message=" + errMsg);
			}
		});
	}

	/**
	 * A positive age overrides isAuth. Age 16 forces false and runs the check even if the caller
	 * passed true, while age 18 forces true and returns at once. With age 0 or below, the passed
	 * isAuth decides.
	 */
	@Override
	public void fcmCheck(int age, boolean isAuth, int duration) {
		SYSDK.setNeedGetDeviceId(true);

		//针对屏蔽防沉迷的处理
		if (age > 0) {
			if (age < 18) {
				isAuth = false;
			} else {
				isAuth = true;
			}
		}
		if (isAuth) {
			return;
		}

		SYSDK.fcm(age + "", duration + "", new FCMListener() {
			@Override
			public void onSuccess(String data) {
				Log.i("SYSDK", "fcm onSuccess:" + data);
			}

			@Override
			public void onFailure(String code, String message) {
				Log.i("SYSDK", "fcm onFailure:" + code + message);
				// Only a failure acts beyond logging: a dialog that cannot be dismissed shows the
				// message, and its button calls SySdk's exit with SySdk's context.
				AlertDialog.Builder dlg = new AlertDialog.Builder(SySdk.getInstance().getContext());
				dlg.setTitle("温馨提示");
				dlg.setMessage(message);
				dlg.setCancelable(false);
				dlg.setNeutralButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						SySdk.getInstance().exit(SySdk.getInstance().getContext());

					}
				});
				dlg.create().show();
			}

			@Override
			public void onCancel() {
				Log.i("SYSDK", "fcm onCancel");
			}
		});
	}

	/**
	 * Results go to the caller's PrivacyListener only when it is non-null. extraParams is passed
	 * to SYSDK unchanged, and the one-argument overload passes null.
	 */
	@Override
	public void getPrivacy(HashMap<String, String> extraParams, final PrivacyListener listener) {
		SYSDK.setNeedGetDeviceId(false);
		SYSDK.getPrivacy(extraParams, new com.minisdk.sy.listener.PrivacyListener() {

			@Override
			public void onSuccess(JSONObject data) {
				if (listener != null) {
					listener.onSuccess(data);
				}
			}

			@Override
			public void onFailure(String code, String message) {
				if (listener != null) {
					listener.onFailure(code, message);
				}
			}
		});
	}

	@Override
	public void getPrivacy(final PrivacyListener listener) {
		getPrivacy(null, listener);
	}

	@Override
	public void setDebugUrl(String url) {
		SYSDK.setDebugUrl(url);
	}

	@Override
	public void getExtraData(String cpId, HashMap<String, String> extraParams, final ExtraDataListener extraListener) {
		SYSDK.setNeedGetDeviceId(false);
		SYSDK.getExtraData(cpId, extraParams, new com.minisdk.sy.listener.ExtraDataListener() {
			@Override
			public void success(String message) {
				if (extraListener != null) {
					extraListener.success(message);
				}
			}

			@Override
			public void fail(String message) {
				if (extraListener != null) {
					extraListener.fail(message);
				}
			}
		});
	}

	/**
	 * Sets back to true the device-id flag that getPrivacy and getExtraData clear.
	 */
	@Override
	public void onPrivacyAccept() {
		Log.i("SDKDelegate", "Help onPrivacyAccept~~");
		SYSDK.setNeedGetDeviceId(true);
	}
}
