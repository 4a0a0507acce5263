/*
 * Receives the merge SDK's application-level proxy callbacks and only logs each one by name. It
 * does no setup, so create, base-context and configuration events have no further effect here.
 */
package com.pridevio.game;

import android.content.Context;
import android.content.res.Configuration;

import com.jjyou.mergesdk.interfaces.IApplicationListener;

public class SDK_JiuJiuYou_Application implements IApplicationListener {
    @Override
    public void onProxyCreate() {
        ToolActivity.Logger("onProxyCreate");
    }

    @Override
    public void onProxyAttachBaseContext(Context base) {
        ToolActivity.Logger("onProxyAttachBaseContext");

    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {
        ToolActivity.Logger("onProxyConfigurationChanged");

    }
}
