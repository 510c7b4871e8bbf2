package com.WELBENIA.flowerssplashgarden;

public class SplashScale {
	
	/**
	 * Scales a width given for a 480 px wide screen to the splash screen width.
	 */
	 static float width(float a)
	{
		// Same 480 by 800 design size as GameScale, but scaled to the splash screen's size.
		return (a/480.0f)*Splash.screenW;
	}
	
	/**
	 * Scales a height given for an 800 px high screen to the splash screen height.
	 */
	 static float height(float  a)
	{
		return (a/800.0f)*Splash.screenH;
	}


}
