/* Part of the stand-in for the ChaoMeng channel's SDK; see EgSDK. */
package com.easygame.union.api;

import android.os.Bundle;

public interface OnLoginListener {
	void onLoginSuccess(Bundle data);
	void onLoginFailed(String errorMsg);
}
