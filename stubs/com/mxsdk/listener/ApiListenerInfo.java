/* Part of the stand-in for the MengXuan channel's SDK; see KLSDK. A listener whose empty methods the game overrides. */
package com.mxsdk.listener;

public class ApiListenerInfo {

	public void onSuccess(String msg) {
	}

	public void onFail(String msg) {
	}
}
