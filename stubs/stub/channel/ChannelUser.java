/*
 * Imitates a channel user plugin: each sign-in hands a fresh random UUID to the listener's
 * onSuccess, subPlayerInfo succeeds with the role id, and no method here ever calls onFailure.
 */
package stub.channel;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.dratedex.middleware.IUser;
import com.dratedex.middleware.PlayerInfo;
import com.dratedex.middleware.Response;

import java.util.UUID;

/**
 * Stand-in for a channel SDK's user plugin (plugin id 1): no sign-in service is reached. It logs
 * each call; login and switchAccount sign in a new user id, logOut and shutdown sign it out.
 */
public class ChannelUser implements IUser {

	private static final String TAG = "ChannelUser";
	private final Activity activity;
	private String uid;

	public ChannelUser(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void login(Response<String> listener) {
		uid = UUID.randomUUID().toString();
		Log.i(TAG, "login " + uid);
		listener.onSuccess(uid);
	}

	@Override
	public void logOut() {
		Log.i(TAG, "logOut " + uid);
		uid = null;
	}

	@Override
	public void shutdown(Activity activity) {
		Log.i(TAG, "shutdown " + activity.getLocalClassName() + " " + uid);
		uid = null;
	}

	@Override
	public void subPlayerInfo(PlayerInfo info, Response<String> listener) {
		Log.i(TAG, "subPlayerInfo " + info.getRoleId() + " " + info.getRoleName() + " " + info.getRoleLevel()
				+ " " + info.getServerId() + " " + info.getServerName());
		listener.onSuccess(info.getRoleId());
	}

	@Override
	public void switchAccount(Response<String> listener) {
		Log.i(TAG, "switchAccount from " + uid);
		login(listener);
	}

	@Override
	public void onBackPressed() {
		Log.i(TAG, "onBackPressed " + activity.getLocalClassName());
	}

	@Override
	public void onRestart() {
		Log.i(TAG, "onRestart " + activity.getLocalClassName());
	}

	@Override
	public void wxLoginCallBack(Intent intent) {
		Log.i(TAG, "wxLoginCallBack " + intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
	}
}
