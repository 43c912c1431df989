/*
 * Sign-in, account switch and role submit answer through a Response with a String result. The
 * other methods pass on activity events and intents and answer nothing.
 */
package com.dratedex.middleware;

import android.app.Activity;
import android.content.Intent;

/**
 * User plugin of a channel (plugin id 1): sign-in, account and activity events, as YW calls them.
 */
public interface IUser {

	public void login(Response<String> listener);

	public void logOut();

	public void shutdown(Activity activity);

	public void subPlayerInfo(PlayerInfo info, Response<String> listener);

	public void switchAccount(Response<String> listener);

	public void onBackPressed();

	public void onRestart();

	public void wxLoginCallBack(Intent intent);

	public void onActivityResult(int requestCode, int resultCode, Intent data);
}
