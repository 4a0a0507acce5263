/* Part of the stand-in for the MengXuan channel's SDK; see KLSDK. What a sign-in gives. */
package com.mxsdk.model.data;

public class LoginMessageInfo {

	private final String uid;

	private final String gametoken;

	private final String sessid;

	private final String time;

	public LoginMessageInfo(String uid, String gametoken, String sessid, String time) {
		this.uid = uid;
		this.gametoken = gametoken;
		this.sessid = sessid;
		this.time = time;
	}

	public String getUid() {
		return uid;
	}

	public String getGametoken() {
		return gametoken;
	}

	public String getSessid() {
		return sessid;
	}

	public String getTime() {
		return time;
	}
}
