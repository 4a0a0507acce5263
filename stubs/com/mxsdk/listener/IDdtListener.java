/* Part of the stand-in for the MengXuan channel's SDK; see KLSDK. */
package com.mxsdk.listener;

public interface IDdtListener<T> {
	void onSuccess(T t);
}
