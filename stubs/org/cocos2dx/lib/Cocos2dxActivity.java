package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos2d-x engine's activity: no engine or GL thread runs here, so a task for the
 * GL thread runs on the main thread.
 */
public class Cocos2dxActivity extends Activity {

	public void runOnGLThread(Runnable runnable) {
		// Runs the task on the UI thread, unlike Cocos2d-x, which queues it for its GL thread.
		runOnUiThread(runnable);
	}
}
