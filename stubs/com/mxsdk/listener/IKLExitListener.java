/* Part of the stand-in for the MengXuan channel's SDK; see KLSDK. */
package com.mxsdk.listener;

public interface IKLExitListener {
	void fail(String msg);
	void exitSuccess(String msg);
}
