// Stand-in for Qipa's super SDK Application: makes the one SuperHelper when the app is created.
package com.supersdk.application;

import android.app.Application;
import android.util.Log;

import com.supersdk.presenter.SuperHelper;

public class SuperApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("SuperApplication", "onCreate");
        SuperHelper.api = new SuperHelper();
    }
}
