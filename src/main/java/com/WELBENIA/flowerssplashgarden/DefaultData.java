/*
 * Public static, non-final values: a numeric id, two string ids and two store-search URL strings.
 */
package com.WELBENIA.flowerssplashgarden;

public class DefaultData {

	public static int cid = 10003;
	public static String score_row = "10";
	public static String pid_game = "821";
	
	public static String RateUrl="https://play.google.com/store/search?q=samplestudio&c=apps";
	public static String defaultUrl="https://play.google.com/store/search?q=samplestudio&c=apps";

}
