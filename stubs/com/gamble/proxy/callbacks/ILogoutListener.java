/* Part of the stand-in for the HuoWu channel's SDK; see GambleSDK. */
package com.gamble.proxy.callbacks;

public interface ILogoutListener {
	void onLogout(Boolean isReLogin);
}
