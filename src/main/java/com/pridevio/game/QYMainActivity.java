/*
 * The activity that Android starts. onCreate creates the channel adapter that the manifest names
 * in the SDK_CLASS meta-data and hands it every Activity event that SDK_Interface declares. The
 * game makes its calls on m_SDK, and the adapters answer through DoCallBack, which hands the
 * result to the game's callback.
 */
package com.pridevio.game;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

public class QYMainActivity extends Activity {

	/** Name of the manifest meta-data that holds the adapter's class name. */
	public static final String SDK_CLASS = "SDK_CLASS";

	/** The game's side of DoCallBack. */
	public interface GameCallBack {
		void OnCallBack(String funcName, boolean result, String data);
	}

	public static QYMainActivity mQYMainActivity;

	/** Set by the game, before the activity starts, to receive the adapters' results. */
	public static GameCallBack m_GameCallBack;

	/** The channel adapter, on which the game makes its calls. */
	public SDK_Interface m_SDK;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mQYMainActivity = this;
		try {
			Bundle meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
			m_SDK = (SDK_Interface) Class.forName(meta.getString(SDK_CLASS)).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("no channel adapter in meta-data " + SDK_CLASS, e);
		}
		m_SDK.onCreate(savedInstanceState);
	}

	public void DoCallBack(String funcName, boolean result, String data) {
		ToolActivity.Logger("DoCallBack " + funcName + " " + result + " " + data);
		if (m_GameCallBack != null) {
			m_GameCallBack.OnCallBack(funcName, result, data);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		m_SDK.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		m_SDK.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		m_SDK.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		m_SDK.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		m_SDK.onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		m_SDK.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		m_SDK.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		m_SDK.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		m_SDK.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		m_SDK.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		m_SDK.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		m_SDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onBackPressed() {
		m_SDK.onBackPressed();
		super.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return m_SDK.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		m_SDK.onWindowFocusChanged(hasFocus);
	}
}
