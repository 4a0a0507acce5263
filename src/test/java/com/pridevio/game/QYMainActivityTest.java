/*
 * Checks the start without a test-set SDK_CLASS: the manifest's meta-data must name SDK_ChaoMeng,
 * and QYMainActivity logs each DoCallBack before handing it to the game.
 */
package com.pridevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QYMainActivityTest {

	@Test
	public void startCreatesTheManifestsAdapterAndDoCallBackReachesTheGame() {
		// null leaves SDK_CLASS as the manifest sets it.
		Channel channel = new Channel(null);
		assertTrue(channel.sdk instanceof SDK_ChaoMeng);
		// onCreate stores the activity in the static mQYMainActivity.
		assertEquals(channel.controller.get(), QYMainActivity.mQYMainActivity);
		channel.sdk.DoInit();
		assertEquals("[DoInit true ]", channel.calls.toString());
		// DoCallBack writes this line through ToolActivity.Logger before calling m_GameCallBack.
		assertTrue(Channel.log(ToolActivity.TAG).contains("DoCallBack DoInit true"));
	}
}
