/*
 * Checks SDK_HuoWu against GambleSDK. The tests compare GambleSDK's log, the adapter's
 * ToolActivity lines and the game's callbacks. GambleSDK.getInstance() carries state that tests
 * set directly: initError makes init fail, and logoutListeners lets a test raise the SDK's own
 * logout.
 */
package com.pridevio.game;

import static com.pridevio.game.Channel.JSON;
import static com.pridevio.game.Channel.log;
import static com.pridevio.game.Channel.without;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gamble.proxy.GambleSDK;
import com.gamble.proxy.callbacks.ILogoutListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HuoWuTest {

	private final Channel c = new Channel("SDK_HuoWu");

	private void assertSignedIn() throws Exception {
		JSONObject login = c.data("LoginCallback");
		assertTrue(log(GambleSDK.TAG).contains("login " + login.getString("uid")));
		// The login data carries the same value under user_id and uid.
		assertEquals(login.getString("user_id"), login.getString("uid"));
		assertTrue(login.has("sign") && login.has("timestamp") && login.has("gid"));
	}

	@Test
	public void initAtStartAndALaterDoInitSendDoInitOnce() {
		// init runs during the start but sends no callback. Only the later DoInit sends DoInit
		// true, so the game hears the result once.
		assertTrue(log(GambleSDK.TAG).startsWith("init\n"));
		assertEquals("[]", c.calls.toString());
		c.sdk.DoInit();
		assertEquals("[DoInit true ]", c.calls.toString());
	}

	@Test
	public void aFailedInitSendsDoInitFalse() {
		// initError must be set before the Channel below is built, because init runs during that
		// start.
		GambleSDK.getInstance().initError = "no network";
		try {
			// Channel overwrites the static m_GameCallBack, so the result lands in failed.calls
			// and not in c.calls.
			Channel failed = new Channel("SDK_HuoWu");
			failed.sdk.DoInit();
			assertEquals("[DoInit false ]", failed.calls.toString());
		} finally {
			// Reset in finally so the value stays out of later work even when the assertion fails.
			GambleSDK.getInstance().initError = null;
		}
	}

	@Test
	public void loginSendsTheSdksMessageWithUid() throws Exception {
		c.sdk.Login(JSON);
		assertSignedIn();
	}

	@Test
	public void payHandsTheOrderToPay() {
		c.sdk.Pay(JSON);
		String log = log(GambleSDK.TAG);
		// per_price and totalPrice both carry Amount 1999 unchanged, with buyNum=1.
		// productDesc=60Gem is balance 60 followed by ItemName Gem. ratio=10 has no key in the
		// game's JSON.
		assertTrue(log, log.contains("pay {balance=60, buyNum=1, callBackUrl=http://pay.example/payment/, extension=cp1, gameOrderID="));
		assertTrue(log, log.contains(", partyName=Lions, per_price=1999, productDesc=60Gem, productId=gem60, productName=Gem, ratio=10, "
				+ "roleId=r1, roleLevel=30, roleName=Hero, serverId=7, serverName=S7, timeStamp="));
		assertTrue(log, log.endsWith(", totalPrice=1999, vip=2} unpaid\n"));
		// The adapter's own line for the failed pay carries the SDK's message, msg=unpaid.
		assertTrue(log(ToolActivity.TAG).contains("支付失败：msg=unpaid"));
	}

	@Test
	public void uploadUserDataHandsSubmitRoleInfoTheRole() {
		c.sdk.UploadUserData(JSON);
		// submitType=3 comes from DataType, partyId=9 from GuildId and roleCreateTime from
		// RoleCreateTime. roleLevelUpTime has no key in the game's JSON.
		assertTrue(log(GambleSDK.TAG).endsWith("submitRoleInfo {submitType=3, balance=500, partyId=9, partyName=Lions, "
				+ "roleCreateTime=1700000000, roleId=r1, roleName=Hero, roleLevel=30, roleLevelUpTime=1234567890, serverId=7, "
				+ "serverName=S7, vip=3}\n"));
		assertTrue(log(ToolActivity.TAG).endsWith("提交角色信息成功\n"));
	}

	@Test
	public void logoutSendsLogoutCallBack() {
		c.sdk.Logout(JSON);
		assertTrue(log(GambleSDK.TAG).endsWith("logout\n"));
		assertTrue(c.calls.contains("LogoutCallBack true {}"));
	}

	@Test
	public void anAccountSwitchFromTheSdkStartsANewLogin() throws Exception {
		for (ILogoutListener listener : GambleSDK.getInstance().logoutListeners) {
			// onLogout(false) goes to every registered listener. The adapter must answer with a
			// new login and no LogoutCallBack.
			listener.onLogout(false);
		}
		assertFalse(c.calls.contains("LogoutCallBack true {}"));
		assertSignedIn();
	}

	@Test
	public void lifecycleEventsReachGambleSDK() {
		c.cycle();
		assertTrue(log(GambleSDK.TAG).endsWith("onStart\nonResume\nonPause\nonStop\nonRestart\nonStart\nonResume\nonNewIntent\n"
				+ "onActivityResult 1 2\nonConfigurationChanged 0\nonRequestPermissionsResult 3\nonWindowFocusChanged true\n"
				+ "onBackPressed\nonPause\nonStop\nonDestroy\n"));
	}

	@Test
	public void aMissingKeyOrTextForANumberSendsErrorAndReachesNoSdkCall() throws Exception {
		// Clearing the list leaves only the three errors below to compare.
		c.calls.clear();
		c.sdk.Pay(without("partyName"));
		// SID given as text must fail the int conversion and produce an Error, not a pay call.
		c.sdk.Pay(JSON.replace("\"SID\":7", "\"SID\":\"S7\""));
		c.sdk.UploadUserData(without("GuildId"));
		assertEquals("[Error false org.json.JSONException: No value for partyName, "
				+ "Error false org.json.JSONException: Value S7 at SID of type java.lang.String cannot be converted to int, "
				+ "Error false org.json.JSONException: No value for GuildId]", c.calls.toString());
		// (?s) lets .* cross line breaks, so no pay or submitRoleInfo line may appear anywhere in
		// the log.
		assertFalse(log(GambleSDK.TAG).matches("(?s).*(pay|submitRoleInfo) .*"));
	}
}
