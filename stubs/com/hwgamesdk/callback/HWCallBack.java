/* Part of the stand-in for the HuanYu channel's SDK; see HWManager. */
package com.hwgamesdk.callback;

public interface HWCallBack {
	void onSuccess();
	void onFailed(String msg);
}
