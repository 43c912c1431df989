/*
 * Shows and hides a channel's floating button over the given activity.
 */
package com.dratedex.middleware;

import android.app.Activity;

/**
 * Float button plugin of a channel (plugin id 3).
 */
public interface IFloatButton {

	public void showFloat(Activity context);

	public void hideFloat(Activity context);
}
