/* Part of the stand-in for the JiuJiuYou channel's merge SDK; see JJYXSDK. */
package com.jjyou.mergesdk.interfaces;

import com.jjyou.mergesdk.bean.UToken;

public interface IRealNameCallback {
	void onRealNameCallback(int code, UToken realToken);
}
