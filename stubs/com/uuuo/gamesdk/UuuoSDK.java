/*
 * Stand-in for the YoWo channel's SDK (UuuoSDK), its sign-in and billing service, which no registry
 * serves. It answers at once through the listener that it is handed, with 4096 for done: init
 * succeeds, sign-in succeeds with the stand-in's account, billing answers unpaid, so nothing comes
 * back. Orders, role reports, the floating window and lifecycle calls are logged under the tag
 * UuuoSDK. The account listener of swichLogin is kept in accountListener, where a run or a test
 * reports a logout (4099) in place of the SDK's own UI, and the last login's listener in
 * loginListener, where it reports a failed sign-in.
 */
package com.uuuo.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.uuuo.gamesdk.entity.http.IdCardBind;
import com.uuuo.gamesdk.open.UGameListener;
import com.uuuo.gamesdk.open.UGameOrientation;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class UuuoSDK {

	public static final String TAG = "UuuoSDK";

	public static final int DONE = 4096;

	private static final UuuoSDK INSTANCE = new UuuoSDK();

	private final String accountId = UUID.randomUUID().toString();

	/** The signed-in account's id; empty while nobody is signed in. */
	private String userId = "";

	public UGameListener<String> accountListener;

	public UGameListener<IdCardBind> loginListener;

	public static UuuoSDK getInstance() {
		return INSTANCE;
	}

	public void initSDK(Context context, UGameOrientation orientation, UGameListener<String> listener) {
		Log.d(TAG, "initSDK " + orientation);
		listener.callback(DONE, "init", "");
	}

	public void swichLogin(Context context, UGameListener<String> listener) {
		accountListener = listener;
	}

	public void login(Activity activity, boolean showBind, UGameListener<IdCardBind> listener) {
		loginListener = listener;
		userId = accountId;
		Log.d(TAG, "login " + userId);
		listener.callback(DONE, "login", new IdCardBind());
	}

	public String getUserID() {
		return userId;
	}

	public void pay(Activity activity, Map<String, String> payInfo) {
		Log.d(TAG, "pay " + new TreeMap<>(payInfo) + " unpaid");
	}

	public void exitGame(Activity activity, UGameListener<String> listener) {
		userId = "";
		Log.d(TAG, "exitGame");
		listener.callback(DONE, "exit", "");
	}

	public void postCreateRole(Activity activity, Map<String, String> roleInfo) {
		Log.d(TAG, "postCreateRole " + new TreeMap<>(roleInfo));
	}

	public void postLoginRole(Activity activity, Map<String, String> roleInfo) {
		Log.d(TAG, "postLoginRole " + new TreeMap<>(roleInfo));
	}

	public void postUpLevelRole(Activity activity, Map<String, String> roleInfo) {
		Log.d(TAG, "postUpLevelRole " + new TreeMap<>(roleInfo));
	}

	public void createFloat(Activity activity) {
		Log.d(TAG, "createFloat");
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
}
