/*
 * Part of the stand-in for the JiuJiuYou channel's merge SDK; see JJYXSDK. Sign-in succeeds at once
 * with the stand-in's account (an id made once, a new token each time); role reports are logged.
 */
package com.jjyou.mergesdk.plugin;

import android.util.Log;

import com.jjyou.mergesdk.JJYXSDK;
import com.jjyou.mergesdk.bean.LogoutResult;
import com.jjyou.mergesdk.bean.UToken;
import com.jjyou.mergesdk.bean.UserExtraData;
import com.jjyou.mergesdk.interfaces.IRealNameCallback;
import com.jjyou.mergesdk.interfaces.IUserExtraCallback;
import com.jjyou.mergesdk.interfaces.IexitCallback;

import java.util.UUID;

public class JJYXUser {

	private static final JJYXUser INSTANCE = new JJYXUser();

	private final String userId = UUID.randomUUID().toString();

	private final String channelId = UUID.randomUUID().toString().substring(0, 8);

	/** The signed-in account; null while nobody is signed in. */
	private UToken account;

	public static JJYXUser getInstance() {
		return INSTANCE;
	}

	public void login() {
		account = new UToken(0, "login", userId, UUID.randomUUID().toString(), channelId);
		Log.d(JJYXSDK.TAG, "login " + userId);
		JJYXSDK.getInstance().listener.onLoginResult(account);
	}

	public void switchLogin() {
		Log.d(JJYXSDK.TAG, "switchLogin");
		login();
	}

	public void logout() {
		account = null;
		Log.d(JJYXSDK.TAG, "logout");
		JJYXSDK.getInstance().listener.cpLogout(new LogoutResult(0, "logout"));
	}

	public void realName(IRealNameCallback callback) {
		callback.onRealNameCallback(account == null ? -111 : 111, account);
	}

	public void submitExtraData(UserExtraData data, IUserExtraCallback callback) {
		Log.d(JJYXSDK.TAG, "submitExtraData " + data);
		callback.onUserExtraCallback(106);
	}

	public void exit(IexitCallback callback) {
		Log.d(JJYXSDK.TAG, "exit");
		callback.onExitFinish(108);
	}
}
