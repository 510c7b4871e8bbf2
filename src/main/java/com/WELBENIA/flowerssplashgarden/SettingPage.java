/*
 * Draws and handles the music and sound toggle buttons of the settings screen. Both buttons sit at
 * 29% of screen width and 65% of screen height, with the sound button shifted right by 1.25 button
 * widths. The draw and touch code compute the same positions from Images.musicon, so they must be
 * changed together. A press plays click sound 12, and a release over a button toggles it; the
 * music toggle also starts or stops MainActivity's player.
 */
package com.WELBENIA.flowerssplashgarden;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.MotionEvent;

public class SettingPage {

	Paint pp = new Paint();
	int px = 0, py = 0;
	boolean isMusicBtnPressed = false, isSoundBtnPressed = false;
	static Rect music, sound;

	public void settingpageDraw(Canvas can) {
		pp.setColor(Color.RED);
		pp.setStyle(Paint.Style.STROKE);
		pp.setStrokeWidth(3.0f);
		
		int a = (int) (0.29 * AnimatedView.screenW);
		int d = (int) (0.65 * AnimatedView.screenH);
		
		int left = (int) (1.25 * Images.musicon.getWidth());

		if (AnimatedView.musicoff)
			can.drawBitmap(Images.musicof, a, d, MainActivity.clear);
		else
			can.drawBitmap(Images.musicon, a, d, MainActivity.clear);

		if (AnimatedView.soundoff)
			can.drawBitmap(Images.soundoff, a + left, d, MainActivity.clear);
		else
			can.drawBitmap(Images.soundon, a + left, d, MainActivity.clear);

	}

	
	
	public boolean settingtouch(MotionEvent me) {
		
		int a = (int) (0.29 * AnimatedView.screenW);
		int d = (int) (0.65 * AnimatedView.screenH);
		
		int w = Images.musicon.getWidth();
		int left = (int) (1.25 * Images.musicon.getWidth());

		if (me.getAction() == MotionEvent.ACTION_DOWN) {
			px = (int) me.getX();
			py = (int) me.getY();

			// The hit rectangles are built only on ACTION_DOWN, so the ACTION_UP branch depends on
			// an earlier down event.
			music = new Rect(a, d, a + w, d
					+ Images.musicon.getHeight());
			sound = new Rect(a + left , d, a + left  + w, d
					+ Images.musicon.getHeight());
			
			

			if (music.contains(px, py)) {
				isMusicBtnPressed = true;
				if (!AnimatedView.soundoff) {
					Sound.stopSound(12);
					Sound.playSound(12);
				}
			} else if (sound.contains(px, py)) {
				isSoundBtnPressed = true;
				if (!AnimatedView.soundoff) {
				Sound.stopSound(12);
				Sound.playSound(12);
				}
			}
			
		}
		
		if (me.getAction() == MotionEvent.ACTION_UP) {
			px = (int) me.getX();
			py = (int) me.getY();
			
			

			if (isMusicBtnPressed) {
				isMusicBtnPressed = false;

			} else if (isSoundBtnPressed) {
				isSoundBtnPressed = false;

			}
			
			// The toggle uses the release point, so a press that slides off the button changes
			// nothing.
			if (music.contains(px, py)) {
				if (AnimatedView.musicoff) {
					AnimatedView.musicoff = false;
					MainActivity.stopPlaying();
					MainActivity.mPlayer = MediaPlayer.create(AnimatedView.ctx,
							R.raw.bg);
					
					MainActivity.mPlayer.start();

					MainActivity.mPlayer.setLooping(true);
				} else {
					MainActivity.stopPlaying();
					AnimatedView.musicoff = true;
				}

			} else if (sound.contains(px, py)) {
				if (AnimatedView.soundoff)
					AnimatedView.soundoff = false;
				else
					AnimatedView.soundoff = true;
			}
			}
		
		// Returns true for every event, so all touches are consumed here.
		return true;
	}
}
