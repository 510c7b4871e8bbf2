package com.WELBENIA.flowerssplashgarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/** Starts the game from its launcher activity as Android does, and touches and draws its game view. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected Splash splash;
	protected ActivityController<MainActivity> mainController;
	protected MainActivity main;
	protected AnimatedView view;
	private static final String DEFAULT_URL = DefaultData.defaultUrl;

	@Before
	public void host() {
		// the host's media part: Robolectric knows no media info for the raw sounds
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		newProcess();
	}

	/** The game's static state as a newly started process has it. */
	protected static void newProcess() {
		AnimatedView.isPageLevel = AnimatedView.isPlayingMode = AnimatedView.settingpage = false;
		AnimatedView.isexitpage = AnimatedView.backbuttonpress = AnimatedView.resetGameLevel = false;
		AnimatedView.islevelCompleted = AnimatedView.isLevelFailed = AnimatedView.goToNextLevel = false;
		AnimatedView.soundoff = AnimatedView.musicoff = AnimatedView.ballburst = false;
		AnimatedView.levelno = 1;
		HomePage.helppage = HomePage.aboutpage = false;
		HomePage.hometouch = true;
		MainActivity.gameLevel = 0;
		MainActivity.starArray = new int[60];
		Splash.progressStatus = 0;
		// defaultUrl goes back to the value it had when this class was loaded.
		DefaultData.defaultUrl = DEFAULT_URL;
	}

	/** Launches the launcher activity and follows it to the game, as a tap on the game's icon does. */
	protected void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
		Intent next = null;
		// Idles the main looper and sleeps 20 ms between checks, at most 1000 times (about 20 s),
		// until the splash has started the next activity.
		for (int wait = 0; next == null && wait < 1000; wait++) {
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).peekNextStartedActivity();
			Thread.sleep(20);
		}
		assertNotNull("the splash starts the game", next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		startMain(next);
	}

	/** Creates MainActivity from the intent and waits for the threads it starts (sounds, ad id). */
	protected void startMain(Intent intent) throws Exception {
		// The threads are taken before setup, so only those that MainActivity starts are joined.
		Set<Thread> before = threads();
		mainController = Robolectric.buildActivity(MainActivity.class, intent).setup();
		main = mainController.get();
		joinNewThreads(before);
		// The game view is taken as the first child of the layout R.id.rl.
		view = (AnimatedView) ((ViewGroup) main.findViewById(R.id.rl)).getChildAt(0);
	}

	protected static Set<Thread> threads() {
		return new HashSet<>(Thread.getAllStackTraces().keySet());
	}

	/** Waits for the threads started since, but for the ad timer's. */
	protected static void joinNewThreads(Set<Thread> before) throws InterruptedException {
		for (Thread t : threads()) {
			// A Timer thread runs until its timer is cancelled, so joining it would only wait out
			// the full 10 s.
			if (!before.contains(t) && !t.getName().startsWith("Timer")) {
				// At most 10 s a thread; a thread still running then is left behind.
				t.join(10000);
			}
		}
	}

	/** Draws n frames of the game view, as the game thread does. */
	protected void frames(int n) {
		for (int i = 0; i < n; i++) {
			view.onDraw(new Canvas());
		}
	}

	/** Draws one frame and tells what it drew: its pictures, then its texts. */
	protected String drawn() {
		Canvas canvas = new Canvas();
		view.onDraw(canvas);
		ShadowCanvas shadow = shadowOf(canvas);
		// The description lists the bitmaps drawn, and each text then follows on its own line,
		// which the tests' contains checks rely on.
		StringBuilder texts = new StringBuilder(shadow.getDescription());
		for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
			texts.append('\n').append(shadow.getDrawnTextEvent(i).text);
		}
		return texts.toString();
	}

	/** A touch at whole pixels, as the map reads a tap and its lift in the same millisecond as one. */
	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(now, now, action, Math.round(x), Math.round(y), 0));
	}

	protected void press(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A tap at a point given as fractions of the screen. */
	protected void tap(double fx, double fy) {
		press((float) (fx * AnimatedView.screenW), (float) (fy * AnimatedView.screenH));
	}

	protected void key(int keyCode) {
		main.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	protected void back() {
		key(KeyEvent.KEYCODE_BACK);
	}

	protected static float cellX(int col) {
		// A left margin of 2.5% of the width, then whole cells, plus half a cell to aim at the
		// centre: with a 480 px screen and 64 px cells, col 2 gives 12 + 128 + 32 = 172.
		return (int) (AnimatedView.screenW * 0.025) + Images.jelly1.getWidth() * col + Images.jelly1.getWidth() / 2f;
	}

	protected static float cellY(int row) {
		// The top gap plus 1.621% of the height, truncated, then whole rows of jelly height plus
		// half a row.
		return AnimatedView.topgap + (int) (AnimatedView.screenH * 0.01621) + Images.jelly1.getHeight() * row + Images.jelly1.getHeight() / 2f;
	}

	/** Drags a finger through the cells given as row, col pairs, draws a frame, and lifts it. */
	protected void chain(int... cells) {
		// Cells come as row, col pairs, so x is taken from the odd index and y from the even one.
		touch(MotionEvent.ACTION_DOWN, cellX(cells[1]), cellY(cells[0]));
		for (int i = 2; i < cells.length; i += 2) {
			touch(MotionEvent.ACTION_MOVE, cellX(cells[i + 1]), cellY(cells[i]));
		}
		frames(1);
		// The lift is sent at the last cell of the chain.
		touch(MotionEvent.ACTION_UP, cellX(cells[cells.length - 1]), cellY(cells[cells.length - 2]));
	}

	/** A board on which no two touching balls share a colour. */
	protected static final String[] NO_CHAIN = { "0123401", "2340123", "4012340", "1234012", "3401234", "0123401", "2340123", "4012340" };

	/** Lays the balls of the board, a row a string of colours. */
	protected static void lay(String... rows) {
		for (int i = 0; i < AnimatedView.row_count; i++) {
			for (int j = 0; j < AnimatedView.col_count; j++) {
				// '0' to '9' become 0 to 9; there must be row_count strings of at least col_count
				// characters, or charAt or the array index throws.
				AnimatedView.tempGameMatrix[i][j] = rows[i].charAt(j) - '0';
			}
		}
	}

	/** Gives the cells, row, col pairs, the colour. */
	protected static void paint(int colour, int... cells) {
		for (int i = 0; i < cells.length; i += 2) {
			AnimatedView.tempGameMatrix[cells[i]][cells[i + 1]] = colour;
		}
	}

	protected static boolean hasEmptyCell() {
		for (int i = 0; i < AnimatedView.row_count; i++) {
			for (int j = 0; j < AnimatedView.col_count; j++) {
				// 99 marks a cell without a ball; a gap (98 in mainGameMatrix) holds 99 too, so
				// gaps do not count as empty.
				if (AnimatedView.tempGameMatrix[i][j] == 99 && AnimatedView.mainGameMatrix[i][j] != 98) {
					return true;
				}
			}
		}
		return false;
	}

	/** From the home page through the map to a level, as a player opens it. */
	protected void openLevel(int level) {
		// The home page's play spot, which opens the map.
		tap(0.75, 0.3);
		frames(2);
		Vector2 p = LevelScreen.position.get(level - 1);
		// Scrolls the map so the level's spot is centred, kept within -limit to 0: with a screen
		// height of 800 and a spot Y of 1500, the scroll is 400 - 1500 = -1100 if the limit allows
		// it.
		LevelScreen.y = Math.max(-view.lp.getlimit(), Math.min(0, AnimatedView.screenH / 2 - p.Y));
		frames(1);
		// The spot shows at its map Y plus the scroll.
		touch(MotionEvent.ACTION_DOWN, p.X, p.Y + LevelScreen.y);
		touch(MotionEvent.ACTION_UP, p.X, p.Y + LevelScreen.y);
		frames(1);
	}

	protected static boolean played(int rawId) throws Exception {
		// The pool is a private static field of Sound, so it is read by reflection, and get(null)
		// works only because it is static.
		Field pool = Sound.class.getDeclaredField("mSoundPool");
		pool.setAccessible(true);
		ShadowSoundPool shadow = shadowOf((SoundPool) pool.get(null));
		boolean played = shadow.wasResourcePlayed(rawId);
		// Clears the record, so each call tells only what played since the previous call.
		shadow.clearPlayed();
		return played;
	}
}
