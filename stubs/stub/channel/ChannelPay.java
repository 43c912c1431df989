package stub.channel;

import android.app.Activity;
import android.util.Log;

import com.dratedex.middleware.IPay;
import com.dratedex.middleware.Null;
import com.dratedex.middleware.Order;
import com.dratedex.middleware.Response;

/**
 * Stand-in for a channel SDK's pay plugin (plugin id 2): no billing service is reached. It logs
 * the order and always answers unpaid.
 */
public class ChannelPay implements IPay {

	private static final String TAG = "ChannelPay";

	public ChannelPay(Activity activity) {
	}

	@Override
	public void pay(Order order, Response<Null> listener) {
		Log.i(TAG, "pay " + order.getOrderID() + " " + order.getProductName() + " " + order.getMoney());
		listener.onFailure("unpaid");
	}
}
