/*
 * Shared entry point the game calls. initSDK stores the activity and appkey, loads the plugin
 * config through ComponentFactory and creates the user component (type 1). The pay (type 2) and
 * float button (type 3) components are built afresh on each pay and showFloat call. Most methods
 * forward to a component only when it exists and otherwise do nothing; login and pay show a toast
 * instead.
 */
package com.dratedex.middleware;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

public class YW {
	
	private String gameAppkey;
	/**
	 * Set by initSDK; it is both the toast context and the constructor argument every plugin
	 * receives through ComponentFactory.
	 */
	private Activity mContext;
	private static YW instance;
	private IUser  mUserComponent;
	private IPay mPayComponent;
	private IFloatButton mFloatComponent;
	private YW(){}
	
	public static YW getInstance(){
		if(instance==null){
			instance = new YW();
		}
		return instance;
	}
	
	private void initUser(){
		// A configured class that does not implement IUser throws ClassCastException here; a null
		// result simply leaves the component null.
		mUserComponent = (IUser)ComponentFactory.getInstance().initPlugin(1);		
	}
	
	private void initFloatButton(){
		mFloatComponent = (IFloatButton)ComponentFactory.getInstance().initPlugin(3);		
	}
	
	private void initPay(){
		mPayComponent = (IPay)ComponentFactory.getInstance().initPlugin(2);
	}
	
	public String getAppkey(){
		return gameAppkey;
	}
    
    public Activity getContext(){
    	return mContext;
    }
    
    //开启SDK
	public void initSDK(Activity context,String appkey){
		mContext = context;
		gameAppkey = appkey;
		// Must come before initUser so the map holds entries; re-parsing after YWApplication
		// already did keeps the existing entries.
		ComponentFactory.getInstance().init(mContext);//获取插件信息
		initUser(); //获取用户管理类的示例
	}
	
	public void setDebug(boolean debug){
		// Switches output for every YWLog call in the process.
		YWLog.debug = debug;
	}
	
	//获取Application的适配对象
	public IApplication initApplication(){
		return (IApplication) ComponentFactory.getInstance().initApplication();
	}
   
	/**
	   * 游戏登陆功能
	   * @param listener 回调(登录成功与失败)
	   */
	public void login(Response<String> listener){
		if(mUserComponent == null){
			Toast.makeText(mContext, "未找到登录相关的插件", Toast.LENGTH_LONG).show();
		}else{
			mUserComponent.login(listener);
		}
	 }
	
	/**
	 * 登出
	 */
	public void logOut(){
		if(mUserComponent!=null){
			mUserComponent.logOut();
		}
	}
	
	/**
	   * 注销
	   * @param activity 当前游戏界面
	   */
	public void shutdown(Activity activity){
		if(mUserComponent!=null){
			mUserComponent.shutdown(activity);
		}
	}
	
	  /**
	   * 提交玩家游戏角色数据
	   * @param info 玩家角色信息
	   * @param listener 回调
	   */
	public void subPlayerInfo(PlayerInfo info,Response<String> listener){
		if(mUserComponent!=null){
			mUserComponent.subPlayerInfo(info,listener);
		}
	}
	
	 /**
	   * 支付
	   * @param order 订单信息
	   * @param listener 回调
	   */
	public void pay(Order order, Response<Null> listener){
		// Each payment builds a new pay plugin instance, replacing the previous one.
		initPay();
		if(mPayComponent == null){
			Toast.makeText(mContext, "未找到支付相关的插件", Toast.LENGTH_LONG).show();
		}else{
			mPayComponent.pay(order, listener);
		}
	}
	
	
	 /**
	   * 切换帐号
	   * 
	   */
	public void switchAccount(Response<String> listener){
		if(mUserComponent!=null){
			mUserComponent.switchAccount(listener);
		}
	}
	
	public void onBackPressed(){
		if(mUserComponent!=null){
			mUserComponent.onBackPressed();
		}
	}
	
	public void onRestart(){
		if(mUserComponent!=null){
			mUserComponent.onRestart();
		}
	}
	
	/**
	 * Called by FlashActivity; it does nothing until initSDK has created the user component.
	 */
	public void wxLoginCallBack(Intent intent){
		if(mUserComponent!=null){
			mUserComponent.wxLoginCallBack(intent);
		}
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		if(mUserComponent!=null){
			mUserComponent.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	public void showFloat(Activity context){
		// A new instance on every call; hideFloat acts on the one from the latest showFloat and
		// does nothing before the first.
		initFloatButton();
		if(mFloatComponent!=null){
		   mFloatComponent.showFloat(context);
		}
	}
	
	public void hideFloat(Activity context){
		if(mFloatComponent!=null){
			   mFloatComponent.hideFloat(context);
		}
	}
	
	
}
