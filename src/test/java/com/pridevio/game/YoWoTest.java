/*
 * Checks SDK_YoWo against UuuoSDK. SDK_YoWo_Application is the test application because the SDK's
 * init is expected there and not in the activity. Tests drive the adapter through Channel and
 * raise the SDK's side through UuuoSDK.getInstance()'s loginListener and accountListener.
 */
package com.pridevio.game;

import static com.pridevio.game.Channel.JSON;
import static com.pridevio.game.Channel.log;
import static com.pridevio.game.Channel.without;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.uuuo.gamesdk.UuuoSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = SDK_YoWo_Application.class)
public class YoWoTest {

	private final Channel c = new Channel("SDK_YoWo");

	@Test
	public void theApplicationInitsTheSdk() {
		// initSDK LANDSCAPE is UuuoSDK's first line, and the adapter's first ToolActivity line
		// follows from it.
		assertTrue(log(UuuoSDK.TAG).startsWith("initSDK LANDSCAPE\n"));
		assertTrue(log(ToolActivity.TAG).startsWith("初始化成功！\n"));
	}

	@Test
	public void doInitSendsTrue() {
		c.sdk.DoInit();
		assertEquals("[DoInit true ]", c.calls.toString());
	}

	@Test
	public void loginSendsTheUidOfGetUserID() throws Exception {
		c.sdk.Login(JSON);
		String uid = c.data("LoginCallback").getString("uid");
		assertTrue(log(UuuoSDK.TAG).endsWith("login " + uid + "\n"));
	}

	@Test
	public void aFailedLoginSendsLoginCallbackFalse() {
		c.sdk.Login(JSON);
		// Index 0 holds the LoginCallback from Login, so the failure raised with code 4098 lands
		// at 1.
		UuuoSDK.getInstance().loginListener.callback(4098, "cancelled", null);
		assertEquals("LoginCallback false cancelled", c.calls.get(1));
	}

	@Test
	public void payHandsTheOrderToPay() {
		c.sdk.Pay(JSON);
		String log = log(UuuoSDK.TAG);
		// total_fee=1999 is Amount unchanged. subject=60Gem is balance 60 followed by ItemName
		// Gem.
		assertTrue(log, log.contains("pay {game_param=cp1, game_sn="));
		assertTrue(log, log.endsWith(", role_id=r1, role_level=30, role_name=Hero, server_id=7, server_name=S7, subject=60Gem, "
				+ "total_fee=1999} unpaid\n"));
	}

	@Test
	public void uploadUserDataPostsTheRoleThreeTimesAndAsksForTheFloat() {
		c.sdk.UploadUserData(JSON);
		// The same role map is logged once for each of the three posts, and createFloat follows
		// them.
		String role = " {role_id=r1, role_level=30, role_name=Hero, sever_name=S7, sid=7}\n";
		assertTrue(log(UuuoSDK.TAG).endsWith("postCreateRole" + role + "postLoginRole" + role + "postUpLevelRole" + role + "createFloat\n"));
	}

	@Test
	public void logoutRunsExitGameAndSendsLogoutCallBack() {
		c.sdk.Logout(JSON);
		assertTrue(log(UuuoSDK.TAG).endsWith("exitGame\n"));
		assertEquals("[LogoutCallBack true {}]", c.calls.toString());
	}

	@Test
	public void anAccountLogoutFromTheSdkSendsLogoutCallBack() {
		// An account callback with code 4099 reaches the game as LogoutCallBack true {}, with no
		// Logout call from the game.
		UuuoSDK.getInstance().accountListener.callback(4099, "logout", "");
		assertEquals("[LogoutCallBack true {}]", c.calls.toString());
	}

	@Test
	public void lifecycleEventsReachUuuoSDK() {
		c.cycle();
		// cycle's configuration, permission, focus and back events leave no line, so
		// onActivityResult 1 2 is followed directly by the final pause.
		assertTrue(log(UuuoSDK.TAG).endsWith("onStart\nonResume\nonPause\nonStop\nonRestart\nonStart\nonResume\nonNewIntent\n"
				+ "onActivityResult 1 2\nonPause\nonStop\nonDestroy\n"));
	}

	@Test
	public void aMissingKeySendsErrorAndReachesNoSdkCall() throws Exception {
		c.sdk.Pay(without("balance"));
		c.sdk.UploadUserData(without("ActorName"));
		assertEquals("[Error false org.json.JSONException: No value for balance, "
				+ "Error false org.json.JSONException: No value for ActorName]", c.calls.toString());
		// UuuoSDK's log still ends with onResume from setup, so neither failing call reached the
		// SDK.
		assertTrue(log(UuuoSDK.TAG).endsWith("onResume\n"));
	}
}
