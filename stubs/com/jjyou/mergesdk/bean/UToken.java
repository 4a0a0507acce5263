/*
 * Part of the stand-in for the JiuJiuYou channel's merge SDK; see JJYXSDK.
 * An account: what sign-in gives, and what the real-name answer knows of it (no age or real-name
 * check is made, so those stay 0).
 */
package com.jjyou.mergesdk.bean;

public class UToken {

	private final int code;

	private final String msg;

	private final String userID;

	private final String token;

	private final String channelid;

	public UToken(int code, String msg, String userID, String token, String channelid) {
		this.code = code;
		this.msg = msg;
		this.userID = userID;
		this.token = token;
		this.channelid = channelid;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public String getUserID() {
		return userID;
	}

	public String getToken() {
		return token;
	}

	public String getChannelid() {
		return channelid;
	}

	public int getAge() {
		return 0;
	}

	public int getRealName() {
		return 0;
	}

	public int getResumeGame() {
		return 0;
	}

	public String getRealExt() {
		return "";
	}
}
