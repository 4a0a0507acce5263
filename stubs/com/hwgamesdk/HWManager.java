/*
 * Stand-in for the HuanYu channel's SDK (HWManager), its sign-in and billing service, which no
 * registry serves. It answers at once through the callback that it is handed: sign-in succeeds
 * with the stand-in's account, billing answers unpaid. Role reports, the floating window and exit
 * are logged under the tag HWManager. The last login's callback is kept in loginCallBack, where a
 * run or a test reports a failed sign-in in place of the SDK's own UI.
 */
package com.hwgamesdk;

import android.app.Activity;
import android.util.Log;

import com.hwgamesdk.callback.HWCallBack;
import com.hwgamesdk.entity.HWOrderInfo;
import com.hwgamesdk.entity.HWRoleInfo;

import java.util.UUID;

public class HWManager {

	public static final String TAG = "HWManager";

	private static final String UID = UUID.randomUUID().toString();

	/** The signed-in account's token; empty while nobody is signed in. */
	private static String token = "";

	private static HWCallBack logoutCallback;

	public static HWCallBack loginCallBack;

	public static void init(Activity activity, String appId, HWCallBack callBack) {
		Log.d(TAG, "init " + appId);
		callBack.onSuccess();
	}

	public static void login(Activity activity, HWCallBack callBack) {
		loginCallBack = callBack;
		token = UUID.randomUUID().toString();
		Log.d(TAG, "login " + UID);
		callBack.onSuccess();
	}

	public static String getUID() {
		return token.isEmpty() ? "" : UID;
	}

	public static String getUserName() {
		return token.isEmpty() ? "" : "player-" + UID.substring(0, 8);
	}

	public static String getLoginToken() {
		return token;
	}

	public static void pay(Activity activity, HWRoleInfo roleInfo, HWOrderInfo orderInfo, HWCallBack callBack) {
		Log.d(TAG, "pay " + roleInfo + " " + orderInfo + " unpaid");
		callBack.onFailed("unpaid");
	}

	public static void logout(Activity activity) {
		token = "";
		Log.d(TAG, "logout");
		if (logoutCallback != null) {
			logoutCallback.onSuccess();
		}
	}

	public static void setGameRoleInfo(Activity activity, HWRoleInfo roleInfo) {
		Log.d(TAG, "setGameRoleInfo " + roleInfo);
	}

	public static void setLogoutCallback(HWCallBack callBack) {
		logoutCallback = callBack;
	}

	public static void showFloat(boolean show) {
		Log.d(TAG, "showFloat " + show);
	}

	public static void hideFloat() {
		Log.d(TAG, "hideFloat");
	}

	public static void exit(Activity activity, HWCallBack callBack) {
		Log.d(TAG, "exit");
		callBack.onSuccess();
	}
}
