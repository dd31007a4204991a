// Stand-in for the host SDK framework's ActivityCallbackAdapter: an empty body for each lifecycle call the channel relays.
package com.dravirel.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public abstract class ActivityCallbackAdapter {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
    public void onCreate() {}
    public void onCreate(Bundle bundle) {}
    public void onStart() {}
    public void onPause() {}
    public void onResume() {}
    public void onNewIntent(Intent intent) {}
    public void onStop() {}
    public void onDestroy() {}
    public void onRestart() {}
    public void onBackPressed() {}
    public void onConfigurationChanged(Configuration newConfig) {}
    public void onSaveInstanceState(Bundle outState) {}
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
    public void onRestoreInstanceState(Bundle savedInstanceState) {}
}
