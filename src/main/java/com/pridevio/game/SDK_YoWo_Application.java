/*
 * Initialises UuuoSDK in landscape with the application context when the process starts. It also
 * registers a listener that reports account logouts to the game as a LogoutCallBack with an empty
 * JSON object.
 */
package com.pridevio.game;

import com.uuuo.gamesdk.UuuoApplication;
import com.uuuo.gamesdk.UuuoSDK;
import com.uuuo.gamesdk.open.UGameListener;
import com.uuuo.gamesdk.open.UGameOrientation;

public class SDK_YoWo_Application extends UuuoApplication {
	  @Override
	    public void onCreate() {
	        super.onCreate();

	        UuuoSDK.getInstance().initSDK(getApplicationContext(), UGameOrientation.LANDSCAPE,new UGameListener<String>() {
				@Override
				public void callback(int error, String errMsg, String data) {

					// Success sets SDK_YoWo.m_isSDKInitSuccess, which DoInit reports; other codes are
					// only logged.
					if (error == 4098) {
						// 初始化失败！
						ToolActivity.Logger("初始化失败！");
					}
					if (error == 4096) {
						// 初始化成功！
						ToolActivity.Logger("初始化成功！");
						SDK_YoWo.m_isSDKInitSuccess = true;
					}
				}
			});
	        UuuoSDK.getInstance().swichLogin(getApplicationContext(), new UGameListener<String>() {
				@Override
				public void callback(int error, String errMsg, String data) {
					if (error == 4099) {
						// 登出
						ToolActivity.Logger("账号登出！");

						// Relies on QYMainActivity.mQYMainActivity having been set by the time the
						// SDK reports this logout code.
						QYMainActivity.mQYMainActivity.DoCallBack("LogoutCallBack", true, "{}");

					}
				}
			});
	    }
}
