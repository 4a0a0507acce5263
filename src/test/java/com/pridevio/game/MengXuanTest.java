/*
 * Checks SDK_MengXuan against KLSDK through Channel, comparing KLSDK's log, the adapter's
 * ToolActivity lines and the game's callbacks. assertSignedIn requires the login to be KLSDK's
 * newest line. That lets logoutSwitchesTheAccountAndLogsInAgain prove that Logout ends with a new
 * login.
 */
package com.pridevio.game;

import static com.pridevio.game.Channel.JSON;
import static com.pridevio.game.Channel.log;
import static com.pridevio.game.Channel.without;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.mxsdk.KLSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MengXuanTest {

	private final Channel c = new Channel("SDK_MengXuan");

	private void assertSignedIn() throws Exception {
		JSONObject login = c.data("LoginCallback");
		assertTrue(log(KLSDK.TAG).endsWith("login " + login.getString("uid") + "\n"));
		assertTrue(login.has("sign") && login.has("timestamp") && login.has("token"));
	}

	@Test
	public void startInitsTheSdkAndDoInitSendsTrue() {
		// KLSDK logs onCreate and initInterface 0 during the start, and the adapter logs its init
		// result first among its own lines.
		assertTrue(log(KLSDK.TAG).startsWith("onCreate\ninitInterface 0\n"));
		assertTrue(log(ToolActivity.TAG).startsWith("成功\n"));
		c.sdk.DoInit();
		assertEquals("[DoInit true ]", c.calls.toString());
	}

	@Test
	public void loginSendsSignUidTimestampAndToken() throws Exception {
		c.sdk.Login(JSON);
		assertSignedIn();
	}

	@Test
	public void payHandsTheOrderToPayment() {
		c.sdk.Pay(JSON);
		String log = log(KLSDK.TAG);
		// amount=19.99 is Amount 1999 / 100. appid, appKey, agent and uid have no keys in the
		// game's JSON.
		assertTrue(log, log.contains("payment {appid=0, appKey=YOUR_APP_KEY, agent=, amount=19.99, billno="));
		assertTrue(log, log.endsWith(", extrainfo=cp1, subject=Gem, istest=0, roleid=r1, rolename=Hero, rolelevel=30, serverid=7, "
				+ "uid=} unpaid\n"));
		assertTrue(log(ToolActivity.TAG).endsWith("支付失败：msg=unpaid\n"));
	}

	@Test
	public void uploadUserDataHandsSetExtDataTheRole() {
		c.sdk.UploadUserData(JSON);
		// scene_Id=3 comes from DataType, zoneid=7 from SID and rolectime from RoleCreateTime.
		// rolelevelmtime has no key in the game's JSON.
		assertTrue(log(KLSDK.TAG).endsWith("setExtData {scene_Id=3, roleid=r1, rolename=Hero, rolelevel=30, zoneid=7, zonename=S7, "
				+ "balance=500, vip=3, partyname=Lions, rolectime=1700000000, rolelevelmtime=54456588}\n"));
	}

	@Test
	public void logoutSwitchesTheAccountAndLogsInAgain() throws Exception {
		// Logout logs switchAccount, and assertSignedIn then needs a new LoginCallback and a login
		// as the last KLSDK line.
		c.sdk.Logout(JSON);
		assertTrue(log(KLSDK.TAG).contains("switchAccount\n"));
		assertSignedIn();
	}

	@Test
	public void backPressedOpensExitAndKeysReachTheSdkUnconsumed() {
		// QYMainActivity.onBackPressed hands the event to the adapter before super.onBackPressed,
		// and KLSDK answers with exit.
		c.controller.get().onBackPressed();
		assertTrue(log(KLSDK.TAG).endsWith("exit\n"));
		assertTrue(log(ToolActivity.TAG).endsWith("exit成功\n"));
		// false means neither the adapter nor Activity's own onKeyDown consumed KEYCODE_A, yet
		// KLSDK still logs the key.
		assertFalse(c.controller.get().onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertTrue(log(KLSDK.TAG).endsWith("onKeyDown " + KeyEvent.KEYCODE_A + "\n"));
	}

	@Test
	public void lifecycleEventsReachKLSDK() {
		c.cycle();
		// The back press inside cycle shows up as exit. No onStart line and no focus-change line
		// appear in KLSDK's log.
		assertTrue(log(KLSDK.TAG).endsWith("onResume\nonPause\nonStop\nonRestart\nonResume\nonNewIntent\nonActivityResult 1 2\n"
				+ "onConfigurationChanged 0\nonRequestPermissionsResult 3\nexit\nonPause\nonStop\nonDestroy\n"));
	}

	@Test
	public void aMissingKeySendsErrorAndReachesNoSdkCall() throws Exception {
		c.sdk.Pay(without("ActorID"));
		c.sdk.UploadUserData(without("RoleCreateTime"));
		assertEquals("[Error false org.json.JSONException: No value for ActorID, "
				+ "Error false org.json.JSONException: No value for RoleCreateTime]", c.calls.toString());
		// KLSDK's log still ends with onResume from setup, so neither failing call reached the
		// SDK.
		assertTrue(log(KLSDK.TAG).endsWith("onResume\n"));
	}
}
