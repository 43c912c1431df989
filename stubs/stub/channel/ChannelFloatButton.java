package stub.channel;

import android.app.Activity;
import android.util.Log;

import com.dratedex.middleware.IFloatButton;

/**
 * Stand-in for a channel SDK's float button (plugin id 3): it only logs each call.
 */
public class ChannelFloatButton implements IFloatButton {

	private static final String TAG = "ChannelFloatButton";

	public ChannelFloatButton(Activity activity) {
	}

	@Override
	public void showFloat(Activity context) {
		Log.i(TAG, "showFloat " + context.getLocalClassName());
	}

	@Override
	public void hideFloat(Activity context) {
		Log.i(TAG, "hideFloat " + context.getLocalClassName());
	}
}
