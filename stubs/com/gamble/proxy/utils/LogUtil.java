/* Part of the stand-in for the HuoWu channel's SDK; see GambleSDK. */
package com.gamble.proxy.utils;

import android.util.Log;

import com.gamble.proxy.GambleSDK;

public class LogUtil {

	public static void exception(Exception e) {
		Log.e(GambleSDK.TAG, "exception " + e);
	}
}
