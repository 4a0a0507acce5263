/*
 * Part of the stand-in for the JiuJiuYou channel's merge SDK; see JJYXSDK. The merge SDK's proxy
 * application: it creates the IApplicationListener that the manifest names in the meta-data
 * JJYX_APPLICATION_PROXY_NAME and hands it the application's events.
 */
package com.jjyou.mergesdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.jjyou.mergesdk.interfaces.IApplicationListener;

public class JJYXApplication extends Application {

	public static final String PROXY_NAME = "JJYX_APPLICATION_PROXY_NAME";

	private IApplicationListener listener;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		try {
			String name = base.getPackageManager().getApplicationInfo(base.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(PROXY_NAME);
			listener = (IApplicationListener) Class.forName(name).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("no application listener in meta-data " + PROXY_NAME, e);
		}
		listener.onProxyAttachBaseContext(base);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		listener.onProxyCreate();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		listener.onProxyConfigurationChanged(newConfig);
	}
}
