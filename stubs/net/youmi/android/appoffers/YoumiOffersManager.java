package net.youmi.android.appoffers;

import android.content.Context;

/**
 * Stand-in for the Youmi offers SDK, an ad service that is not rebuilt here. It keeps nothing and
 * reaches no server.
 */
public class YoumiOffersManager {

	public static void init(Context context, String appId, String appSecret) {
	}
}
