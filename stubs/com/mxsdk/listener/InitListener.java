/* Part of the stand-in for the MengXuan channel's SDK; see KLSDK. */
package com.mxsdk.listener;

public interface InitListener {
	void Success(String msg);
	void fail(String msg);
}
