package com.WELBENIA.flowerssplashgarden;

import android.graphics.Bitmap;

/**
 * Stand-in for the game's ad client, which is not part of this source.
 * It keeps the device details that MainActivity hands it and serves no ad:
 * the bottom images stay null, so the bottom banner shows its placeholder
 * and a click on it opens DefaultData.defaultUrl.
 */
public class Ads {

	public static String sPackegName, IMEI, sImei, sImsi, sAndroidId, sMac, sUa, sW, sH;
	public static String googleid, sGoogleAdId;
	public static Bitmap bottomImage, bottomBcnImage, bottomImpImage;
	public static String bottomAdsClickUrl;

	public void startTimer() {
	}

	public void stopTimer() {
	}
}
