/* Part of the stand-in for the JiuJiuYou channel's merge SDK; see JJYXSDK. The SDK's listener, whose empty methods the game overrides. */
package com.jjyou.mergesdk.interfaces;

import com.jjyou.mergesdk.bean.InitResult;
import com.jjyou.mergesdk.bean.LogoutResult;
import com.jjyou.mergesdk.bean.PayResult;
import com.jjyou.mergesdk.bean.UToken;

public class DefaultJJYSDKListener {

	public void debugMothod(String msg) {
	}

	public void onInitResult(InitResult result) {
	}

	public void onLoginResult(UToken authResult) {
	}

	public void onPayResult(PayResult result) {
	}

	public void cpLogout(LogoutResult result) {
	}

	public void onSdkSwitchAccount(UToken authResult) {
	}

	public void sdkLogout() {
	}
}
