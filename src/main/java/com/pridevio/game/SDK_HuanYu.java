/*
 * Adapts SDK_Interface calls to HWManager, mapping JSON strings from the game into HWRoleInfo and
 * HWOrderInfo objects and sending login results to QYMainActivity through DoCallBack. onCreate
 * sets the init flag, starts HWManager.init and installs a logout callback that hides the
 * floating window and calls exit. DoInit reports only after onCreate has set m_initFlag. The
 * floating window is shown on resume when a UID exists and hidden on pause, while most other
 * lifecycle hooks do nothing.
 */
package com.pridevio.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.hwgamesdk.HWManager;
import com.hwgamesdk.callback.HWCallBack;
import com.hwgamesdk.entity.HWOrderInfo;
import com.hwgamesdk.entity.HWRoleInfo;

import java.math.BigDecimal;

import org.json.JSONObject;

public class SDK_HuanYu implements SDK_Interface {

	/**
	 * Set to true only by HWManager.init's success callback, so DoInit reports the init outcome.
	 */
	private boolean m_isSDKInitSuccess = false;// 是否初始化成功
	/**
	 * Stays 0 until onCreate runs; DoInit sends nothing while it is 0.
	 */
	private int m_initFlag = 0;

	@Override
	public void Login(String jsonStr) {
		
		HWManager.login(QYMainActivity.mQYMainActivity, new HWCallBack() {

			@Override
			public void onSuccess() {
				ToolActivity.Logger("登录成功");
				ToolActivity.Logger("sdk callback : onLoginResult");
				
				// 登录成功
				try {
					
					JSONObject hw = new JSONObject();

					// The uid, userName and token are read from HWManager after the success
					// callback fires, because the callback itself carries no data.
					hw.put("uid", HWManager.getUID());
					hw.put("userName", HWManager.getUserName());
					hw.put("token", HWManager.getLoginToken());
					
					ToolActivity.Logger("uid"+HWManager.getUID());

					QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", true, hw.toString());
				
					
				} catch (Exception e) {
					// Errors while building the result are reported as a failed LoginCallback, not
					// as Error.
					QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", false, e.toString());
				}
				
			}

			@Override
			public void onFailed(String msg) {
				ToolActivity.Logger("登录失败：msg="+msg);
				QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", false, msg);
			}

		});

		

	}

	@Override
	public void DoInit() {
		
		ToolActivity.Logger("DoInit");
		
		// A DoInit that arrives before onCreate is silently ignored.
		if( m_initFlag != 0 )
		{
			try {
				QYMainActivity.mQYMainActivity.DoCallBack("DoInit", m_isSDKInitSuccess, "");
				ToolActivity.Logger("初始化发生成功");
			} catch (Exception e) {
				ToolActivity.Logger(String.format("初始化发生错误：%s",e.toString()));
				QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
			}
		}
		
		

	}

	@Override
	public void Pay(String jsonStr) {

		try {

			ToolActivity.Logger("支付Pay");
			JSONObject item = new JSONObject(jsonStr);
			HWOrderInfo mOrderInfo = new HWOrderInfo();
			HWRoleInfo mRoleInfo = new HWRoleInfo();
			mRoleInfo.setRoleId(item.getString("ActorID"));
			mRoleInfo.setRoleLevel(item.getString("ActorLevel"));
			mRoleInfo.setRoleName(item.getString("ActorName"));
			mRoleInfo.setServerName(item.getString("ServerName"));
			mRoleInfo.setVipLevel(item.getString("ActorVip"));

			// Amount is in fen and is sent in yuan, so an Amount of 1999 is sent as "19.99".
			mOrderInfo.setAmount(BigDecimal.valueOf(item.getInt("Amount"), 2).stripTrailingZeros().toPlainString());
			mOrderInfo.setCount(1);
			mOrderInfo.setExtrasParams(item.getString("CustomParam"));
			// Concatenates the lowercase balance key and ItemName with no separator; for example
			// "10" and "Gem" give "10Gem".
			mOrderInfo.setPayParam(item.getString("balance")+item.getString("ItemName"));
			mOrderInfo.setOrderSubject(item.getString("ItemName"));
			// The product order id is just the current time in milliseconds.
			mOrderInfo.setProductOrderId(String.valueOf(System.currentTimeMillis()));

			// Only success is logged; a failed payment sends nothing back to the game.
			HWManager.pay(QYMainActivity.mQYMainActivity, mRoleInfo, mOrderInfo, new HWCallBack() {
				@Override
				public void onSuccess() {

					
					ToolActivity.Logger("支付发生成功");
				}

				@Override
				public void onFailed(String msg) {
				}

			});

		} catch (Exception e) {
			ToolActivity.Logger(String.format("请求支付发生错误：%s",e.toString()));
			QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
		}

	}

	@Override
	public void Logout(String jsonStr) {

		ToolActivity.Logger("登出");

		try {
			

			// The outcome of the logout arrives through the callback set in onCreate, not here.
			HWManager.logout(QYMainActivity.mQYMainActivity);
			
			ToolActivity.Logger("登出发生成功");
				
		} catch (Exception e) {
			ToolActivity.Logger(String.format("登出发生错误：%s",e.toString()));
			QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
		}
	}

	@Override
	public void SetUserListener() {
		
	}

	@Override
	public String UploadUserData(String jsonStr) {

		try {

			ToolActivity.Logger("上报角色信息");

			JSONObject item = new JSONObject(jsonStr);

			HWRoleInfo roleInfo = new HWRoleInfo();
			roleInfo.setBalance(item.getString("Balance"));// 游戏币余额
			roleInfo.setPartyName(item.getString("GuildName"));// 帮派
			roleInfo.setRoleId(item.getString("ActorID"));// 角色ID
			roleInfo.setRoleName(item.getString("ActorName"));// 角色名字
			roleInfo.setServerName(item.getString("ServerName"));// 所在服务器
			// This method reads the key vip, while Pay reads ActorVip for the same field.
			roleInfo.setVipLevel(item.getString("vip"));// VIP等级
			roleInfo.setRoleLevel(item.getString("ActorLevel"));// 玩家等级
			// Role power is always sent as the fixed string "999" and is not taken from jsonStr.
			roleInfo.setRolePower("999");// 角色战力值
			HWManager.setGameRoleInfo(QYMainActivity.mQYMainActivity, roleInfo);
		} catch (Exception e) {
			QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
			ToolActivity.Logger(String.format("UploadUserData ERROR：%s",e.toString()));
		}

		// Always returns null, both on success and after an error.
		return null;
	}

	@Override
	public String ExecCmd(String funcName, String jsonStr) {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		m_initFlag = 1;
		
		String APPID = "YOUR_APP_ID";

		// Only a successful init sets m_isSDKInitSuccess; a failure is logged.
		HWManager.init(QYMainActivity.mQYMainActivity, APPID, new HWCallBack() {

			@Override
			public void onSuccess() {
				ToolActivity.Logger("初始化成功");
				m_isSDKInitSuccess = true;
			}
			@Override
			public void onFailed(String msg) {
				ToolActivity.Logger("msg+"+msg);
			}

		});
		// After a successful logout, the floating window is hidden and HWManager.exit is called;
		// neither the logout nor the exit result reaches the game.
		HWManager.setLogoutCallback(new HWCallBack() {
			@Override
			public void onSuccess() {
				ToolActivity.Logger("注销成功");
				// 隐藏悬浮窗
				HWManager.hideFloat();
				HWManager.exit(QYMainActivity.mQYMainActivity, new HWCallBack() {
					@Override
					public void onSuccess() {
						ToolActivity.Logger("退出成功");

					}

					@Override
					public void onFailed(String msg) {
					}

				});

			}

			@Override
			public void onFailed(String msg) {
				ToolActivity.Logger("注销失败");

			}
		});
	}

	@Override
	public void onResume() {
		// The floating window is shown only when HWManager.getUID() returns a non-empty value.
		if (!TextUtils.isEmpty(HWManager.getUID())) {
			HWManager.showFloat(true);
		}
	}

	@Override
	public void onPause() {
		HWManager.hideFloat();
	}

	@Override
	public void onStop() {
		
	}

	@Override
	public void onStart() {
		
	}

	@Override
	public void onRestart() {
		
	}

	@Override
	public void onDestroy() {
		

	}

	@Override
	public void onNewIntent(Intent intent) {
		

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
			

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		

	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		

	}

	@Override
	public void onBackPressed() {

	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
		
		
		// Key events are never consumed here, so the back key keeps its default handling.
		return false;
  
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		

	}

}
