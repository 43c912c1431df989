/*
 * Returns AppActivity.channelId as read at call time, ignoring the method, data and extra
 * arguments.
 */
package org.cocos2dx.lua;

/**
 * 获得渠道号
 */
class HandleGetChannelId implements IHandler {
	@Override
	public String handle(final AppInterface thisAppInterface, final String method, final String data, String extra)
			throws Exception {
		thisAppInterface._activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {

			}
		});
		return AppActivity.channelId;
	}
}
