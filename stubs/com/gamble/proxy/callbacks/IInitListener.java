/* Part of the stand-in for the HuoWu channel's SDK; see GambleSDK. */
package com.gamble.proxy.callbacks;

public interface IInitListener {
	void onSuccess(String msg);
	void onFail(String msg);
}
