/*
 * Runs the Cocos2d-x activity, stores the manifest's channelId meta-data in a static field, and
 * only then creates AppInterface, so Lua's first calls find both ready.
 */
package org.cocos2dx.lua;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: reads the channel id from the manifest and sets up AppInterface for Lua.
 */
public class AppActivity extends Cocos2dxActivity {

	/**
	 * Stays null if the package lookup throws. A missing key gives the string "null", because
	 * String.valueOf of a null Object returns that text.
	 */
	public static String channelId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Without GET_META_DATA, Android leaves metaData unfilled.
			ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			// aapt stores a numeric value as an integer
			channelId = String.valueOf(info.metaData.get("channelId"));
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("AppActivity", "channelId", e);
		}
		// Runs even when the lookup failed, so Lua calls still reach an AppInterface.
		AppInterface.init(this);
	}
}
