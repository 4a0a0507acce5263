/* Part of the stand-in for the ChaoMeng channel's SDK; see EgSDK. */
package com.easygame.union.api;

import android.os.Bundle;

public interface OnPayListener {
	void onPaySuccess(Bundle data);
	void onPayFailed(String errorMsg);
	void onPayCancel();
}
