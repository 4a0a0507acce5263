/* Part of the stand-in for the JiuJiuYou channel's merge SDK; see JJYXSDK. Billing answers unpaid. */
package com.jjyou.mergesdk.plugin;

import android.util.Log;

import com.jjyou.mergesdk.JJYXSDK;
import com.jjyou.mergesdk.bean.PayParams;
import com.jjyou.mergesdk.bean.PayResult;

public class JJYXPay {

	/** The result code of an order that was not paid. */
	public static final int UNPAID = -1;

	private static final JJYXPay INSTANCE = new JJYXPay();

	public static JJYXPay getInstance() {
		return INSTANCE;
	}

	public void pay(PayParams params) {
		Log.d(JJYXSDK.TAG, "pay " + params + " unpaid");
		JJYXSDK.getInstance().listener.onPayResult(new PayResult(UNPAID, "unpaid", params.getCporderID()));
	}
}
