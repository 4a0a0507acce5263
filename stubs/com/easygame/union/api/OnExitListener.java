/* Part of the stand-in for the ChaoMeng channel's SDK; see EgSDK. */
package com.easygame.union.api;

public interface OnExitListener {
	void onSdkExit();
}
