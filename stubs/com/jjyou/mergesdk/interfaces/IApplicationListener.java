/* Part of the stand-in for the JiuJiuYou channel's merge SDK; see JJYXSDK. */
package com.jjyou.mergesdk.interfaces;

import android.content.Context;
import android.content.res.Configuration;

public interface IApplicationListener {
	void onProxyCreate();
	void onProxyAttachBaseContext(Context base);
	void onProxyConfigurationChanged(Configuration newConfig);
}
