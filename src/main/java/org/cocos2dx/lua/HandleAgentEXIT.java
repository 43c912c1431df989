/*
 * Asks the AnySDK user plugin to run its exit function on the UI thread, returning an empty string
 * before that work runs.
 */
package org.cocos2dx.lua;

import com.anysdk.framework.java.AnySDKUser;

/**
 * 唤起平台退出
 */
class HandleAgentEXIT implements IHandler {
	@Override
	public String handle(final AppInterface thisAppInterface, final String method, final String data, String extra)
			throws Exception {
		thisAppInterface._activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if(AnySDKUser.getInstance().isFunctionSupported("exit"))
					AnySDKUser.getInstance().callFunction("exit");
				else
				{
					// Unsupported exit reports false through call_agent_exit, posted to the GL
					// thread instead of sent from the UI thread.
					AppInterface.getActivity().runOnGLThread(new Runnable() {
	                      @Override
	                      public void run() {
	                          AppInterface.jsonCallback("call_agent_exit", "", "false");
	                      }
	                  });
				}
			}
		});

		return "";
	}
}
