/*
 * Runs the game's full-screen activity. On create it restores level progress from preferences and
 * loads fonts. It also copies device and screen details into static fields of Ads, starts StartApp
 * ads and starts a 15-second timer that refreshes the bottom banner. Many fields are static and
 * shared with AnimatedView, HomePage, SettingPage and Sound, which read and write the same flags
 * that onKeyDown checks. onResume reloads sounds on a worker thread and restarts looping music
 * unless it is switched off, and onPause releases both. onDestroy and exit save progress through
 * saveState.
 */
package com.WELBENIA.flowerssplashgarden;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	AnimatedView anim;
	WebView mwebView;
	public static Context ctxContext;
	public static AudioManager audio;
	public static Typeface levelCompletetext;
	public static Typeface levelCompletetext2;
	/**
	 * Shared by bitmap drawing in other classes such as SettingPage; onCreate turns on
	 * antialiasing and bitmap filtering.
	 */
	public static Paint clear = new Paint();
	/**
	 * Only one music player is kept, because onResume and SettingPage call stopPlaying before they
	 * create a new one.
	 */
	static MediaPlayer mPlayer;
	public static String androidid = "";
	/**
	 * Set true in onCreate and onStart, and false in onPause.
	 */
	static Boolean Adbool = true;
	static int[] starArray = new int[60];// starArray is a global variable to
											// simulate file storing. It contains
											// stars according to levels.
	static int gameLevel;

	private StartAppAd startAppAd = new StartAppAd(this);

	RelativeLayout rLayout;
	String defaultUrl = DefaultData.defaultUrl;
	boolean isDTopTarget = false;
	/**
	 * True while the bottom banner shows a downloaded ad image; BottomAdsClick then opens
	 * Ads.bottomAdsClickUrl instead of DefaultData.defaultUrl.
	 */
	boolean isDBottomTarget = false;
	Timer myTimer;
	ImageView imgAdsTop, imgAdsBottom;

	private String UserAgent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The SDK is initialised before any StartAppAd call in this class, including showAd
		// further down.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		setContentView(R.layout.activity_main);
		anim = new AnimatedView(this, null);
		ctxContext = this;

		// Restores gameLevel and starArray from preferences before any level is shown.
		getState();

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		clear.setAntiAlias(true);
		clear.setFilterBitmap(true);

		levelCompletetext = Typeface.createFromAsset(getAssets(),
				"ZARATHOS.TTF");
		levelCompletetext2 = Typeface.createFromAsset(getAssets(),
				"bluehigh.ttf");

		// For this cid the banner fallback target and the rate link are replaced; the rate link is
		// built from this app's own package name.
		if (DefaultData.cid == 10003) {
			DefaultData.defaultUrl = "https://play.google.com/store/search?q=sampledeveloper&c=apps";
			DefaultData.RateUrl = "https://play.google.com/store/apps/details?id="
					+ getApplicationContext().getPackageName();
		}

		rLayout = (RelativeLayout) findViewById(R.id.rl);
		imgAdsBottom = (ImageView) findViewById(R.id.ImgAdsBottom);

		// Must run after imgAdsBottom is looked up, because it sets that view's image and starts
		// myTimer.
		loadFirstRunAds();

		Adbool = true;

		Ads.sPackegName = getApplicationContext().getPackageName();
		// Device identifiers, the user agent and the screen size are stored in static fields of
		// Ads.
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		Ads.IMEI = telephonyManager.getDeviceId();
		Ads.sImei = telephonyManager.getDeviceId();
		Ads.sImsi = telephonyManager.getSubscriberId();
		androidid = Settings.Secure.getString(this.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		Ads.sAndroidId = Settings.Secure.getString(this.getContentResolver(),
				Settings.Secure.ANDROID_ID);

		WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
		WifiInfo wInfo = wifiManager.getConnectionInfo();
		Ads.sMac = wInfo.getMacAddress();

		// A temporary WebView is created only to read the default user agent string.
		Ads.sUa = new WebView(this).getSettings().getUserAgentString();

		// Width and height are display pixels, stored as strings.
		int w = getWindowManager().getDefaultDisplay().getWidth();
		Ads.sW = String.valueOf(w);

		int h = getWindowManager().getDefaultDisplay().getHeight();
		Ads.sH = String.valueOf(h);

		startAppAd.showAd(); // show the ad
		startAppAd.loadAd();

		try {

			// The advertising ID lookup gets its own thread because
			// AdvertisingIdClient.getAdvertisingIdInfo must not be called on the main thread.
			Thread trd = new Thread(new Runnable() {

				@Override
				public void run() {

					getIdThread();
				}
			});

			trd.start();

		}

		catch (Exception e) {

		}

	}

	/**
	 * If the lookup throws, adInfo stays null, the second try catches the failure, and
	 * Ads.googleid and Ads.sGoogleAdId keep their earlier values.
	 */
	public void getIdThread() {

		AdvertisingIdClient.Info adInfo = null;

		try {
			adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this);

		} catch (IllegalStateException e) {

		} catch (Exception e)

		{

		}

		try {
			Ads.googleid = adInfo.getId();
			Ads.sGoogleAdId = adInfo.getId();

		} catch (Exception e)

		{

		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		Sound.cleanup();
		anim.shutdown();
		stopPlaying();

		startAppAd.onPause();

		objAds.stopTimer();
		Adbool = false;

	}

	@Override
	protected void onResume() {
		super.onResume();

		// to load sounds before the game starts to avoid latency of sounds
		new Thread(new Runnable() {
			@Override
			public void run() {

				Sound.getInstance();
				// initSounds must come before loadSounds, which fills the pool and map that
				// initSounds creates; sound_ini then sets soundoff from the ringer mode.
				Sound.initSounds(AnimatedView.ctx);
				Sound.loadSounds();
				sound_ini();
			}
		}).start();

		anim.startup();
		if (!AnimatedView.musicoff)// music sound
		{
			// Releases any earlier player first so that only one music stream plays.
			stopPlaying();
			mPlayer = MediaPlayer.create(AnimatedView.ctx, R.raw.bg);
			mPlayer.start();
			mPlayer.setLooping(true);
		}

		startAppAd.onResume();

	}

	@Override
	protected void onStart() {
		super.onStart();

		startAppAd.showAd(); // show the ad
		startAppAd.loadAd();

		objAds.startTimer();

		Adbool = true;

	}

	/**
	 * Preferences hold strings: "currentLevel" for the level, and the level index as text ("0",
	 * "1", ...) for each star count; they are parsed back into ints here.
	 */
	public void getState() {

		SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);

		if (settings.contains("currentLevel")) {
			gameLevel = Integer.parseInt(settings.getString("currentLevel",
					null));
		}

		for (int i = 0; i <= starArray.length; i++)
			if (settings.contains("" + i)) {
				starArray[i] = Integer.parseInt(settings
						.getString("" + i, null));
			}
	}

	// function to save stars of each level completed successfully to preferences.
	public void saveState() {

		// If the saved gameLevel is past the level being played, it is kept and stars for levels 0
		// to levelno-1 are written; otherwise only currentLevel moves to levelno. Example:
		// gameLevel 5 and levelno 3 write currentLevel 5 and the keys "0", "1" and "2".
		if (gameLevel > AnimatedView.levelno) {
			SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();

			editor.putString("currentLevel", String.valueOf(gameLevel));

			for (int i = 0; i <= AnimatedView.levelno - 1; i++) {
				editor.putString("" + i, String.valueOf(starArray[i]));

			}
			editor.commit();
		} else {
			SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("currentLevel",
					String.valueOf(AnimatedView.levelno));
			editor.commit();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		saveState();
		// Stops the banner refresh that runNewTimer started in onCreate.
		myTimer.cancel();
		if (anim != null)
			anim.cleanUp();
		anim = null;
	}

	public void exit() {

		saveState();

		startAppAd.showAd(); // show the ad
		startAppAd.loadAd();

		objAds.stopTimer();

		try {
			System.exit(0);
			finalize();
		} catch (Throwable e) {

		}

		finish();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Every key press also shows and loads a StartApp ad.
		startAppAd.showAd(); // show the ad
		startAppAd.loadAd();

		// Back moves out one screen, checked in this order: the about, help or settings page
		// returns home; the home page asks for the exit page; the level page returns home; during
		// play the press is flagged for AnimatedView unless the level has ended. The key is
		// consumed in every case.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			if (HomePage.aboutpage) {
				HomePage.aboutpage = false;
				HomePage.hometouch = true;
			} else if (HomePage.helppage) {
				HomePage.helppage = false;
				HomePage.hometouch = true;
			} else if (AnimatedView.settingpage) {
				AnimatedView.settingpage = false;
				HomePage.hometouch = true;
			} else if (AnimatedView.ishomepage) {
				AnimatedView.isexitpage = true;
			} else if (AnimatedView.isPageLevel) {
				AnimatedView.isPageLevel = false;
				AnimatedView.ishomepage = true;
			} else if (!AnimatedView.islevelCompleted
					&& !AnimatedView.isLevelFailed) {
				AnimatedView.backbuttonpress = true;
			}

			return true;

		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			// Volume keys adjust STREAM_MUSIC, the stream the SoundPool plays on.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		}

		else {
			return super.onKeyDown(keyCode, event);
		}

	}

	/**
	 * Does nothing when no player exists; otherwise it stops, releases and clears the player so
	 * the next start creates a new one.
	 */
	public static void stopPlaying() {
		if (mPlayer != null) {
			mPlayer.stop();
			mPlayer.release();
			mPlayer = null;
		}
	}

	/**
	 * Silent and vibrate modes mute effects and normal mode unmutes them, so each onResume
	 * overrides the sound choice made on the settings page.
	 */
	private void sound_ini() {
		if (audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
			AnimatedView.soundoff = true;
		}

		if (audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
			AnimatedView.soundoff = true;
		}

		if (audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			AnimatedView.soundoff = false;
		}

	}

	Ads objAds = new Ads();

	/**
	 * Later checks win: bottomImage overrides bottomImpImage and bottomBcnImage, and when
	 * bottomImage is null the placeholder is restored and isDBottomTarget is cleared, even if an
	 * earlier image was set.
	 */
	public void loadFirstRunAds() {

		// The Ads timer starts only when a network is connected; offline, the placeholder banner
		// is shown.
		if (checkInternetConnection()) {
			objAds.startTimer();
		} else {

			imgAdsBottom.setImageResource(R.drawable.addimagebottom);

			this.isDTopTarget = false;
			this.isDBottomTarget = false;

		}

		runNewTimer();

		if (Ads.bottomBcnImage != null) {
			this.isDBottomTarget = true;
			imgAdsBottom.setImageBitmap(Ads.bottomBcnImage);

		}

		if (Ads.bottomImpImage != null) {
			this.isDBottomTarget = true;
			imgAdsBottom.setImageBitmap(Ads.bottomImpImage);

		}

		if (Ads.bottomImage != null) {
			this.isDBottomTarget = true;
			imgAdsBottom.setImageBitmap(Ads.bottomImage);

		} else {
			imgAdsBottom.setImageResource(R.drawable.addimagebottom);

			this.isDBottomTarget = false;

		}
	}

	/**
	 * True only when an active network exists, is available and is connected.
	 */
	private boolean checkInternetConnection() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isAvailable()
				&& cm.getActiveNetworkInfo().isConnected()) {
			return true;
		}
		return false;

	}

	/**
	 * Opens the chosen target with ACTION_VIEW; the View parameter lets a layout attach this
	 * method as a click handler.
	 */
	public void BottomAdsClick(View v) {
		if (!isDBottomTarget) {
			Intent in = new Intent(Intent.ACTION_VIEW,
					Uri.parse(DefaultData.defaultUrl));
			startActivity(in);
		} else {
			Intent in = new Intent(Intent.ACTION_VIEW,
					Uri.parse(Ads.bottomAdsClickUrl));
			startActivity(in);
		}
	}

	public void runNewTimer() {

		myTimer = new Timer();
		// Fires at once and then every 15000 ms on the Timer's own thread.
		myTimer.schedule(new TimerTask() {

			@Override
			public void run() {

				MainProcessing();

			}

		}, 0, 15000);
	}

	private void MainProcessing() {
		Thread thread = new Thread(null, doBackGroundProcessing, "Background");
		thread.start();
	}

	/**
	 * Created while the activity is constructed on the main thread, so runnables posted to it may
	 * change imgAdsBottom, which the Timer and worker threads must not touch.
	 */
	private Handler handler = new Handler();

	private Runnable doBackGroundProcessing = new Runnable() {
		@Override
		public void run() {
			backgroundThreadProcessing();
		}
	};

	private void backgroundThreadProcessing() {
		handler.post(doUpdateAds);
	}

	/**
	 * Keeps isDBottomTarget in step with the image shown, so BottomAdsClick opens the matching
	 * target.
	 */
	private Runnable doUpdateAds = new Runnable() {
		@Override
		public void run() {

			if (Ads.bottomImage != null) {
				isDBottomTarget = true;
				imgAdsBottom.setImageBitmap(Ads.bottomImage);

			} else {
				imgAdsBottom.setImageResource(R.drawable.addimagebottom);
				isDBottomTarget = false;
			}

		}
	};

}
