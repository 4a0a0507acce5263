/*
 * Stand-in for the ChaoMeng channel's SDK (EgSDK), its sign-in and billing service, which no
 * registry serves. It answers at once through the listener that it is handed: sign-in succeeds
 * with the stand-in's account, billing answers unpaid. Role reports and lifecycle calls are logged
 * under the tag EgSDK. The logout listener is kept in logoutListener, and the last login's listener
 * in loginListener, where a run or a test fires them in place of the SDK's own UI.
 */
package com.easygame.union.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

public class EgSDK {

	public static final String TAG = "EgSDK";

	private static final String USER_ID = UUID.randomUUID().toString();

	public static OnLogoutListener logoutListener;

	public static OnLoginListener loginListener;

	public static void invokeLogin(Activity activity, OnLoginListener listener) {
		loginListener = listener;
		Bundle data = new Bundle();
		data.putString("key_user_id", USER_ID);
		data.putString("key_token", UUID.randomUUID().toString());
		Log.d(TAG, "invokeLogin " + USER_ID);
		listener.onLoginSuccess(data);
	}

	public static void invokePay(Activity activity, PayInfo payInfo, OnPayListener listener) {
		Log.d(TAG, "invokePay " + payInfo + " unpaid");
		listener.onPayFailed("unpaid");
	}

	public static void invokeExit(Activity activity, RoleInfo roleInfo, OnExitListener listener) {
		Log.d(TAG, "invokeExit " + roleInfo);
		listener.onSdkExit();
	}

	public static void onEnterGame(RoleInfo roleInfo) {
		Log.d(TAG, "onEnterGame " + roleInfo);
	}

	public static void onRoleInfoChange(RoleInfo roleInfo) {
		Log.d(TAG, "onRoleInfoChange " + roleInfo);
	}

	public static void setOnLogoutListener(OnLogoutListener listener) {
		logoutListener = listener;
	}

	public static void onActivityCreate(Activity activity) {
		Log.d(TAG, "onActivityCreate");
	}

	public static void onActivityStart(Activity activity) {
		Log.d(TAG, "onActivityStart");
	}

	public static void onActivityResume(Activity activity) {
		Log.d(TAG, "onActivityResume");
	}

	public static void onActivityPause(Activity activity) {
		Log.d(TAG, "onActivityPause");
	}

	public static void onActivityStop(Activity activity) {
		Log.d(TAG, "onActivityStop");
	}

	public static void onActivityRestart(Activity activity) {
		Log.d(TAG, "onActivityRestart");
	}

	public static void onActivityDestroy(Activity activity) {
		Log.d(TAG, "onActivityDestroy");
	}

	public static void onActivityNewIntent(Activity activity, Intent intent) {
		Log.d(TAG, "onActivityNewIntent");
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	public static void onActivityBackPressed(Activity activity) {
		Log.d(TAG, "onActivityBackPressed");
	}
}
