package com.WELBENIA.flowerssplashgarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start: Splash loads the pictures and starts the game, whose home page is drawn and saved as target/home.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends GameTestBase {

	@Test
	public void launcherStartsTheGameAtItsHomePage() throws Exception {
		launch();
		// The bar reaches 100 only when the loading is done.
		assertEquals(100, splash.progressBar.getProgress());
		assertTrue(splash.isFinishing());
		assertTrue(AnimatedView.ishomepage);
		assertTrue(MainActivity.mPlayer.isPlaying() && MainActivity.mPlayer.isLooping());

		// Real pixels are drawn only because the class asks for native graphics.
		Bitmap screen = Bitmap.createBitmap((int) AnimatedView.screenW, (int) AnimatedView.screenH, Bitmap.Config.ARGB_8888);
		view.onDraw(new Canvas(screen));
		// The target folder must exist, or FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream(new File("target", "home.png"))) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// the home page's placeholder picture fills the screen
		assertEquals(Color.rgb(150, 210, 120), screen.getPixel(160, 235));
	}
}
