package com.WELBENIA.flowerssplashgarden;

public class F1 {
	
	/**
	 * Scales a width given for a 480 px wide screen to the splash screen width.
	 */
	 static float w_f(float a)
	{
		return (a/480.0f)*Splash.screenW;
	}
	
	/**
	 * Scales a height given for an 800 px high screen to the splash screen height.
	 */
	 static float h_f(float  a)
	{
		return (a/800.0f)*Splash.screenH;
	}


}
