/*
 * Robolectric tests of the YW facade and the channel plugins it loads. Each test drives YW, then
 * reads what ChannelUser, ChannelPay and the others logged through ShadowLog, or what came back to
 * an Answers recorder. YW and ComponentFactory keep static singletons, so the After method clears
 * both; each test then builds fresh plugins from the config, and no test sees another's user id.
 */
package com.dratedex.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lua.AppActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class YWTest {

	/** What a plugin stand-in logged under its tag. */
	static List<String> logs(String tag) {
		List<String> msgs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			msgs.add(item.msg);
		}
		return msgs;
	}

	/**
	 * Records each callback as a string in call order, so one assertEquals checks which branch
	 * fired, with what value, and how often.
	 */
	static class Answers<T> implements Response<T> {
		final List<String> got = new ArrayList<String>();
		public void onSuccess(T result) { got.add("success " + result); }
		public void onFailure(String msg) { got.add("failure " + msg); }
	}

	/**
	 * JUnit makes a new test object per test, so every test gets its own AppActivity, and building
	 * it also runs AppInterface.init.
	 */
	private final Activity game = Robolectric.buildActivity(AppActivity.class).setup().get();

	@After
	public void forgetPlugins() {
		ReflectionHelpers.setStaticField(YW.class, "instance", null);
		ReflectionHelpers.setStaticField(ComponentFactory.class, "instance", null);
	}

	@Test
	public void appStartReachesTheApplicationAdapter() {
		// Robolectric creates the manifest's application before the test runs, so attach and
		// create are already logged; only the configuration change is triggered here, giving three
		// entries.
		YWApplication app = (YWApplication) RuntimeEnvironment.getApplication();
		app.onConfigurationChanged(new Configuration());
		List<String> calls = logs("ChannelApplication");
		assertEquals(3, calls.size());
		assertEquals("attachBaseContext org.cocos2dx.lua", calls.get(0));
		assertEquals("create", calls.get(1));
		assertTrue(calls.get(2).startsWith("configurationChanged"));
	}

	@Test
	public void userPluginGetsEveryCallAndAnswers() {
		YW yw = YW.getInstance();
		yw.initSDK(game, "appkey-1");
		assertEquals("appkey-1", yw.getAppkey());
		assertSame(game, yw.getContext());
		Answers<String> answers = new Answers<String>();
		PlayerInfo info = new PlayerInfo();
		info.setRoleId("r1");
		info.setRoleName("Hero");
		info.setRoleLevel(12);
		info.setServerId("s1");
		info.setServerName("North");
		Intent data = new Intent("wx.callback");

		yw.login(answers);
		yw.switchAccount(answers);
		yw.subPlayerInfo(info, answers);
		yw.onBackPressed();
		yw.onRestart();
		yw.onActivityResult(7, Activity.RESULT_OK, data);
		yw.wxLoginCallBack(data);
		yw.logOut();
		yw.shutdown(game);

		List<String> calls = logs("ChannelUser");
		// ChannelUser picks random ids, so they are read back from the log: entry 0 is the first
		// login, and entry 2 is the login that switchAccount makes after logging "switchAccount
		// from".
		String first = calls.get(0).substring("login ".length());
		String second = calls.get(2).substring("login ".length());
		// resultCode -1 is RESULT_OK, and shutdown logs null because logOut has already cleared
		// the id.
		assertEquals(List.of("login " + first, "switchAccount from " + first, "login " + second,
				"subPlayerInfo r1 Hero 12 s1 North", "onBackPressed AppActivity", "onRestart AppActivity",
				"onActivityResult 7 -1 " + data, "wxLoginCallBack " + data, "logOut " + second,
				"shutdown AppActivity null"), calls);
		assertTrue(!first.equals(second));
		// Only the three calls with a listener answer, and subPlayerInfo answers with the role id,
		// here r1.
		assertEquals(List.of("success " + first, "success " + second, "success r1"), answers.got);
	}

	@Test
	public void payIsUnpaidAndFloatButtonIsReached() {
		YW yw = YW.getInstance();
		yw.initSDK(game, "appkey-1");
		Order order = new Order();
		order.setOrderID("o1");
		order.setProductName("gems");
		order.setMoney("6");
		Answers<Null> answers = new Answers<Null>();

		yw.pay(order, answers);
		yw.showFloat(game);
		yw.hideFloat(game);

		// ChannelPay logs the order as "pay o1 gems 6" and answers failure "unpaid", so the
		// listener sees no success.
		assertEquals(List.of("pay o1 gems 6"), logs("ChannelPay"));
		assertEquals(List.of("failure unpaid"), answers.got);
		assertEquals(List.of("showFloat AppActivity", "hideFloat AppActivity"), logs("ChannelFloatButton"));
	}

	@Test
	public void unbuildablePluginsGiveNullAndToasts() {
		// Cleared again so that getInstance builds a new factory, whose plugins map can be changed
		// before YW reads it.
		ReflectionHelpers.setStaticField(ComponentFactory.class, "instance", null);
		Map<Integer, String> plugins = ReflectionHelpers.getField(ComponentFactory.getInstance(), "plugins");
		// loaded first, so the config's entries for 1 and 2 are ignored
		plugins.put(1, "");
		// The empty name and a class that does not exist both yield no plugin, and YW then shows
		// the toasts checked below instead of calling one.
		plugins.put(2, "no.such.Plugin");
		YW yw = YW.getInstance();
		yw.initSDK(game, "appkey-1");

		yw.login(new Answers<String>());
		assertEquals("未找到登录相关的插件", ShadowToast.getTextOfLatestToast());
		yw.pay(new Order(), new Answers<Null>());
		assertEquals("未找到支付相关的插件", ShadowToast.getTextOfLatestToast());
		yw.logOut();
		// With no user plugin, logOut reaches nothing, so ChannelUser logs no line.
		assertTrue(logs("ChannelUser").isEmpty());
	}

	@Test
	public void setDebugTurnsYWLogOnAndOff() {
		// setDebug gates YWLog: d and e print while it is on, and d and w are dropped while it is
		// off, which leaves exactly two "on" lines.
		YW.getInstance().setDebug(true);
		YWLog.d("YWTest", "on");
		YWLog.e("YWTest", "on");
		YW.getInstance().setDebug(false);
		YWLog.d("YWTest", "off");
		YWLog.w("YWTest", "off");
		assertEquals(List.of("on", "on"), logs("YWTest"));
	}
}
