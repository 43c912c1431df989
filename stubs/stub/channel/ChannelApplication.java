package stub.channel;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.dratedex.middleware.IApplication;

/**
 * Stand-in for a channel SDK's Application adapter (plugin id 0): it only logs each call.
 */
public class ChannelApplication implements IApplication {

	private static final String TAG = "ChannelApplication";

	@Override
	public void onProxyAttachBaseContext(Context base) {
		Log.i(TAG, "attachBaseContext " + base.getPackageName());
	}

	@Override
	public void onProxyConfigurationChanged(Configuration newConfig) {
		Log.i(TAG, "configurationChanged " + newConfig);
	}

	@Override
	public void onProxyCreate() {
		Log.i(TAG, "create");
	}
}
