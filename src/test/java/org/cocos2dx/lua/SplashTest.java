/*
 * Runs the app's start as Robolectric plays it. The application is YWApplication, SplashActivity
 * shows a running two-frame animation, and after a real-time wait it finishes and starts
 * AppActivity. The second test launches with a non-launcher intent. The splash then finishes at
 * once and passes that intent, and any later one, to the user plugin's wxLoginCallBack.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.dratedex.middleware.YW;
import com.dratedex.middleware.YWApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The app's start as Android runs it; `mvn -B test -Dtest=SplashTest` prints each step. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void launcherPlaysTheSplashThenStartsTheGame() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof YWApplication);
		System.out.println("start: application " + RuntimeEnvironment.getApplication().getClass().getName());
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		long shown = System.currentTimeMillis();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		AnimationDrawable anim = (AnimationDrawable) content.getChildAt(0).getBackground();
		assertTrue(anim.isRunning());
		assertEquals(2, anim.getNumberOfFrames());
		System.out.println("start: " + launch + " shows yuwan_flash_anim, " + anim.getNumberOfFrames() + " frames, running");

		// The splash waits in real time, so the loop sleeps, then idles the main looper to run
		// what was posted to it; the 5000 ms bound ends the loop if the splash never finishes.
		while (!splash.isFinishing() && System.currentTimeMillis() - shown < 5000) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		long waited = System.currentTimeMillis() - shown;
		assertTrue(splash.isFinishing());
		// At least 1500 ms must pass before the splash finishes.
		assertTrue("waited " + waited, waited >= 1500);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
		System.out.println("start: after " + waited + " ms the splash finished and started " + next.getComponent().getClassName());
		// Starting the game with the very intent the splash sent runs AppInterface.init, so
		// callJava can answer with the channel id.
		Robolectric.buildActivity(AppActivity.class, next).setup();
		System.out.println("start: the game runs on channel " + AppInterface.callJava("get_channel_id", "", ""));
	}

	@Test
	public void otherLaunchFinishesAtOnceAndIntentsReachTheUserPlugin() {
		// initSDK comes first so that YW has a user plugin to receive the intents.
		YW.getInstance().initSDK(Robolectric.buildActivity(AppActivity.class).setup().get(), "appkey-1");
		Intent view = new Intent(Intent.ACTION_VIEW);
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, view).setup();
		// A VIEW intent is not a launcher start, so the splash finishes during setup and never
		// starts the game.
		assertTrue(controller.get().isFinishing());
		Intent wx = new Intent("wx.callback");
		controller.newIntent(wx);

		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		List<ShadowLog.LogItem> calls = ShadowLog.getLogsForTag("ChannelUser");
		// The launch intent itself reaches the plugin first, then the one delivered through
		// newIntent.
		assertEquals("wxLoginCallBack " + view, calls.get(0).msg);
		assertEquals("wxLoginCallBack " + wx, calls.get(1).msg);
	}
}
