/*
 * Checks SDK_JiuJiuYou against JJYXSDK. JJYXApplication is the test application, so its proxy
 * events are logged from the start. Tests call the adapter through Channel and raise the SDK's
 * side through JJYXSDK.getInstance().listener. They compare JJYXSDK's log, the adapter's
 * ToolActivity lines and the game's callbacks. Tests of Pay and UploadUserData sign in first so
 * that the login's userId can be matched in what the SDK receives.
 */
package com.pridevio.game;

import static com.pridevio.game.Channel.JSON;
import static com.pridevio.game.Channel.log;
import static com.pridevio.game.Channel.without;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.KeyEvent;

import com.jjyou.mergesdk.JJYXApplication;
import com.jjyou.mergesdk.JJYXSDK;
import com.jjyou.mergesdk.bean.UToken;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = JJYXApplication.class)
public class JiuJiuYouTest {

	private final Channel c = new Channel("SDK_JiuJiuYou");

	/**
	 * Signs in and checks three things: the login is JJYXSDK's newest line, and token and
	 * channelid are not empty. Returns the userId that later calls must carry.
	 */
	private String login() throws Exception {
		c.sdk.Login(JSON);
		JSONObject login = c.data("LoginCallback");
		assertTrue(log(JJYXSDK.TAG).endsWith("login " + login.getString("userId") + "\n"));
		assertFalse(login.getString("token").isEmpty() || login.getString("channelid").isEmpty());
		return login.getString("userId");
	}

	@Test
	public void theProxyApplicationHandsItsEventsOnAndOnCreateReachesTheSdk() {
		// A configuration change on the application must reach the proxy and end the ToolActivity
		// log.
		RuntimeEnvironment.getApplication().onConfigurationChanged(new Configuration());
		assertTrue(log(ToolActivity.TAG).startsWith("onProxyAttachBaseContext\nonProxyCreate\n"));
		assertTrue(log(ToolActivity.TAG).endsWith("onProxyConfigurationChanged\n"));
		// QYMainActivity's onCreate reaches JJYXSDK before anything else it logs.
		assertTrue(log(JJYXSDK.TAG).startsWith("onCreate\n"));
	}

	@Test
	public void doInitRunsInitAndSendsTrue() {
		c.sdk.DoInit();
		// Here init is logged after DoInit, not during the start.
		assertTrue(log(JJYXSDK.TAG).endsWith("init\n"));
		assertEquals("[DoInit true ]", c.calls.toString());
	}

	@Test
	public void loginSendsTheAccountAndLogsTheRealNameAnswer() throws Exception {
		String userId = login();
		// The line after the login carries the same userId with age==0.
		assertTrue(log(ToolActivity.TAG).contains("获取渠道实名认证信息  userId==" + userId + "   age==0"));
	}

	@Test
	public void aFailedLoginSendsLoginCallbackFalse() {
		// A UToken with code -1, sent with no Login at all, gives LoginCallback false with its
		// message as the data.
		JJYXSDK.getInstance().listener.onLoginResult(new UToken(-1, "cancelled", null, null, null));
		assertEquals("[LoginCallback false cancelled]", c.calls.toString());
	}

	@Test
	public void payHandsTheOrderWithTheLoginsUserId() throws Exception {
		String userId = login();
		c.sdk.Pay(JSON);
		String log = log(JJYXSDK.TAG);
		// coinNum=100 has no key in the game's JSON. price=1999 is Amount unchanged.
		assertTrue(log, log.contains("pay {buyNum=1, coinNum=100, extension=cp1, icon="));
		assertTrue(log, log.contains(", price=1999, productDesc=60Gem, productId=gem60, productName=Gem, roleId=r1, roleLevel=30, "
				+ "roleName=Hero, serverId=7, serverName=S7, time="));
		// The pay must carry the userId returned by the login above.
		assertTrue(log, log.endsWith(", userID=" + userId + "} unpaid\n"));
		// The adapter's own line carries the failed pay's code -1 and message unpaid.
		assertTrue(log(ToolActivity.TAG).contains("失败   code==-1msg==unpaid    orderID=="));
	}

	@Test
	public void uploadUserDataHandsSubmitExtraDataTheRole() throws Exception {
		String userId = login();
		c.sdk.UploadUserData(JSON);
		// dataType=3 comes from DataType and moneyNum=500 from Balance. userId is the login's.
		assertTrue(log(JJYXSDK.TAG).contains("submitExtraData {serverID=7, serverName=S7, roleName=Hero, dataType=3, "
				+ "moneyNum=500, roleID=r1, userId=" + userId + ", roleLevel=30, roleCreatetimer="));
		assertTrue(log(ToolActivity.TAG).endsWith("同步数据成功\n"));
	}

	@Test
	public void logoutSendsLogoutCallBack() {
		c.sdk.Logout(JSON);
		assertTrue(log(JJYXSDK.TAG).endsWith("logout\n"));
		assertEquals("[LogoutCallBack true {}]", c.calls.toString());
	}

	@Test
	public void aLogoutOrAccountSwitchFromTheSdkReachesTheGame() throws Exception {
		JJYXSDK.getInstance().listener.sdkLogout();
		// sdkLogout reaches the game as a plain LogoutCallBack with {} as its data.
		assertEquals("[LogoutCallBack true {}]", c.calls.toString());
		JJYXSDK.getInstance().listener.onSdkSwitchAccount(new UToken(0, "switch", "u1", "t1", "c1"));
		// An account switch sends a second LogoutCallBack, whose data is a message instead of {}.
		// JJYXSDK then logs switchLogin.
		assertEquals("LogoutCallBack true 切换账号成功", c.calls.get(1));
		assertTrue(log(JJYXSDK.TAG).contains("switchLogin\n"));
		// A new login must still work after the switch.
		login();
	}

	@Test
	public void theBackKeyOpensExitWhoseAnswerFinishesTheActivity() {
		// true means the adapter consumed the back key. Exit's answer then finishes the activity,
		// so isFinishing is true.
		assertTrue(c.controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(log(JJYXSDK.TAG).endsWith("exit\n"));
		assertTrue(c.controller.get().isFinishing());
	}

	@Test
	public void lifecycleEventsReachJJYXSDK() {
		c.cycle();
		// The whole log is compared. Configuration and permission events reach JJYXSDK, but no
		// focus-change line appears, and onBackPressed stands between the permission result and
		// the final pause.
		assertEquals("onCreate\nonStart\nonResume\nonPause\nonStop\nonRestart\nonStart\nonResume\nonNewIntent\nonActivityResult 1 2\n"
				+ "onConfigurationChanged 0\nonRequestPermissionsResult 3\nonBackPressed\nonPause\nonStop\nonDestroy\n", log(JJYXSDK.TAG));
	}

	@Test
	public void aMissingKeySendsErrorAndReachesNoSdkCall() throws Exception {
		c.sdk.Pay(without("ItemID"));
		c.sdk.UploadUserData(without("Balance"));
		assertEquals("[Error false org.json.JSONException: No value for ItemID, "
				+ "Error false org.json.JSONException: No value for Balance]", c.calls.toString());
		// JJYXSDK's log still ends with onResume from setup, so neither failing call reached the
		// SDK.
		assertTrue(log(JJYXSDK.TAG).endsWith("onResume\n"));
	}
}
