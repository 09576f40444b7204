package cn.aduu.adsdk;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the aduu ad SDK, an ad service that is not rebuilt here. It shows no ads: a short
 * toast only tells that the ad wall was asked for.
 */
public class AdWallManager {

	public static void showAdWall(Context context) {
		Toast.makeText(context, "Ad wall (stand-in)", Toast.LENGTH_SHORT).show();
	}
}
