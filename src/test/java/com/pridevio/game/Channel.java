/*
 * The game's part in the tests and the start: starts QYMainActivity for one channel adapter by the
 * manifest's SDK_CLASS meta-data, keeps each DoCallBack that reaches the game as
 * "funcName result data", and reads the stand-ins' log lines.
 */
package com.pridevio.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class Channel {

	/** The game's JSON, with every key that the adapters read. */
	public static final String JSON = "{\"Amount\":1999,\"SID\":7,\"ServerName\":\"S7\",\"ActorID\":\"r1\","
			+ "\"ActorName\":\"Hero\",\"ActorLevel\":30,\"ActorVip\":2,\"vip\":3,\"balance\":60,\"Balance\":500,"
			+ "\"ItemName\":\"Gem\",\"ItemID\":\"gem60\",\"CustomParam\":\"cp1\",\"DataType\":3,\"GuildName\":\"Lions\","
			+ "\"GuildId\":9,\"partyName\":\"Lions\",\"RoleCreateTime\":1700000000}";

	/** Set by the start: each callback is printed as it comes. */
	public static boolean print;

	public final List<String> calls = new ArrayList<>();

	public final ActivityController<QYMainActivity> controller;

	public final SDK_Interface sdk;

	/** Starts the adapter named in SDK_CLASS, set to com.pridevio.game.adapter unless adapter is null. */
	public Channel(String adapter) {
		Application app = RuntimeEnvironment.getApplication();
		if (adapter != null) {
			shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
					.applicationInfo.metaData.putString(QYMainActivity.SDK_CLASS, "com.pridevio.game." + adapter);
		}
		QYMainActivity.m_GameCallBack = (funcName, result, data) -> {
			String call = funcName + " " + result + " " + data;
			calls.add(call);
			if (print) {
				System.out.println("  callback: " + call);
			}
		};
		controller = Robolectric.buildActivity(QYMainActivity.class).setup();
		sdk = controller.get().m_SDK;
	}

	/** The data of the last callback funcName that came with true, as JSON. */
	public JSONObject data(String funcName) throws Exception {
		for (int i = calls.size() - 1; i >= 0; i--) {
			if (calls.get(i).startsWith(funcName + " true ")) {
				return new JSONObject(calls.get(i).substring(funcName.length() + 6));
			}
		}
		throw new AssertionError(funcName + " not in " + calls);
	}

	/** Plays each Activity event after the start, through to the back key and onDestroy. */
	public void cycle() {
		QYMainActivity activity = controller.get();
		controller.pause().stop().restart().resume().newIntent(new Intent());
		activity.onActivityResult(1, 2, null);
		activity.onConfigurationChanged(new Configuration());
		activity.onRequestPermissionsResult(3, new String[0], new int[0]);
		activity.onWindowFocusChanged(true);
		activity.onBackPressed();
		controller.pause().stop().destroy();
	}

	/** The game's JSON without one key. */
	public static String without(String key) throws Exception {
		JSONObject json = new JSONObject(JSON);
		json.remove(key);
		return json.toString();
	}

	/** The lines logged under a tag, one a line. */
	public static String log(String tag) {
		StringBuilder lines = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.append(item.msg).append('\n');
		}
		return lines.toString();
	}
}
