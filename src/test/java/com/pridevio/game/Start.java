/*
 * The start, outside the default test run: runs QYMainActivity under Robolectric for the channel
 * named by -Dchannel (the adapter's name after SDK_; default: the manifest's) and plays the game's
 * part in one short example, printing the log and each callback that comes back.
 *   mvn -q test -Dtest=Start -Dchannel=YoWo
 */
package com.pridevio.game;

import android.app.Application;

import com.jjyou.mergesdk.JJYXApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

@RunWith(Start.Runner.class)
public class Start {

	static final String CHANNEL = System.getProperty("channel", "");

	/** Gives the named channel the application that it needs, as the manifest would. */
	public static class Runner extends RobolectricTestRunner {

		public Runner(Class<?> testClass) throws InitializationError {
			super(testClass, defaultInjector().bind(GlobalConfigProvider.class, Runner::config).build());
			System.setProperty("robolectric.logging", "stdout");
		}

		static Config config() {
			Config.Builder config = new Config.Builder();
			if (CHANNEL.equals("YoWo")) {
				config.setApplication(SDK_YoWo_Application.class);
			} else if (CHANNEL.equals("JiuJiuYou")) {
				config.setApplication(JJYXApplication.class);
			} else if (!CHANNEL.isEmpty()) {
				config.setApplication(Application.class);
			}
			return config.build();
		}
	}

	@Test
	public void play() {
		Channel.print = true;
		Channel channel = new Channel(CHANNEL.isEmpty() ? null : "SDK_" + CHANNEL);
		System.out.println("channel: " + channel.sdk.getClass().getSimpleName() + ", game JSON: " + Channel.JSON);
		System.out.println("game: DoInit");
		channel.sdk.DoInit();
		System.out.println("game: Login");
		channel.sdk.Login(Channel.JSON);
		System.out.println("game: Pay");
		channel.sdk.Pay(Channel.JSON);
		System.out.println("game: UploadUserData");
		channel.sdk.UploadUserData(Channel.JSON);
		System.out.println("game: Logout");
		channel.sdk.Logout(Channel.JSON);
	}
}
