/*
 * Shows the exit dialog. Drawing places the dialog bitmap in a band that starts a quarter of the
 * way down the screen, with a centred question drawn as outlined text. On a touch release, the tap
 * is matched to one of three button zones in the band from 55% to 68% of screen height. The left
 * zone exits through MainActivity, the middle one opens DefaultData.RateUrl, and the right one
 * returns to the home page. Each zone clears isexitpage and plays sound 12 unless sound is off,
 * and taps outside the zones do nothing.
 */
package com.WELBENIA.flowerssplashgarden;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

public class dialogexit {
	Paint ppaint = new Paint();
	Paint stpaint = new Paint();
	Paint withoutStroke = new Paint();
	int px, py;
	/**
	 * Static, so one Paint is shared by all instances; it is fully reconfigured on every draw.
	 */
	private static Paint mpaint = new Paint();

	public void dialog_Canvas(Canvas c) {
		c.drawBitmap(Images.exitdialog,
				new Rect(0, 0, Images.exitdialog.getWidth(),
						Images.exitdialog.getHeight()), new Rect(
						(int) (AnimatedView.screenW * 0.001),
						(int) (AnimatedView.screenH * 0.250),
						(int) (AnimatedView.screenW * 0.999),
						(int) ((AnimatedView.screenH * 0.250) + (GameScale
								.height(375.0f)))), MainActivity.clear);

		// Both paints are set up on every call; the text size is screenH/30, so 1920 gives 64.
		stpaint.setTextSize((AnimatedView.screenH) / 30.0f);
		stpaint.setAntiAlias(true);
		stpaint.setSubpixelText(true);
		stpaint.setTypeface(MainActivity.levelCompletetext);
		stpaint.setStyle(Paint.Style.STROKE);
		stpaint.setStrokeWidth(3);
		stpaint.setColor(Color.BLACK);
		mpaint.setTextSize((AnimatedView.screenH) / 30.0f);
		mpaint.setTypeface(MainActivity.levelCompletetext);
		mpaint.setAntiAlias(true);
		mpaint.setSubpixelText(true);
		mpaint.setColor(Color.WHITE);
		// The black stroke pass goes first and the white fill is drawn over it at the same spot,
		// giving white text with a black outline, centred by its measured width.
		c.drawText(AnimatedView.ctx.getString(R.string.WantExit),
				(float) ((AnimatedView.screenW * 0.5) - (stpaint
						.measureText(AnimatedView.ctx
								.getString(R.string.WantExit))) / 2),
				(float) (AnimatedView.screenH * 0.4), stpaint);
		c.drawText(AnimatedView.ctx.getString(R.string.WantExit),
				(float) ((AnimatedView.screenW * 0.5) - (mpaint
						.measureText(AnimatedView.ctx
								.getString(R.string.WantExit))) / 2),
				(float) (AnimatedView.screenH * 0.4), mpaint);
	}

	/**
	 * Only ACTION_UP acts; returning true for every action keeps the gesture delivered here.
	 */
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_MOVE: {
		}
			break;
		case MotionEvent.ACTION_UP: {
			// The cast to int truncates the coordinates to whole pixels before the zone tests.
			float mx = (int) ev.getX();
			float my = (int) ev.getY();
			System.out.println("value =====" + my);
			buttonclick(mx, my);
		}
		}
		return true;
	}

	/**
	 * The horizontal zones are 10–32%, 36–64% and 67–90% of screen width, with dead gaps between
	 * them; on a 1080-wide screen, x 400 is about 37% and hits the middle zone.
	 */
	private static void buttonclick(float xx, float y) {
		if (xx > (AnimatedView.screenW * 0.1)
				&& xx <= (AnimatedView.screenW * 0.32)
				&& y >= (AnimatedView.screenH * 0.55)
				&& y <= (AnimatedView.screenH * 0.68)) {
			if (!AnimatedView.soundoff) {
				Sound.stopSound(12);
				Sound.playSound(12);
			}
			AnimatedView.isexitpage = false;
			// Relies on AnimatedView.ctx being the MainActivity instance.
			MainActivity rpo = (MainActivity) AnimatedView.ctx;
			rpo.exit();
		} else if (xx > (AnimatedView.screenW * 0.36)
				&& xx <= (AnimatedView.screenW * 0.64)
				&& y >= (AnimatedView.screenH * 0.55)
				&& y <= (AnimatedView.screenH * 0.68)) {
			if (!AnimatedView.soundoff) {
				Sound.stopSound(12);
				Sound.playSound(12);
			}
			AnimatedView.isexitpage = false;
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(DefaultData.RateUrl));
			AnimatedView.ctx.startActivity(intent);
		} else if (xx > (AnimatedView.screenW * 0.67)
				&& xx <= (AnimatedView.screenW * 0.90)
				&& y >= (AnimatedView.screenH * 0.55)
				&& y <= (AnimatedView.screenH * 0.68)) {
			if (!AnimatedView.soundoff) {
				Sound.stopSound(12);
				Sound.playSound(12);
			}
			AnimatedView.isexitpage = false;
			// The right zone only swaps page flags, returning to the home page without leaving the
			// app.
			AnimatedView.ishomepage = true;			
		}

	}
}
