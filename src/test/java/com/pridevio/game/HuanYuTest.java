/*
 * Checks SDK_HuanYu against HWManager. The tests read HWManager's log, its static account state
 * and the callbacks that reach the game through Channel. A failed login is raised from the SDK's
 * side through HWManager.loginCallBack.
 */
package com.pridevio.game;

import static com.pridevio.game.Channel.JSON;
import static com.pridevio.game.Channel.log;
import static com.pridevio.game.Channel.without;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hwgamesdk.HWManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HuanYuTest {

	private final Channel c = new Channel("SDK_HuanYu");

	@Test
	public void startRunsInitAndDoInitSendsTrue() {
		// init is logged at the start, before DoInit, which only reports true.
		assertTrue(log(HWManager.TAG).startsWith("init YOUR_APP_ID\n"));
		c.sdk.DoInit();
		assertEquals("[DoInit true ]", c.calls.toString());
	}

	@Test
	public void loginSendsTheSignedInAccount() throws Exception {
		c.sdk.Login(JSON);
		JSONObject login = c.data("LoginCallback");
		assertTrue(log(HWManager.TAG).contains("login " + login.getString("uid")));
		assertEquals(HWManager.getUserName(), login.getString("userName"));
		// userName and token in the callback must match what HWManager holds after login.
		assertEquals(HWManager.getLoginToken(), login.getString("token"));
	}

	@Test
	public void aFailedLoginSendsLoginCallbackFalse() {
		c.sdk.Login(JSON);
		HWManager.loginCallBack.onFailed("cancelled");
		// The failure must be the newest callback, after the successful one from Login.
		assertEquals("LoginCallback false cancelled", c.calls.get(c.calls.size() - 1));
	}

	@Test
	public void payHandsTheRoleAndOrderToPay() {
		c.sdk.Pay(JSON);
		String log = log(HWManager.TAG);
		// amount=19.99 is Amount 1999 / 100. payParam=60Gem is balance 60 followed by ItemName
		// Gem. vipLevel=2 comes from ActorVip.
		assertTrue(log, log.contains("pay {roleId=r1, roleLevel=30, roleName=Hero, serverName=S7, vipLevel=2} "
				+ "{amount=19.99, count=1, extrasParams=cp1, payParam=60Gem, orderSubject=Gem, productOrderId="));
		assertTrue(log, log.endsWith("} unpaid\n"));
	}

	@Test
	public void uploadUserDataHandsSetGameRoleInfoTheRole() {
		c.sdk.UploadUserData(JSON);
		// Here vipLevel=3 comes from vip, not from ActorVip, and balance=500 from Balance.
		// rolePower=999 has no key in the game's JSON.
		assertTrue(log(HWManager.TAG).endsWith("setGameRoleInfo {balance=500, partyName=Lions, roleId=r1, roleName=Hero, "
				+ "serverName=S7, vipLevel=3, roleLevel=30, rolePower=999}\n"));
	}

	@Test
	public void logoutSignsOutAndTheCallbackHidesTheFloatAndExits() {
		c.sdk.Login(JSON);
		c.sdk.Logout(JSON);
		// After Logout, HWManager holds an empty uid.
		assertEquals("", HWManager.getUID());
		assertTrue(log(HWManager.TAG).endsWith("logout\nhideFloat\nexit\n"));
	}

	@Test
	public void onResumeShowsTheFloatOnlyOnceSignedIn() {
		c.sdk.Logout(JSON);
		// Clearing the log leaves only the lines from the pause and resume below to compare.
		ShadowLog.clear();
		c.controller.pause().resume();
		// While signed out, the pause and resume log only hideFloat.
		assertEquals("hideFloat\n", log(HWManager.TAG));
		c.sdk.Login(JSON);
		c.controller.pause().resume();
		// After Login, the same pause and resume end with showFloat true.
		assertTrue(log(HWManager.TAG).endsWith("hideFloat\nshowFloat true\n"));
	}

	@Test
	public void aMissingKeySendsErrorAndReachesNoSdkCall() throws Exception {
		c.sdk.Pay(without("ActorVip"));
		c.sdk.UploadUserData(without("vip"));
		assertEquals("[Error false org.json.JSONException: No value for ActorVip, "
				+ "Error false org.json.JSONException: No value for vip]", c.calls.toString());
		// (?s) lets .* cross line breaks, so the match scans the whole log for any pay or
		// setGameRoleInfo line.
		assertFalse(log(HWManager.TAG).matches("(?s).*(pay|setGameRoleInfo) .*"));
	}
}
