/*
 * Extends the middleware splash screen and starts AppActivity once the splash reports that it has
 * stopped.
 */
package org.cocos2dx.lua;

import android.content.Intent;

import com.dratedex.middleware.FlashActivity;

/**
 * The launcher: the splash, then the game.
 */
public class SplashActivity extends FlashActivity {

	@Override
	public void onsplashStop() {
		startActivity(new Intent(this, AppActivity.class));
	}
}
