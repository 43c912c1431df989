/*
 * Hooks that a channel's Application adapter receives through YWApplication; YWTest sees them
 * logged in the order attach, create, then configuration change.
 */
package com.dratedex.middleware;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Application adapter of a channel (plugin id 0); YWApplication forwards its lifecycle to it.
 */
public interface IApplication {

	public void onProxyAttachBaseContext(Context base);

	public void onProxyConfigurationChanged(Configuration newConfig);

	public void onProxyCreate();
}
