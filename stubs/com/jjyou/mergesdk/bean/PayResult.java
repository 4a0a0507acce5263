/* Part of the stand-in for the JiuJiuYou channel's merge SDK; see JJYXSDK. */
package com.jjyou.mergesdk.bean;

public class PayResult {

	private final int code;

	private final String msg;

	private final String orderID;

	public PayResult(int code, String msg, String orderID) {
		this.code = code;
		this.msg = msg;
		this.orderID = orderID;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public String getOrderID() {
		return orderID;
	}
}
