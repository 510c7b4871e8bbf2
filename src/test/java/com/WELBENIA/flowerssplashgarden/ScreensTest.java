/*
 * Walks the screens around play as a player does, through key presses and taps at screen
 * fractions, and checks the flags and drawings that follow. Links open as view intents, which the
 * tests read from the main activity's started intents. Level ends are reached by playing the
 * tutorial's chain as the last move from a chosen score. Progress is then read back from the
 * activity's preferences, including after the activity is destroyed and built again. Exiting is
 * caught by a security manager so the test process goes on.
 */
package com.WELBENIA.flowerssplashgarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;
import java.util.Set;
import java.util.TimerTask;

/** The screens around play, used as a player does: splash, home, help, settings, map, level ends, exit, progress, banner, volume. */
public class ScreensTest extends GameTestBase {

	/**
	 * Takes the next activity the main activity started and checks that it views the given url.
	 */
	private void assertOpened(String url) {
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	/** Plays the tutorial's chain as the last move, after setting the score it reaches. */
	private void lastMoveOfLevelOne(int scoreBefore) {
		openLevel(1);
		AnimatedView.score = scoreBefore;
		AnimatedView.leftmoves = 1;
		// The chain scores 30, so a score of 190 before it ends at 220 and wins, while 0 ends at
		// 30 and fails.
		chain(4, 1, 4, 2, 4, 3);
		// Sixty frames let the bursts, the refill and the end screen settle.
		frames(60);
	}

	@Test
	public void backOnTheSplashAsksBeforeClosing() throws Exception {
		Set<Thread> before = threads();
		// The splash is built on its own, without following it to the game, and the threads it
		// starts are waited for at the end.
		splash = Robolectric.buildActivity(Splash.class).setup().get();
		splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to Exit? ", shadowOf(ask).getMessage().toString());
		// The neutral button keeps the splash open, while the positive one closes and finishes it.
		ask.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(splash.isClosed);

		splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isClosed && splash.isFinishing());
		joinNewThreads(before);
	}

	@Test
	public void homePageOpensTheMapMoreAppsSettingsHelpAndTheExitDialog() throws Exception {
		launch();
		frames(1);
		// Taps are given as screen fractions: (0.765, 0.325) opens the map. Along the bottom row
		// at 0.855 of the height sit more apps at 0.21, settings at 0.5 and help at 0.785, and
		// back from home opens the exit page.
		tap(0.765, 0.325);
		assertTrue(AnimatedView.isPageLevel && !AnimatedView.ishomepage);
		back();
		assertTrue(AnimatedView.ishomepage && !AnimatedView.isPageLevel);
		tap(0.21, 0.855);
		assertOpened(DefaultData.defaultUrl);
		tap(0.5, 0.855);
		assertTrue(AnimatedView.settingpage);
		back();
		tap(0.785, 0.855);
		assertTrue(HomePage.helppage);
		back();
		assertFalse(AnimatedView.settingpage || HomePage.helppage);
		back();
		assertTrue(AnimatedView.isexitpage);
	}

	@Test
	public void helpPageShowsItsTextsBesideThePicturesAndBackReturnsHome() throws Exception {
		launch();
		frames(1);
		tap(0.785, 0.855);
		String help = drawn();
		for (String text : new String[] { "Help", "one colour: three or more burst.", "Chain nine for a colour bomb:",
				"it bursts all of its colour.", "clear them; double ones twice." }) {
			// Each text is matched after a line break, since drawn() lists one text per line after
			// the pictures.
			assertTrue(text, help.contains("\n" + text));
		}
		for (String picture : new String[] { "pawer", "colorbomb", "jelly1", "stone" }) {
			// Each picture is matched by its drawable name followed by a space, so a name does not
			// match a longer one.
			assertTrue(picture, help.contains("drawable/" + picture + " "));
		}
		back();
		assertFalse(HomePage.helppage);
		assertTrue(drawn().contains("drawable/homepage"));
	}

	@Test
	public void settingsTurnTheMusicAndTheSoundsOffAndOn() throws Exception {
		launch();
		frames(1);
		tap(0.5, 0.855);
		// The music switch is pressed 5 pixels inside its left edge at 0.29 of the width, and the
		// sound switch 1.25 switch widths to its right, both at 0.65 of the height.
		float music = 0.29f * AnimatedView.screenW + 5, sounds = music + 1.25f * Images.musicon.getWidth(), y = 0.65f * AnimatedView.screenH + 5;
		press(music, y);
		assertTrue(AnimatedView.musicoff);
		assertNull(MainActivity.mPlayer);
		press(music, y);
		assertTrue(MainActivity.mPlayer.isPlaying() && MainActivity.mPlayer.isLooping());

		press(sounds, y);
		assertTrue(AnimatedView.soundoff);
		// Clears the record of clicks played so far, so the next check sees only the next press.
		played(R.raw.click);
		press(sounds, y);
		// The press that turns the sounds back on plays no click, because the sounds are still off
		// at that moment; the press after it plays one.
		assertFalse("pressed while the sounds are off", played(R.raw.click));
		assertFalse(AnimatedView.soundoff);
		press(sounds, y);
		assertTrue(played(R.raw.click));
	}

	@Test
	public void mapStartsOnlyUnlockedLevelsScrollsByDragAndBackReturnsHome() throws Exception {
		launch();
		frames(1);
		tap(0.75, 0.3);
		frames(1);
		Vector2 two = LevelScreen.position.get(1);
		// Level 2 is still locked, so tapping it leaves the map open without starting play.
		press(two.X, two.Y + LevelScreen.y);
		assertTrue(AnimatedView.isPageLevel && !AnimatedView.isPlayingMode);

		float y = LevelScreen.y;
		// Dragging 200 pixels down in ten steps of 20 pixels scrolls the map, so its offset grows.
		touch(android.view.MotionEvent.ACTION_DOWN, 160, 100);
		for (int i = 1; i <= 10; i++) {
			touch(android.view.MotionEvent.ACTION_MOVE, 160, 100 + 20 * i);
		}
		touch(android.view.MotionEvent.ACTION_UP, 160, 300);
		assertTrue(LevelScreen.y > y);
		back();
		assertTrue(AnimatedView.ishomepage);
		openLevel(1);
		assertTrue(AnimatedView.isPlayingMode);
		assertEquals(1, AnimatedView.levelno);
	}

	@Test
	public void levelCompleteHomeKeepsTheStarsAndTheMapOpensTheNextLevel() throws Exception {
		launch();
		frames(1);
		// A win on level 1 with a final score of 220 gives three stars and unlocks level 2. Both
		// are saved, with the stars of level n kept under the key n-1.
		lastMoveOfLevelOne(190);
		assertTrue(drawn().contains("Level Completed"));
		tap(0.25, 0.52);
		assertTrue(AnimatedView.ishomepage);
		assertEquals(3, MainActivity.starArray[0]);
		assertEquals(2, MainActivity.gameLevel);
		SharedPreferences saved = main.getPreferences(Context.MODE_PRIVATE);
		assertEquals("2", saved.getString("currentLevel", null));
		assertEquals("3", saved.getString("0", null));
		openLevel(2);
		assertEquals(2, AnimatedView.levelno);
		assertTrue(AnimatedView.isPlayingMode);
	}

	@Test
	public void levelFailedRetriesTheLevelOrGoesHome() throws Exception {
		launch();
		frames(1);
		lastMoveOfLevelOne(0);
		assertTrue(drawn().contains("Level Failed"));
		// Retry at 0.6 of the width restarts level 1 with 12 moves and a score of 0.
		tap(0.6, 0.52);
		frames(1);
		assertFalse(AnimatedView.isLevelFailed);
		assertEquals(12, AnimatedView.leftmoves);
		assertEquals(0, AnimatedView.score);

		AnimatedView.leftmoves = 1;
		chain(4, 1, 4, 2, 4, 3);
		// With one move left the same chain fails again, and the left button then goes home.
		frames(20);
		assertTrue(AnimatedView.isLevelFailed);
		tap(0.25, 0.52);
		assertTrue(AnimatedView.ishomepage && !AnimatedView.isPlayingMode);
	}

	@Test
	public void exitDialogCancelsRatesAndExitsKeepingTheProgress() throws Exception {
		launch();
		frames(1);
		back();
		assertTrue(drawn().contains("Do you want to exit?"));
		// On the exit page, 0.78 of the width cancels, 0.5 opens the rating page and 0.2 exits.
		tap(0.78, 0.6);
		assertTrue(AnimatedView.ishomepage && !AnimatedView.isexitpage);
		back();
		tap(0.5, 0.6);
		assertOpened(DefaultData.RateUrl);
		assertEquals("https://play.google.com/store/apps/details?id=com.WELBENIA.flowerssplashgarden", DefaultData.RateUrl);

		back();
		int[] exit = { -1 };
		// The security manager records the exit status and throws, so the host process keeps
		// running; finally removes it even if the tap throws.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				exit[0] = status;
				throw new SecurityException("the test's host keeps running");
			}
		});
		try {
			tap(0.2, 0.6);
		} finally {
			System.setSecurityManager(null);
		}
		assertEquals(0, exit[0]);
		assertTrue(main.isFinishing());
		// Exiting saved the current level, which is still 1 here.
		assertEquals("1", main.getPreferences(Context.MODE_PRIVATE).getString("currentLevel", null));
	}

	@Test
	public void wonLevelAndItsStarsAreThereAfterARestart() throws Exception {
		launch();
		frames(1);
		lastMoveOfLevelOne(190);
		tap(0.25, 0.52);
		// Destroying the activity cancels its timer, so scheduling a new task on it throws.
		mainController.pause().stop().destroy();
		assertThrows(IllegalStateException.class, () -> main.myTimer.schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 0));

		// newProcess resets the static state, so the level and the stars can come back only from
		// the saved preferences.
		newProcess();
		startMain(new Intent(main, MainActivity.class));
		assertEquals(2, MainActivity.gameLevel);
		assertEquals(3, MainActivity.starArray[0]);
	}

	@Test
	public void bottomBannerShowsItsPlaceholderAndOpensTheStore() throws Exception {
		launch();
		ImageView banner = main.findViewById(R.id.ImgAdsBottom);
		// With no ad image set, the banner shows its placeholder drawable, and a click opens the
		// default url.
		assertEquals(R.drawable.addimagebottom, shadowOf(banner.getDrawable()).getCreatedFromResId());
		assertTrue(banner.performClick());
		assertOpened(DefaultData.defaultUrl);
	}

	@Test
	public void volumeKeysChangeTheMusicVolume() throws Exception {
		launch();
		AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
		// Each volume key moves the music stream by one step: from 5 up to 6, then down twice to
		// 4.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
