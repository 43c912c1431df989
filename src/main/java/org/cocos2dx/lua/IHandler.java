/*
 * A handler gets the shared AppInterface and may throw; callJava logs the exception and returns an
 * empty string.
 */
package org.cocos2dx.lua;

/**
 * Answers one method that Lua calls through AppInterface.
 */
interface IHandler {
	String handle(AppInterface thisAppInterface, String method, String data, String extra) throws Exception;
}
