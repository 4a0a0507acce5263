/*
 * Stand-in for the HuoWu channel's SDK (GambleSDK), its sign-in and billing service, which no
 * registry serves. It answers at once through the listener that it is handed: init succeeds unless
 * a run or a test has set initError (in place of a wrong config or no network), sign-in succeeds
 * with the stand-in's account, billing answers unpaid. Orders, role reports and lifecycle calls are
 * logged under the tag GambleSDK. The logout and exit listeners are kept in logoutListeners and
 * exitListeners, where a run or a test fires them in place of the SDK's own UI (an account switch
 * there is a logout with isReLogin false).
 */
package com.gamble.proxy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.gamble.proxy.beans.GamePayParams;
import com.gamble.proxy.beans.GameRoleInfo;
import com.gamble.proxy.callbacks.IExitListener;
import com.gamble.proxy.callbacks.IInitListener;
import com.gamble.proxy.callbacks.ILoginListener;
import com.gamble.proxy.callbacks.ILogoutListener;
import com.gamble.proxy.callbacks.IPayListener;
import com.gamble.proxy.callbacks.ISubmitRoleInfoListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class GambleSDK {

	public static final String TAG = "GambleSDK";

	private static final GambleSDK INSTANCE = new GambleSDK();

	private final String userId = UUID.randomUUID().toString();

	private final String gid = UUID.randomUUID().toString();

	public final List<ILogoutListener> logoutListeners = new ArrayList<>();

	public final List<IExitListener> exitListeners = new ArrayList<>();

	/** The message that init fails with; null: init succeeds. */
	public String initError;

	public static GambleSDK getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, IInitListener listener) {
		Log.d(TAG, "init");
		if (initError == null) {
			listener.onSuccess("init");
		} else {
			listener.onFail(initError);
		}
	}

	public void login(Activity activity, ILoginListener listener) {
		Map<String, Object> msg = new LinkedHashMap<>();
		msg.put("sign", UUID.randomUUID().toString());
		msg.put("user_id", userId);
		msg.put("timestamp", System.currentTimeMillis() / 1000);
		msg.put("gid", gid);
		Log.d(TAG, "login " + userId);
		listener.onSuccess(new JSONObject(msg).toString());
	}

	public void logout(Activity activity) {
		Log.d(TAG, "logout");
		for (ILogoutListener listener : new ArrayList<>(logoutListeners)) {
			listener.onLogout(true);
		}
	}

	public void pay(Activity activity, GamePayParams params, IPayListener listener) {
		Log.d(TAG, "pay " + params + " unpaid");
		listener.onFail("unpaid");
	}

	public void submitRoleInfo(Activity activity, GameRoleInfo roleInfo, ISubmitRoleInfoListener listener) {
		Log.d(TAG, "submitRoleInfo " + roleInfo);
		listener.onSuccess();
	}

	public void addLogoutListener(ILogoutListener listener) {
		logoutListeners.add(listener);
	}

	public void addExitListener(IExitListener listener) {
		exitListeners.add(listener);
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

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		Log.d(TAG, "onConfigurationChanged " + newConfig.orientation);
	}

	public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
		Log.d(TAG, "onRequestPermissionsResult " + requestCode);
	}

	public void onBackPressed() {
		Log.d(TAG, "onBackPressed");
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		Log.d(TAG, "onWindowFocusChanged " + hasFocus);
	}
}
