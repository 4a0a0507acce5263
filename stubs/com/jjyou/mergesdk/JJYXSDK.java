/*
 * Stand-in for the JiuJiuYou channel's merge SDK (JJYXSDK, with JJYXUser and JJYXPay), its
 * sign-in and billing service, which no registry serves. It answers at once through the listener
 * set by setSDKListener: init succeeds with code 0. The listener is kept in listener, where a run
 * or a test fires sdkLogout and onSdkSwitchAccount in place of the SDK's own UI. Lifecycle calls
 * are logged under the tag JJYXSDK.
 */
package com.jjyou.mergesdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.jjyou.mergesdk.bean.InitResult;
import com.jjyou.mergesdk.interfaces.DefaultJJYSDKListener;

public class JJYXSDK {

	public static final String TAG = "JJYXSDK";

	private static final JJYXSDK INSTANCE = new JJYXSDK();

	public DefaultJJYSDKListener listener = new DefaultJJYSDKListener();

	public static JJYXSDK getInstance() {
		return INSTANCE;
	}

	public void setSDKListener(DefaultJJYSDKListener sdkListener) {
		listener = sdkListener;
	}

	public void init(Activity activity) {
		Log.d(TAG, "init");
		listener.onInitResult(new InitResult(0, "init"));
	}

	public void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate");
	}

	public void onStart() {
		Log.d(TAG, "onStart");
	}

	public void onResume() {
		Log.d(TAG, "onResume");
	}

	public void onPause() {
		Log.d(TAG, "onPause");
	}

	public void onStop() {
		Log.d(TAG, "onStop");
	}

	public void onRestart() {
		Log.d(TAG, "onRestart");
	}

	public void onDestroy() {
		Log.d(TAG, "onDestroy");
	}

	public void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		Log.d(TAG, "onConfigurationChanged " + newConfig.orientation);
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.d(TAG, "onRequestPermissionsResult " + requestCode);
	}

	public void onBackPressed() {
		Log.d(TAG, "onBackPressed");
	}
}
