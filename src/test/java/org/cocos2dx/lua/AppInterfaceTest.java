/*
 * Tests the Lua entry point, AppInterface.callJava, against the AnySDKUser and
 * Cocos2dxLuaJavaBridge classes on the test path, which only log. Before starts an AppActivity so
 * that AppInterface.init has run. After empties the supported-function set so that no test sees
 * another test's functions.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.anysdk.framework.java.AnySDKUser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppInterfaceTest {

	/**
	 * Role JSON in the game's key names; the submit handler must rename them, for example role_id
	 * to roleId, level to roleLevel, serverId to zoneId and server_name to zoneName, as the pair
	 * checks below show.
	 */
	private static final String ROLE = "{\"serverId\":\"s1\",\"server_name\":\"North\",\"role_id\":\"r1\","
			+ "\"roleName\":\"Hero\",\"level\":\"12\",\"dataType\":\"2\",\"ext\":\"x\"}";

	@Before
	public void startGame() {
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	@After
	public void supportNothing() {
		AnySDKUser.supportedFunctions.clear();
	}

	private static List<ShadowLog.LogItem> logs(String tag) {
		return ShadowLog.getLogsForTag(tag);
	}

	@Test
	public void channelIdComesFromTheManifestAndUnknownMethodsGiveEmpty() {
		// 10001 is the channelId meta-data that AppActivity read from the test manifest.
		assertEquals("10001", AppInterface.callJava("get_channel_id", "", ""));
		assertEquals("", AppInterface.callJava("no_such_method", "", ""));
	}

	@Test
	public void roleSubmitRenamesKeysOnlyWhenSupportedAndComplete() {
		// Nothing is supported yet, so the handler sends nothing to AnySDKUser.
		AppInterface.callJava("call_agent_submit_extend_data", ROLE, "");
		assertTrue(logs("AnySDKUser").isEmpty());

		AnySDKUser.supportedFunctions.add("submitLoginGameRole");
		// Now supported, but ext is removed, so reading it throws a JSONException that is logged
		// under gamestudio, and nothing is sent.
		AppInterface.callJava("call_agent_submit_extend_data", ROLE.replace(",\"ext\":\"x\"", ""), "");
		assertTrue(logs("AnySDKUser").isEmpty());
		assertTrue(logs("gamestudio").get(0).throwable instanceof JSONException);

		// Even a complete submit returns an empty string; the call is checked through the param
		// map that AnySDKUser logs.
		assertEquals("", AppInterface.callJava("call_agent_submit_extend_data", ROLE, ""));
		String call = logs("AnySDKUser").get(0).msg;
		assertTrue(call, call.startsWith("callFunction submitLoginGameRole {"));
		for (String pair : new String[] {"roleId=r1", "roleName=Hero", "roleLevel=12", "zoneId=s1",
				"zoneName=North", "dataType=2", "ext=x"}) {
			assertTrue(call, call.contains(pair));
		}
	}

	@Test
	public void exitCallsTheChannelOrTellsLuaFalse() throws Exception {
		// When exit is unsupported, the handler answers Lua through jsonCallback with extra
		// "false" instead of calling AnySDKUser.
		AppInterface.callJava("call_agent_exit", "", "");
		assertTrue(logs("AnySDKUser").isEmpty());
		String lua = logs("Cocos2dxLuaJavaBridge").get(0).msg;
		assertTrue(lua, lua.startsWith("onJavaCallback "));
		JSONObject json = new JSONObject(lua.substring("onJavaCallback ".length()));
		assertEquals("call_agent_exit", json.getString("method"));
		assertEquals("false", json.getString("extra"));

		AnySDKUser.supportedFunctions.add("exit");
		AppInterface.callJava("call_agent_exit", "", "");
		assertEquals("callFunction exit", logs("AnySDKUser").get(0).msg);
		// The bridge still has one line, so a supported exit calls the channel and sends Lua no
		// callback.
		assertEquals(1, logs("Cocos2dxLuaJavaBridge").size());
	}
}
