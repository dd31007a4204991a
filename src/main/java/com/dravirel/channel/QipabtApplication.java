/*
 * Application subclass that hooks SySdk into the app lifecycle. onCreate, attachBaseContext and
 * onConfigurationChanged each run the superclass step first, then hand the application and the
 * event data to the matching SySdk method.
 */
package com.dravirel.channel;

import android.content.Context;
import android.content.res.Configuration;

import com.supersdk.application.SuperApplication;
import com.dravirel.sdk.log.SyLog;
import com.suyousdk.SySdk;

public class QipabtApplication extends SuperApplication {
	@Override
	public void onCreate() {
		super.onCreate();
		SyLog.i("SDKDelegate", "qipabt初始化。。。");
		SySdk.getInstance().AppOnCreate(this);
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		SySdk.getInstance().AppOnAttachBaseContext(this, base);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		SySdk.getInstance().AppOnConfigurationChanged(this, newConfig);
	}
}
