/*
 * Draws the pause panel with its two buttons and turns touches on them into flags on AnimatedView
 * that the game loop reads. Drawing and hit tests must use the same positions.
 */
package com.WELBENIA.flowerssplashgarden;

import android.graphics.Canvas;
import android.view.MotionEvent;

// the pause menu over the board: resume returns to the game, home leaves the level
public class BackPress {

	public void drawbutton(Canvas c) {
		c.drawBitmap(Images.hanny, (float) (AnimatedView.screenW * 0.5 - Images.hanny.getWidth() / 2), (float) (AnimatedView.screenH * 0.49 - Images.hanny.getHeight() / 2), MainActivity.clear);
		c.drawBitmap(Images.home, (float) (AnimatedView.screenW * 0.2), (float) (AnimatedView.screenH * 0.49), MainActivity.clear);
		c.drawBitmap(Images.resume, (float) (AnimatedView.screenW * 0.55), (float) (AnimatedView.screenH * 0.49), MainActivity.clear);
	}

	public boolean backtouch(MotionEvent me) {
		int x = (int) me.getX();
		int y = (int) me.getY();
		// Each hit box starts where drawbutton puts that bitmap's top-left corner: on a 1000 px
		// wide screen, home begins at x 200 and resume at x 550.
		boolean home = x >= AnimatedView.screenW * 0.2 && x <= AnimatedView.screenW * 0.2 + Images.home.getWidth()
				&& y >= AnimatedView.screenH * 0.49 && y <= AnimatedView.screenH * 0.49 + Images.home.getHeight();
		boolean resume = x >= AnimatedView.screenW * 0.55 && x <= AnimatedView.screenW * 0.55 + Images.resume.getWidth()
				&& y >= AnimatedView.screenH * 0.49 && y <= AnimatedView.screenH * 0.49 + Images.resume.getHeight();

		if (me.getAction() == MotionEvent.ACTION_DOWN && (home || resume) && !AnimatedView.soundoff) {
			Sound.stopSound(12);
			Sound.playSound(12);
		}
		// Only a lift acts, so pressing a button and sliding off it does nothing; resume is tested
		// first if the boxes overlap.
		if (me.getAction() == MotionEvent.ACTION_UP) {
			if (resume) {
				AnimatedView.backbuttonpress = false;
			} else if (home) {
				AnimatedView.backbuttonpress = false;
				AnimatedView.resetGameLevel = true;
				AnimatedView.isPlayingMode = false;
				AnimatedView.ishomepage = true;
			}
		}
		return true;
	}
}
