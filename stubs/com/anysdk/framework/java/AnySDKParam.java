package com.anysdk.framework.java;

import java.util.Map;

/**
 * Stand-in for AnySDK's call parameter: it holds a map of strings.
 */
public class AnySDKParam {

	private final Map<String, String> map;

	public AnySDKParam(Map<String, String> map) {
		this.map = map;
	}

	@Override
	public String toString() {
		return String.valueOf(map);
	}
}
