package com.anysdk.framework.java;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for AnySDK's user system (a channel sign-in SDK), which can't be had here. It supports
 * the function names put in supportedFunctions (none at start) and logs each call it gets.
 */
public class AnySDKUser {

	private static final String TAG = "AnySDKUser";
	private static AnySDKUser instance;
	public static final Set<String> supportedFunctions = new HashSet<String>();

	public static AnySDKUser getInstance() {
		if (instance == null)
			instance = new AnySDKUser();
		return instance;
	}

	public boolean isFunctionSupported(String functionName) {
		// Answers from the static set, which is empty at start, unlike AnySDK, which asks the
		// channel plugin in use.
		return supportedFunctions.contains(functionName);
	}

	public void callFunction(String functionName) {
		Log.i(TAG, "callFunction " + functionName);
	}

	public void callFunction(String functionName, AnySDKParam param) {
		Log.i(TAG, "callFunction " + functionName + " " + param);
	}
}
