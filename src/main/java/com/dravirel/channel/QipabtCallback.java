/*
 * Each lifecycle override forwards its arguments to the matching activity_ method on the helper.
 * The helper is read through qipabtUser at every call, so it can be assigned after this object is
 * built, and events that arrive before then are dropped.
 */
package com.dravirel.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.dravirel.sdk.ActivityCallbackAdapter;

/**
 * Relays activity lifecycle events to qipabtUser's superHelper. Every call does nothing when
 * qipabtUser or its superHelper is null.
 */
public class QipabtCallback extends ActivityCallbackAdapter {
	/**
	 * Used only by onCreate(Bundle), which needs the activity itself for activity_creat.
	 */
	Activity activity;
	QipabtUser qipabtUser;

	public QipabtCallback(Activity activity,QipabtUser qipabtUser) {
		this.activity = activity;
		this.qipabtUser = qipabtUser;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request and result codes and the data intent go through unchanged, even when data is
		// null.
		if (qipabtUser != null && qipabtUser.superHelper != null) {
			qipabtUser.superHelper.activity_Result(requestCode, resultCode, data);
		}
	}

	/**
	 * The no-argument onCreate forwards nothing; only the Bundle overload reaches the helper.
	 */
	@Override
	public void onCreate() {

	}

	@Override
	public void onCreate(Bundle bundle) {
		// Unlike the other forwards, this one also requires a non-null activity, since
		// activity_creat receives it.
		if(qipabtUser != null && qipabtUser.superHelper != null && activity != null) {
			Log.i("SDKDelegate", "onCreate call activity_creat~~");
			qipabtUser.superHelper.activity_creat(activity, bundle);
		}
	}

	@Override
	public void onStart() {
		if (qipabtUser != null && qipabtUser.superHelper != null) {
			qipabtUser.superHelper.activity_start();
		}
	}

	@Override
	public void onPause() {
		if (qipabtUser != null && qipabtUser.superHelper != null) {
			qipabtUser.superHelper.activity_pause();
		}
	}

	@Override
	public void onResume() {
		if (qipabtUser != null && qipabtUser.superHelper != null) {
			qipabtUser.superHelper.activity_resume();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		if (qipabtUser != null && qipabtUser.superHelper != null) {
			qipabtUser.superHelper.activity_newIntent(intent);
		}
	}

	@Override
	public void onStop() {
		if (qipabtUser != null && qipabtUser.superHelper != null) {
			qipabtUser.superHelper.activity_stop();
		}
	}

	@Override
	public void onDestroy() {
		if (qipabtUser != null && qipabtUser.superHelper != null) {
			qipabtUser.superHelper.activity_destroy();
		}
	}

	@Override
	public void onRestart() {
		if (qipabtUser != null && qipabtUser.superHelper != null) {
			qipabtUser.superHelper.activity_restart();
		}
	}

	/**
	 * Back presses are not forwarded to the helper.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (qipabtUser != null && qipabtUser.superHelper != null) {
			qipabtUser.superHelper.activity_configurationChanged(newConfig);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (qipabtUser != null && qipabtUser.superHelper != null) {
			qipabtUser.superHelper.activity_save_instance_state(outState);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Permission results reach the helper with the same request code and arrays the activity
		// received.
		if (qipabtUser != null && qipabtUser.superHelper != null) {
			qipabtUser.superHelper.activity_RequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		if (qipabtUser != null && qipabtUser.superHelper != null) {
			qipabtUser.superHelper.activity_restore_instance_state(savedInstanceState);
		}
	}
}
