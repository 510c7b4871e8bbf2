/*
 * Draws the title screen or the help screen onto a canvas and turns touches on the title screen
 * into page changes. Static flags shared with the rest of the game pick what is drawn:
 * homepagedraw draws nothing while aboutpage is set, the help screen while helppage is set, and
 * the title background otherwise. hometouch rebuilds the button rectangles from the current screen
 * size on every event, marks a button as pressed on finger down, and acts on the button under the
 * finger when it lifts. Opening settings or help clears the static hometouch flag, so later
 * touches here are ignored until other code sets it again.
 */
package com.WELBENIA.flowerssplashgarden;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

public class HomePage {
	/**
	 * Point where the finger last lifted, read on ACTION_UP.
	 */
	int ne_x, ne_y;
	private int downX, downY;
	/**
	 * Set on ACTION_DOWN; on ACTION_UP only the first one found set is cleared, checked in the
	 * order play, more, setting, help.
	 */
	boolean isPlayBtnPressed = false, isMoreBtnPressed = false,
			isAboutBtnPressed = false, isHelpBtnPressed = false,
			isSettingBtnPressed = false;
	/**
	 * Hit areas given as fractions of the screen, reassigned at the start of each hometouch call
	 * so they follow the current screen size.
	 */
	static Rect play, help, about, setting, moreapp;
	Paint pp = new Paint();
	Paint wspp = new Paint();
	Paint paint = new Paint();
	static boolean aboutpage = false;
	/**
	 * While false, hometouch ignores every event but still returns true.
	 */
	static boolean hometouch = true;
	static boolean helppage=false;

	
	public void  homepagedraw(Canvas canv)
	{
		if (!aboutpage) {
			if (helppage==true) {
				drawhelp(canv);
		} else {
			HomePage.iamge_drw(0, 0, AnimatedView.screenW, AnimatedView.screenH,
					canv, Images.homebg);
		}
	} }
	/**
	 * Order matters: the background comes first, then a translucent black layer that dims it, then
	 * the centred title, then each help section beside its icon.
	 */
	private void drawhelp(Canvas canv) {
		Paint paint = new Paint();
		Paint  paint4=new Paint();
		paint4.setColor(Color.BLACK);
		paint4.setAlpha(150);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(AnimatedView.screenH /12);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		iamge_drw(0, 0, AnimatedView.screenW, AnimatedView.screenH, canv, Images.gamebg);
		canv.drawRect(0, 0, AnimatedView.screenW, AnimatedView.screenH,paint4);
		
	    // x is half the screen width minus half the text width; on a 1000-pixel screen a 300-pixel
	    // title starts at 350.
	    canv.drawText(AnimatedView.ctx.getString(R.string.Help),(int) ((0.5 * AnimatedView.screenW)-(paint.measureText(AnimatedView.ctx.getString(R.string.Help))*(float) 0.5 )),(float) ((0.08)* AnimatedView.screenH), paint);

		Paint  paint1=new Paint();
		paint1.setStyle(Paint.Style.FILL);
		 paint1.setTextSize(AnimatedView.screenW / 20);
		paint1.setAntiAlias(true);
		paint1.setColor(Color.WHITE);
		// Help texts use "9" (or "99") as line separator
		String hintLines[] = AnimatedView.ctx.getString(R.string.hinttext).split("9");

		// Each loop adds one line height (descent minus ascent) before drawing, so the first
		// baseline sits a full line below the section start.
		float start1 = (float) (AnimatedView.screenH * 0.11);
		for (int i = 0; i < hintLines.length; i++) {
			start1 = start1
					+ (-paint1.ascent() + paint1.descent());
			canv.drawText(hintLines[i],
					(int) (AnimatedView.screenW *0.05), start1, paint1);
		}
		// Icons sit at 5% of the width; the text of later sections starts at 15% so it clears
		// them.
		canv.drawBitmap(Images.pawer, (float)(AnimatedView.screenW*0.05),(float) (AnimatedView.screenH*0.23), MainActivity.clear);
		start1 = (float) (AnimatedView.screenH * 0.22);
		String hammerLines[] = AnimatedView.ctx.getString(R.string.Hammer).split("9");
	
		for (int i = 0; i < hammerLines.length; i++) {
			start1 = start1 + (-paint1.ascent() + paint1.descent());
			canv.drawText(hammerLines[i],            
					(int) (AnimatedView.screenW *0.15), start1, paint1);
		}
		canv.drawBitmap(Images.pawerverti, (float)(AnimatedView.screenW*0.05),(float) (AnimatedView.screenH*0.375), MainActivity.clear);
		start1 = (float) (AnimatedView.screenH * 0.37);
		String bombLines[] = AnimatedView.ctx.getString(R.string.bomb).split("9");
	
		for (int i = 0; i < bombLines.length; i++) {
			start1 = start1 + (-paint1.ascent() + paint1.descent());
			canv.drawText(bombLines[i],            
					(int) (AnimatedView.screenW *0.15), start1, paint1);
		}
		Bitmap colorbomb1;
		 // A new scaled copy, an eighth of the screen width on each side, is made on every call;
		 // the x offset moves it left by a fifth of its own width.
		 colorbomb1= Bitmap.createScaledBitmap(Images.colorbomb,
				 (int) (AnimatedView.screenW / 8.0F), (int) (AnimatedView.screenW / 8.0F), true);
		canv.drawBitmap(colorbomb1, (float)(AnimatedView.screenW*0.05)-(colorbomb1.getWidth()/5),(float) (AnimatedView.screenH*0.52), MainActivity.clear);
		start1 = (float) (AnimatedView.screenH * 0.52);
	
		// This section is split on "99", not a single "9".
		String squareLines[] = AnimatedView.ctx.getString(R.string.square).split("99");
	
		for (int i = 0; i < squareLines.length; i++) {
			start1 = start1 + (-paint1.ascent() + paint1.descent());
			canv.drawText(squareLines[i],            
					(int) (AnimatedView.screenW *0.15), start1, paint1);
		}
		Bitmap jelly11;
		 jelly11= Bitmap.createScaledBitmap(Images.jelly1,
				 (int) (AnimatedView.screenW / 10.0F), (int) (AnimatedView.screenW / 10.0F), true);
		canv.drawBitmap(jelly11, (float)(AnimatedView.screenW*0.05)-(jelly11.getWidth()/5),(float) (AnimatedView.screenH*0.67), MainActivity.clear);
		start1 = (float) (AnimatedView.screenH * 0.66);
	
		String baseLines[] = AnimatedView.ctx.getString(R.string.basehelp).split("9");
	
		for (int i = 0; i < baseLines.length; i++) {
			start1 = start1 + (-paint1.ascent() + paint1.descent());
			canv.drawText(baseLines[i],
			(int) (AnimatedView.screenW *0.15), start1, paint1);
		}
		Bitmap stone1;
		 stone1= Bitmap.createScaledBitmap(Images.stone,
				 (int) (AnimatedView.screenW / 10.0F), (int) (AnimatedView.screenW / 10.0F), true);
		canv.drawBitmap(stone1, (float)(AnimatedView.screenW*0.05)-(stone1.getWidth()/5),(float) (AnimatedView.screenH*0.82), MainActivity.clear);
		start1 = (float) (AnimatedView.screenH * 0.81);
	
		String iceLines[] = AnimatedView.ctx.getString(R.string.icehelp).split("9");
	
		for (int i = 0; i < iceLines.length; i++) {
			start1 = start1 + (-paint1.ascent() + paint1.descent());
			canv.drawText(iceLines[i],
			(int) (AnimatedView.screenW *0.15), start1, paint1);
		}
	}

	public boolean hometouch(MotionEvent e) {
		// On a 1000x600 screen play spans x 630 to 900 and y 144 to 246.
		play = new Rect((int) (AnimatedView.screenW * 0.63), (int) (AnimatedView.screenH * 0.24), (int) (AnimatedView.screenW * 0.90),  (int) (AnimatedView.screenH * 0.41));
		moreapp = new Rect((int) (AnimatedView.screenW * 0.12f), (int) (AnimatedView.screenH * 0.79f), (int) (AnimatedView.screenW * 0.30f),(int) (AnimatedView.screenH * 0.92f));
		setting = new Rect((int) (AnimatedView.screenW * 0.41f), (int) (AnimatedView.screenH * 0.79f), (int) (AnimatedView.screenW * 0.59f),(int) (AnimatedView.screenH * 0.92f));
		help = new Rect((int) (AnimatedView.screenW * 0.69f), (int) (AnimatedView.screenH * 0.79f), (int) (AnimatedView.screenW * 0.88f),(int) (AnimatedView.screenH * 0.92f));
		if (hometouch) {
			if (e.getAction() == MotionEvent.ACTION_DOWN) {
				downX = (int) e.getX();
				downY = (int) e.getY();
				
				if (play.contains(downX, downY)) {
					isPlayBtnPressed = true;
					if(AnimatedView.soundoff==false)
					{
						// Stopping first restarts the click sound if it is still playing from an
						// earlier press.
						Sound.stopSound(12);
						Sound.playSound(12);
					}
				} else if (moreapp.contains(downX, downY)) {
					isMoreBtnPressed = true;
					if(AnimatedView.soundoff==false)
					{
						Sound.stopSound(12);
						Sound.playSound(12);
					}
				} else if (setting.contains(downX, downY)) {
					isSettingBtnPressed = true;
					if(AnimatedView.soundoff==false)
					{
						Sound.stopSound(12);
						Sound.playSound(12);
					}
				} else if (help.contains(downX, downY)) {
					isHelpBtnPressed = true;
					if(AnimatedView.soundoff==false)
					{
						Sound.stopSound(12);
						Sound.playSound(12);
					}
				}
			} 
			if (e.getAction() == MotionEvent.ACTION_UP) {
				ne_x = (int) e.getX();
				ne_y = (int) e.getY();
				
				if (isPlayBtnPressed) {
					isPlayBtnPressed = false;
				} else if (isMoreBtnPressed) {
					isMoreBtnPressed = false;
				} else if (isSettingBtnPressed) {
					isSettingBtnPressed = false;
				} else if (isHelpBtnPressed) {
					isHelpBtnPressed = false;
				}
				// The action depends only on where the finger lifts, not on which flag was set on
				// down, so a lift inside a button acts even if the press began elsewhere.
				if (play.contains(ne_x, ne_y)) {
					AnimatedView.ishomepage = false;
					AnimatedView.resetGameLevel = true;
					AnimatedView.isPageLevel = true;
				} else if (moreapp.contains(ne_x, ne_y)) {
					// Opens the fixed address in whichever app handles ACTION_VIEW for it.
					Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(DefaultData.defaultUrl));
					AnimatedView.ctx.startActivity(in);
				} else if (setting.contains(ne_x, ne_y)) {
					AnimatedView.settingpage = true;
					// Turning hometouch off stops taps on the hidden title buttons while the
					// settings page is up.
					HomePage.hometouch = false;
				} else if (help.contains(ne_x, ne_y)) {
				
					// homepagedraw shows the help screen from the next frame on.
					helppage=true;
				HomePage.hometouch = false;
				}
			}
			
		}

		// Always true, so the event counts as handled whatever happened.
		return true;
	}

	

	/**
	 * Stretches the whole bitmap into the box from (x1,y1) to (x2,y2), truncating the corners to
	 * whole pixels; the aspect ratio is not kept.
	 */
	public static void iamge_drw(float x1, float y1, float x2, float y2,
			Canvas canvas, Bitmap bm) {
		Rect src = new Rect(0, 0, bm.getWidth(), bm.getHeight());
		Rect dstRect = new Rect((int) x1, (int) y1, (int) x2, (int) y2);
		canvas.drawBitmap(bm, src, dstRect, MainActivity.clear);

	}

}
