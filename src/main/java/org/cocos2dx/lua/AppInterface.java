/*
 * Dispatches Lua-to-Java calls. init builds the one instance, whose map ties each method name to a
 * handler. callJava looks up the name and runs the handler, returning its string. jsonCallback
 * sends later answers to the Lua global onJavaCallback as one JSON string. init must run before
 * callJava or getActivity, since both read the static instance without a null check.
 */
package org.cocos2dx.lua;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lua 调用 Java 的入口：按方法名找到处理者并执行。
 */
public class AppInterface {

	private static final String TAG = "AppInterface";
	//Lua 侧接收回调的全局函数
	private static final String LUA_CALLBACK = "onJavaCallback";
	/**
	 * Replaced on every init, so the activity passed most recently is the one handlers see.
	 */
	private static AppInterface instance;
	private final Map<String, IHandler> handlers = new HashMap<String, IHandler>();
	public Cocos2dxActivity _activity;

	private AppInterface(Cocos2dxActivity activity){
		_activity = activity;
		// The handler set is fixed here; any other name makes callJava return an empty string.
		handlers.put("call_agent_exit", new HandleAgentEXIT());
		handlers.put("call_agent_submit_extend_data", new HandleAgentSubmitExtendData());
		handlers.put("get_channel_id", new HandleGetChannelId());
	}

	public static void init(Cocos2dxActivity activity){
		instance = new AppInterface(activity);
	}

	public static Cocos2dxActivity getActivity(){
		return instance._activity;
	}

	/**
	 * Lua: luaj.callStaticMethod("org/cocos2dx/lua/AppInterface", "callJava", {method, data, extra},
	 * "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;")
	 */
	public static String callJava(String method, String data, String extra){
		IHandler handler = instance.handlers.get(method);
		if(handler == null){
			Log.e(TAG, "unknown method " + method);
			// An unknown name gives an empty string, so Lua sees the same value as for a handler
			// that answers nothing.
			return "";
		}
		try {
			// Any exception from a handler is logged and also becomes an empty string, so Lua
			// cannot tell a failure from an empty answer.
			return handler.handle(instance, method, data, extra);
		} catch (Exception e) {
			Log.e(TAG, method, e);
			return "";
		}
	}

	//回调 Lua：{"method":..,"data":..,"extra":..}
	public static void jsonCallback(String method, String data, String extra){
		JSONObject json = new JSONObject();
		try {
			// org.json drops a key whose value is null, so a null data or extra is left out of the
			// JSON.
			json.put("method", method);
			json.put("data", data);
			json.put("extra", extra);
		} catch (JSONException e) {
			Log.e(TAG, method, e);
		}
		// Sent even when building the JSON failed, carrying whichever keys were put before the
		// failure.
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(LUA_CALLBACK, json.toString());
	}
}
