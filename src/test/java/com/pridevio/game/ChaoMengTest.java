/*
 * Checks SDK_ChaoMeng against EgSDK. Each test drives the adapter through a new Channel and then
 * reads two things: the lines EgSDK logs under its tag and the callbacks the game receives. JUnit
 * builds a new test instance for each test, so the field below sets up a new activity every time.
 * EgSDK has therefore logged onActivityCreate before any test body runs. EgSDK's static
 * loginListener and logoutListener let a test raise the SDK's own login failures and logouts.
 */
package com.pridevio.game;

import static com.pridevio.game.Channel.JSON;
import static com.pridevio.game.Channel.log;
import static com.pridevio.game.Channel.without;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.KeyEvent;

import com.easygame.union.api.EgSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChaoMengTest {

	/**
	 * Role map in the form EgSDK logs it. uploadUserDataReportsByDataType drops the opening brace
	 * with substring(1) so that a type entry can be put in front.
	 */
	private static final String ROLE = "{roleId=r1, roleName=Hero, roleLevel=30, serverId=7, serverName=S7}";

	private final Channel c = new Channel("SDK_ChaoMeng");

	/**
	 * Signed in means the uid of the last successful LoginCallback appears in an invokeLogin line
	 * and its token is not empty.
	 */
	private void assertSignedIn() throws Exception {
		JSONObject login = c.data("LoginCallback");
		assertTrue(log(EgSDK.TAG).contains("invokeLogin " + login.getString("uid")));
		assertFalse(login.getString("token").isEmpty());
	}

	@Test
	public void startReachesOnActivityCreateAndDoInitSendsTrue() {
		assertTrue(log(EgSDK.TAG).startsWith("onActivityCreate\n"));
		c.sdk.DoInit();
		// The data is empty, so the list prints with a space before the closing bracket. Nothing
		// was in calls before DoInit, so the start itself sends no callback.
		assertEquals("[DoInit true ]", c.calls.toString());
	}

	@Test
	public void loginSendsTheAccountsUidAndToken() throws Exception {
		c.sdk.Login(JSON);
		assertSignedIn();
	}

	@Test
	public void aFailedLoginOrReLoginSendsLoginCallbackFalse() {
		c.sdk.Login(JSON);
		EgSDK.loginListener.onLoginFailed("cancelled");
		EgSDK.logoutListener.onLogout(new Bundle());
		EgSDK.loginListener.onLoginFailed("closed");
		// Expected order: 0 is LoginCallback true from Login, 1 is the first failure, 2 is the
		// login that onLogout starts (see aLogoutFromTheSdkStartsANewLogin), and 3 is the second
		// failure.
		assertEquals("LoginCallback false cancelled", c.calls.get(1));
		assertEquals("LoginCallback false closed", c.calls.get(3));
	}

	@Test
	public void payHandsTheOrderToInvokePay() {
		c.sdk.Pay(JSON);
		String log = log(EgSDK.TAG);
		// Amount 1999 is expected as price=19, which is 1999 / 100 with the remainder dropped. The
		// orderId value lies between the two contains checks and is not matched.
		assertTrue(log, log.contains("invokePay {price=19, priceUnit=0, orderId="));
		assertTrue(log, log.contains(", serverId=7, serverName=S7, roleId=r1, roleName=Hero, roleLevel=30, ext1=cp1} unpaid"));
		// Pay logs unpaid but sends the game nothing.
		assertEquals("[]", c.calls.toString());
	}

	@Test
	public void uploadUserDataReportsByDataType() {
		c.sdk.UploadUserData(JSON);
		c.sdk.UploadUserData(JSON.replace("\"DataType\":3", "\"DataType\":4"));
		// DataType 3 is expected to log onEnterGame and DataType 4 onRoleInfoChange, each with the
		// same role.
		assertTrue(log(EgSDK.TAG).endsWith("onEnterGame {type=3, " + ROLE.substring(1)
				+ "\nonRoleInfoChange {type=4, " + ROLE.substring(1) + "\n"));
	}

	@Test
	public void logoutHandsInvokeExitTheRole() {
		c.sdk.Logout(JSON);
		assertTrue(log(EgSDK.TAG).endsWith("invokeExit " + ROLE + "\n"));
	}

	@Test
	public void aLogoutFromTheSdkStartsANewLogin() throws Exception {
		EgSDK.logoutListener.onLogout(new Bundle());
		assertSignedIn();
	}

	@Test
	public void theBackKeyOpensInvokeExitAndIsConsumed() {
		// true means the adapter consumed the key. QYMainActivity's || then skips super.onKeyDown,
		// so the back key does not finish the activity here.
		assertTrue(c.controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(log(EgSDK.TAG).endsWith("invokeExit {}\n"));
	}

	@Test
	public void lifecycleEventsReachEgSDK() {
		c.cycle();
		// The tail starts at the onActivityResume from setup. cycle's configuration, permission
		// and focus events leave no line, so onActivityResult 1 2 (its request and result codes)
		// is followed directly by onActivityBackPressed.
		assertTrue(log(EgSDK.TAG).endsWith("onActivityResume\nonActivityPause\nonActivityStop\nonActivityRestart\nonActivityStart\n"
				+ "onActivityResume\nonActivityNewIntent\nonActivityResult 1 2\nonActivityBackPressed\n"
				+ "onActivityPause\nonActivityStop\nonActivityDestroy\n"));
	}

	@Test
	public void aMissingKeySendsErrorAndReachesNoSdkCall() throws Exception {
		c.sdk.Pay(without("CustomParam"));
		c.sdk.UploadUserData(without("ServerName"));
		c.sdk.Logout(without("ActorID"));
		assertEquals("[Error false org.json.JSONException: No value for CustomParam, "
				+ "Error false org.json.JSONException: No value for ServerName, "
				+ "Error false org.json.JSONException: No value for ActorID]", c.calls.toString());
		// The log still ends with the onActivityResume from setup, so none of the three calls
		// reached EgSDK before failing.
		assertTrue(log(EgSDK.TAG).endsWith("onActivityResume\n"));
	}
}
