/*
 * The calls that the game makes on a channel, and the Activity events that QYMainActivity hands
 * on, which each SDK_<Channel> class adapts to its channel's SDK. Login, Pay, Logout and
 * UploadUserData take the game's JSON strings; results come back through
 * QYMainActivity.DoCallBack.
 */
package com.pridevio.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

public interface SDK_Interface {

	void DoInit();

	void Login(String jsonStr);

	void Pay(String jsonStr);

	void Logout(String jsonStr);

	String UploadUserData(String jsonStr);

	void SetUserListener();

	String ExecCmd(String funcName, String jsonStr);

	void onCreate(Bundle savedInstanceState);

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onRestart();

	void onDestroy();

	void onNewIntent(Intent intent);

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onConfigurationChanged(Configuration newConfig);

	void onSaveInstanceState(Bundle outState);

	void onRestoreInstanceState(Bundle savedInstanceState);

	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	void onBackPressed();

	boolean onKeyDown(int keycode, KeyEvent event);

	void onWindowFocusChanged(boolean hasFocus);
}
