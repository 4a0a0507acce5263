/* Part of the stand-in for the MengXuan channel's SDK; see KLSDK. A listener whose empty method the game overrides. */
package com.mxsdk.listener;

public class UserApiListenerInfo {

	public void onLogout(Object arg0) {
	}
}
