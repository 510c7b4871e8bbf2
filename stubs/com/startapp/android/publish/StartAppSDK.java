package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for StartApp's SDK setup: the ad service is not part of this game,
 * so there is nothing to set up.
 */
public class StartAppSDK {

	public static void init(Context context, String appId, boolean returnAds) {
	}
}
