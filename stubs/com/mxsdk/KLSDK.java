/*
 * Stand-in for the MengXuan channel's SDK (KLSDK), its sign-in and billing service, which no
 * registry serves. It answers at once through the listener that it is handed: init succeeds,
 * sign-in succeeds with the stand-in's account, billing answers unpaid, exit succeeds. Orders, role
 * reports, key events and lifecycle calls are logged under the tag KLSDK.
 */
package com.mxsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;

import com.mxsdk.listener.ApiListenerInfo;
import com.mxsdk.listener.IDdtListener;
import com.mxsdk.listener.IKLExitListener;
import com.mxsdk.listener.InitListener;
import com.mxsdk.listener.UserApiListenerInfo;
import com.mxsdk.model.data.LoginMessageInfo;
import com.mxsdk.model.data.PaymentInfo;
import com.mxsdk.model.data.RoleData;

import java.util.UUID;

public class KLSDK {

	public static final String TAG = "KLSDK";

	private static final KLSDK INSTANCE = new KLSDK();

	private final String uid = UUID.randomUUID().toString();

	private UserApiListenerInfo userListener = new UserApiListenerInfo();

	public static KLSDK getInstance() {
		return INSTANCE;
	}

	public void onCreate(Activity activity) {
		Log.d(TAG, "onCreate");
	}

	public void initInterface(Activity activity, int appid, String appkey, InitListener listener) {
		Log.d(TAG, "initInterface " + appid);
		listener.Success("init");
	}

	public void setUserListener(UserApiListenerInfo listener) {
		userListener = listener;
	}

	public void login(Activity activity, int appid, String appkey, IDdtListener<LoginMessageInfo> listener) {
		Log.d(TAG, "login " + uid);
		listener.onSuccess(new LoginMessageInfo(uid, UUID.randomUUID().toString(), UUID.randomUUID().toString(),
				String.valueOf(System.currentTimeMillis() / 1000)));
	}

	public void payment(Activity activity, PaymentInfo info, ApiListenerInfo listener) {
		Log.d(TAG, "payment " + info + " unpaid");
		listener.onFail("unpaid");
	}

	/** Signs the player out and tells the user listener, which may start a new login. */
	public void switchAccount() {
		Log.d(TAG, "switchAccount");
		userListener.onLogout(uid);
	}

	public void setExtData(Activity activity, RoleData data) {
		Log.d(TAG, "setExtData " + data);
	}

	public void exit(Activity activity, IKLExitListener listener) {
		Log.d(TAG, "exit");
		listener.exitSuccess("exit");
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.d(TAG, "onKeyDown " + keyCode);
		return false;
	}

	public void onResume(Activity activity) {
		Log.d(TAG, "onResume");
	}

	public void onPause(Activity activity) {
		Log.d(TAG, "onPause");
	}

	public void onStop(Activity activity) {
		Log.d(TAG, "onStop");
	}

	public void onRestart(Activity activity) {
		Log.d(TAG, "onRestart");
	}

	public void onDestroy(Activity activity) {
		Log.d(TAG, "onDestroy");
	}

	public void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent");
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		Log.d(TAG, "onConfigurationChanged " + newConfig.orientation);
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.d(TAG, "onRequestPermissionsResult " + requestCode);
	}
}
