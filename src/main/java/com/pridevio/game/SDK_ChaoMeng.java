/*
 * Adapts the game's SDK_Interface calls to the EgSDK union SDK. It turns JSON strings from the
 * game into PayInfo and RoleInfo objects, and turns SDK results into DoCallBack messages on the
 * single QYMainActivity instance. onCreate must run before DoInit, because it sets the init flags
 * that DoInit reports, registers the activity with EgSDK and installs a logout listener that
 * immediately starts a fresh login. Login results reach the game as a JSON string with uid and
 * token under the LoginCallback name, while parse or dispatch failures go out as Error. Most
 * lifecycle methods forward the activity event to EgSDK unchanged.
 */
package com.pridevio.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.easygame.union.api.EgSDK;
import com.easygame.union.api.OnExitListener;
import com.easygame.union.api.OnLoginListener;
import com.easygame.union.api.OnLogoutListener;
import com.easygame.union.api.OnPayListener;
import com.easygame.union.api.PayInfo;
import com.easygame.union.api.RoleInfo;

import java.util.UUID;

import org.json.JSONObject;

public class SDK_ChaoMeng implements SDK_Interface {

	/**
	 * Set to true only in onCreate; DoInit passes it as the success flag of its callback.
	 */
	public boolean m_isSDKInitSuccess = false;// 是否初始化成功
	/**
	 * Nonzero once onCreate has run; while it is 0, DoInit sends no callback at all.
	 */
	public int m_initFlag = 0;

	@Override
	public void Login(String jsonStr) {

		ToolActivity.Logger("执行Login登录");

		// The result arrives asynchronously through the listener, so Login returns before login
		// finishes.
		EgSDK.invokeLogin(QYMainActivity.mQYMainActivity, new OnLoginListener() {

			@Override
			public void onLoginSuccess(Bundle data) {
				try {
					ToolActivity.Logger("登录成功");

					JSONObject cm = new JSONObject();

					// The SDK reports the account under key_user_id and key_token; these are
					// repackaged as uid and token for the game side.
					String userId = data.getString("key_user_id");
					String token = data.getString("key_token");
					cm.put("uid", userId);
					cm.put("token", token);

					ToolActivity.Logger("userId is " + userId);

					QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", true, cm.toString());
				} catch (Exception e) {
					ToolActivity.Logger(String.format("登录发生错误：%s", e.toString()));
					// Any exception here, including one thrown by the LoginCallback dispatch
					// itself, is reported as an Error callback carrying the exception text.
					QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
				}
			}

			@Override
			public void onLoginFailed(String errorMsg) {
				ToolActivity.Logger("登录失败：errorMsg=" + errorMsg);
				QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", false, errorMsg);
			}

		});

	}

	@Override
	public void SetUserListener() {

	}

	@Override
	public void DoInit() {

		ToolActivity.Logger("DoInit");

		// A DoInit that arrives before onCreate is silently dropped.
		if( m_initFlag != 0 )
		{
			try {
				QYMainActivity.mQYMainActivity.DoCallBack("DoInit", m_isSDKInitSuccess, "");
				ToolActivity.Logger("初始化成功");
			} catch (Exception e) {
				ToolActivity.Logger(String.format("初始化发生错误：%s", e.toString()));
				QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
			}
		}

	}

	@Override
	public void Pay(String jsonStr) {

		ToolActivity.Logger("支付Pay");

		try {

			JSONObject item = new JSONObject(jsonStr);

			PayInfo payInfo = new PayInfo(); // 游戏支付信息
			String orderid = UUID.randomUUID().toString();

			// 设置价格及价格单位
			payInfo.setPrice(item.getInt("Amount")/100);
			payInfo.setPriceUnit(0);
			// 设置订单号
			payInfo.setOrderId(System.currentTimeMillis() + orderid);
			// 设置服务器
			payInfo.setServerId(item.getString("SID"));
			payInfo.setServerName(item.getString("ServerName"));
			// 传入角色信息
			payInfo.setRoleId(item.getString("ActorID"));
			payInfo.setRoleName(item.getString("ActorName"));
			payInfo.setRoleLevel(item.getString("ActorLevel"));

			// A missing key in jsonStr makes getString or getInt throw, which jumps to the catch
			// below and reports Error before invokePay is ever called.
			payInfo.setExt1(item.getString("CustomParam"));

			EgSDK.invokePay(QYMainActivity.mQYMainActivity, payInfo, new OnPayListener() {

				@Override
				public void onPaySuccess(Bundle data) {

					String orderid = data.getString("key_order_id");

					ToolActivity.Logger(orderid);
					ToolActivity.Logger("请求支付成功");

				}

				@Override
				public void onPayFailed(String errorMsg) {

				}

				@Override
				public void onPayCancel() {

				}
			});

	
		} catch (Exception e) {
			ToolActivity.Logger(String.format("请求支付发生错误：%s", e.toString()));
			QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
		}

	}

	@Override
	public void Logout(String jsonStr) {

		ToolActivity.Logger("登出");

		try {

			// The role fields are required keys; a missing one throws and invokeExit is not
			// reached.
			RoleInfo roleInfo = new RoleInfo();
			JSONObject item = new JSONObject(jsonStr);
			roleInfo.setRoleId(item.getString("ActorID"));
			roleInfo.setRoleName(item.getString("ActorName"));
			roleInfo.setRoleLevel(item.getString("ActorLevel"));
			roleInfo.setServerId(item.getString("SID"));
			roleInfo.setServerName(item.getString("ServerName"));

			ToolActivity.Logger("上报角色退出信息");

			EgSDK.invokeExit(QYMainActivity.mQYMainActivity, roleInfo, new OnExitListener() {

				// The SDK's exit notification is ignored, so the game learns nothing further from
				// this logout.
				@Override
				public void onSdkExit() {
				}
			});

		} catch (Exception e) {
			ToolActivity.Logger(String.format("登出发生错误：%s", e.toString()));
			QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
		}

	}


	@Override
	public String UploadUserData(String jsonStr) {

		try {

			ToolActivity.Logger("上报角色信息");
			RoleInfo roleInfo = new RoleInfo();
			JSONObject item = new JSONObject(jsonStr);

			// DataType selects the report: 3 calls onEnterGame, 4 calls onRoleInfoChange, and any
			// other value builds the RoleInfo objects without reporting anything.
			roleInfo.setType(item.getInt("DataType"));
			roleInfo.setRoleId(item.getString("ActorID"));
			roleInfo.setRoleName(item.getString("ActorName"));
			roleInfo.setRoleLevel(item.getString("ActorLevel"));
			roleInfo.setServerId(item.getString("SID"));
			roleInfo.setServerName(item.getString("ServerName"));


			if (item.getInt("DataType") == 3) {
				EgSDK.onEnterGame(roleInfo);
			}
			
				
			// A second RoleInfo with identical fields is built for the role-change report.
			RoleInfo roleInfo1 = new RoleInfo();
			
			roleInfo1.setType(item.getInt("DataType"));
			roleInfo1.setRoleId(item.getString("ActorID"));
			roleInfo1.setRoleName(item.getString("ActorName"));
			roleInfo1.setRoleLevel(item.getString("ActorLevel"));
			roleInfo1.setServerId(item.getString("SID"));
			roleInfo1.setServerName(item.getString("ServerName"));

			if (item.getInt("DataType") == 4) {

				EgSDK.onRoleInfoChange(roleInfo1);

			}

			ToolActivity.Logger("上报角色改变信息");

		} catch (Exception e) {

		
			QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
			ToolActivity.Logger(String.format("UploadUserData ERROR：%s", e.toString()));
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

		ToolActivity.Logger("onCreate");

		// Init counts as successful as soon as the activity is created, without waiting for any
		// SDK result.
		m_initFlag = 1;
		m_isSDKInitSuccess = true;

		EgSDK.onActivityCreate(QYMainActivity.mQYMainActivity);
		// When the SDK signals a logout, a new login starts immediately and its success goes
		// through the same LoginCallback path as Login.
		EgSDK.setOnLogoutListener(new OnLogoutListener() {

			@Override
			public void onLogout(Bundle data) {

				EgSDK.invokeLogin(QYMainActivity.mQYMainActivity, new OnLoginListener() {

					@Override
					public void onLoginSuccess(Bundle data) {
						ToolActivity.Logger("onLoginSuccess");

						try {

							JSONObject cm = new JSONObject();

							String userId = data.getString("key_user_id");
							String token = data.getString("key_token");
							cm.put("uid", userId);
							cm.put("token", token);

							QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", true, cm.toString());
						} catch (Exception e) {
							ToolActivity.Logger(String.format("登录发生错误：%s", e.toString()));
							QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
						}
						
						
					}

					@Override
					public void onLoginFailed(String errorMsg) {
						ToolActivity.Logger("登录失败：errorMsg=" + errorMsg);
						QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", false, errorMsg);
					}

				});
			}
		});
	}

	@Override
	public void onResume() {
		EgSDK.onActivityResume(QYMainActivity.mQYMainActivity);
	}

	@Override
	public void onPause() {
		EgSDK.onActivityPause(QYMainActivity.mQYMainActivity);
	}

	@Override
	public void onStop() {
		EgSDK.onActivityStop(QYMainActivity.mQYMainActivity);
	}

	@Override
	public void onStart() {
		EgSDK.onActivityStart(QYMainActivity.mQYMainActivity);
	}

	@Override
	public void onRestart() {
		EgSDK.onActivityRestart(QYMainActivity.mQYMainActivity);
	}

	@Override
	public void onDestroy() {
		EgSDK.onActivityDestroy(QYMainActivity.mQYMainActivity);
	}

	@Override
	public void onNewIntent(Intent intent) {
		EgSDK.onActivityNewIntent(QYMainActivity.mQYMainActivity, intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		EgSDK.onActivityResult(QYMainActivity.mQYMainActivity, requestCode, resultCode, data);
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
		EgSDK.onActivityBackPressed(QYMainActivity.mQYMainActivity);

	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
		boolean res = false;
		// Every back key event is consumed by returning true, whether it is a down or an up event;
		// only the down action opens the SDK exit flow, with an empty RoleInfo.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) { // 拦截返回事件
			ToolActivity.Logger("判断触摸UP事件才会进行返回事件处理");
			if (event.getAction() == KeyEvent.ACTION_DOWN) {

				RoleInfo roleInfo = new RoleInfo();

				EgSDK.invokeExit(QYMainActivity.mQYMainActivity, roleInfo, new OnExitListener() {

					@Override
					public void onSdkExit() {
					}
				});
			}

			res = true;
		}
		return res;

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

	}

}
