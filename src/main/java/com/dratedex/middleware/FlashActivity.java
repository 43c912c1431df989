/*
 * Abstract splash screen: when opened from the launcher and the drawable yuwan_flash_anim exists,
 * it plays that frame animation, then after 1.5 seconds calls the subclass's onsplashStop and
 * finishes. A missing resource calls onsplashStop and finishes at once, and any other launch
 * finishes without it. Every incoming intent is also forwarded to YW.wxLoginCallBack.
 */
package com.dratedex.middleware;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public abstract class FlashActivity extends Activity{
	
	/**
	 * Runs on the UI thread just before finish, both after the timed animation and when the
	 * resource is missing.
	 */
	public abstract void onsplashStop();
	private ImageView flashView;
	private int flash_id;
	private boolean fromLauncher = false;
	
	/**
	 * The Timer fires on its own thread after 1500 ms, so runOnUiThread moves the callback and
	 * finish onto the UI thread.
	 */
	private void finishActivity(){
		Timer timer = new Timer();  
		timer.schedule(new TimerTask() {  
			@Override  
			public void run() {  
				runOnUiThread(new Runnable() {  
					@Override  
					public void run() {  
						//停止闪屏页面的图片播放
						onsplashStop();
						finish();  	
					}
				});  
			}  
		}, 1500);
	}
	
	private boolean isExistResources(){
		
		// getIdentifier returns 0 when no such drawable exists; the id is kept in flash_id for
		// startFlash.
		flash_id = getResources().getIdentifier("yuwan_flash_anim", "drawable", getPackageName());
		if(flash_id==0){
			return false;
		}else{
			return true;
		}
	}
	
	private void startFlash(){
		// The cast requires the resource to be an animation-list drawable.
		AnimationDrawable ad = (AnimationDrawable)this.getResources().getDrawable(flash_id);
		if(ad==null){
			Log.d("FlashActivity_MSG", "未发现闪屏的资源");
			onsplashStop();
			finish();  
		}else{
			flashView.setBackgroundDrawable(ad);
			ad.start();
		}
	}

	@Override  
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);  
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Forwarded before the category check, so even launches that finish immediately still
		// reach the login plugin.
		YW.getInstance().wxLoginCallBack(getIntent());
		//获取Intent的category，检验是否是程序启动入口
        Set<String> set = getIntent().getCategories();
        if(set!=null){
        	for(String cg : set){
    			if(Intent.CATEGORY_LAUNCHER.equals(cg)){
                	fromLauncher = true;
                }
    			System.out.println("FlashActivity category = "+cg);
    		}
        	if(fromLauncher){
        		if(isExistResources()){
        			//定义界面的视图展示
        			flashView = new ImageView(this);
        			setContentView(flashView);
        			// The 1.5 seconds count from here, regardless of how long the animation runs.
        			finishActivity();
        			startFlash();
        		}else{
        			onsplashStop();
        			finish();
        		}
        	}else{
        		finish();  
        	}
        }else{
        	// An intent with no categories finishes without calling onsplashStop.
        	finish();
        }
	}
	
	@Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		YW.getInstance().wxLoginCallBack(intent);
		
    }

}
