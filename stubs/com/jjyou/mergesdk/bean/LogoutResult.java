/* Part of the stand-in for the JiuJiuYou channel's merge SDK; see JJYXSDK. */
package com.jjyou.mergesdk.bean;

public class LogoutResult {

	private final int code;

	private final String msg;

	public LogoutResult(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
}
