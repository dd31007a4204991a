/*
 * Channel payment entry. pay asks SySdk to place an order, and once SySdk reports the order
 * through the HelpListener, it sends a purchase report to SuperHelper's API. The report is built
 * from the returned order number and the PayParams. Report results are only logged, and the
 * account callback does nothing.
 */
package com.dravirel.channel;

import android.app.Activity;
import android.util.Log;

import com.supersdk.common.bean.SupersdkPay;
import com.supersdk.common.listen.PayListen;
import com.supersdk.presenter.SuperHelper;
import com.dravirel.sdk.IPay;
import com.dravirel.sdk.PayParams;
import com.dravirel.sdk.listener.HelpListener;
import com.dravirel.sdk.log.SyLog;
import com.dravirel.sdk.utils.SdkUtils;
import com.dravirel.sdk.verify.SyAccount;
import com.suyousdk.SySdk;

import org.json.JSONException;
import org.json.JSONObject;

public class QipabtPay implements IPay {

	/**
	 * The activity argument is not kept; pay receives its own.
	 */
	public QipabtPay(Activity context) {

	}
	
	/**
	 * Claims support for every method name.
	 */
	@Override
	public boolean isSupportMethod(String methodName) {
		return true;
	}

	@Override
	public void pay(Activity context, final PayParams payParams) {
		SyLog.i("SDKDelegate", "-----" + SySdk.getInstance().getChannelKeyword() + " pay-------");
		payParams.getProductDesc().trim();
		payParams.getPrice();

		SySdk.getInstance().order(payParams, new HelpListener() {
			@Override
			public void account(SyAccount syAccount) {

			}

			@Override
			public void order(PayParams payParams, JSONObject jsonObject) {
				SyLog.i("SDKDelegate", "------order success------");
				try {
					// A result without an orderNum string throws here, so no report is sent and
					// the raw JSON is shown in a toast instead.
					String cpOrderId = jsonObject.getString("orderNum");
					SupersdkPay payReport = new SupersdkPay();
					// The report always counts one item and reuses the order number as its remark.
					// Money is the yuan price narrowed to float, and pay time is the current epoch
					// milliseconds as a string.
					payReport.setCount(1);
					payReport.setGame_order_sn(cpOrderId);
					payReport.setGood_id(payParams.getProductId());
					payReport.setGood_name(payParams.getProductName());
					payReport.setMoney((float) payParams.getPriceYuanDouble());
					payReport.setPay_time(System.currentTimeMillis() + "");
					payReport.setRemark(cpOrderId);
					payReport.setRole_id(payParams.getRoleId());
					payReport.setRole_name(payParams.getRoleName());
					payReport.setRole_level(payParams.getRoleLevel() + "");
					payReport.setService_id(payParams.getServerId());
					payReport.setService_name(payParams.getServerName());
					SuperHelper.geApi().pay(payReport, new PayListen() {
						@Override
						public void pay_success(String message) {
							Log.e("SDKDelegate","支付上报成功" + message);
						}

						@Override
						public void pay_defeat(String message) {
							Log.e("SDKDelegate","支付上报失败" + message);
						}

						@Override
						public void defeat(String message) {
							Log.e("SDKDelegate","支付上报失败" + message);
						}
					});
				} catch (JSONException e) {
					SdkUtils.showToast(jsonObject.toString());
				}
			}
		});

	}

}
