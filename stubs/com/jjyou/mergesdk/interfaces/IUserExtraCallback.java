/* Part of the stand-in for the JiuJiuYou channel's merge SDK; see JJYXSDK. */
package com.jjyou.mergesdk.interfaces;

public interface IUserExtraCallback {
	void onUserExtraCallback(int ResultCode);
}
