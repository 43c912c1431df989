/*
 * Application subclass that loads the plugin config as soon as it gets a base context, builds the
 * type 0 adapter, and forwards attach, configuration changes and creation to it when present.
 */
package com.dratedex.middleware;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class YWApplication extends Application {

	private IApplication listener;

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		//获取插件信息
		ComponentFactory.getInstance().init(base);
		listener=YW.getInstance().initApplication();	
		if(listener!=null){
			listener.onProxyAttachBaseContext(base);
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if(listener!=null){
			listener.onProxyConfigurationChanged(newConfig);
		}
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Without an adapter, creation only prints a notice.
		if (listener == null) {
			System.out.println("没有拿到Application的适配对象！！！");
			return;
		}
		listener.onProxyCreate();
	}
}
