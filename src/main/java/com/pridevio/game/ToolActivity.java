/*
 * Shared helpers of the channel adapters: Logger writes a line to Android's log under one tag.
 */
package com.pridevio.game;

import android.util.Log;

public class ToolActivity {

	public static final String TAG = "ToolActivity";

	public static void Logger(String msg) {
		Log.d(TAG, msg);
	}
}
