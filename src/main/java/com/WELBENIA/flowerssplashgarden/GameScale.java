package com.WELBENIA.flowerssplashgarden;

public class GameScale {
	
	/**
	 * Scales a width given for a 480 px wide screen to the current screen width.
	 */
	 static float width(float a)
	{
		// On a 720 px wide screen, width(6) gives 6 / 480 * 720 = 9.
		return (a/480.0f)*AnimatedView.screenW;
	}
	
	/**
	 * Scales a height given for an 800 px high screen to the current screen height.
	 */
	 static float height(float  a)
	{
		return (a/800.0f)*AnimatedView.screenH;
	}

}
