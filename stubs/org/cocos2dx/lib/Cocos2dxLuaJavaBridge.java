package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's Java to Lua bridge: no Lua state runs here, so a call of a
 * global Lua function is only logged.
 */
public class Cocos2dxLuaJavaBridge {

	private static final String TAG = "Cocos2dxLuaJavaBridge";

	public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		Log.i(TAG, luaFunctionName + " " + value);
		// Only logs and always returns 0, unlike Cocos2d-x, whose native call runs the Lua global
		// and returns its result.
		return 0;
	}
}
