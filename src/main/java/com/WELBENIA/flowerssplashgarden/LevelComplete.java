/*
 * Draws the level-complete screen each frame and handles its two buttons. onlevelcompleted paints
 * the panel, the buttons and an outlined title, then startotal animates the earned stars. Three
 * empty slots are drawn, the star at index j zooms in through star() while glow() pulses a halo,
 * and stars below j are drawn filled. The animation progress lives in static fields (j, counter1,
 * counterplay, up), so it carries across frames and across instances. onTouchDown marks the
 * pressed button and plays a click; onTouchUp acts on where the finger lifts, records the result
 * and saves.
 */
package com.WELBENIA.flowerssplashgarden;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class LevelComplete
{
	Paint strokePaint = new Paint();
	Paint textPaint = new Paint();
	/**
	 * Frames spent on the star that is zooming in now. star() resets it to 0 when a star lands, so
	 * the value 1 marks the first frame of each star.
	 */
	private int counter;
	/**
	 * counterplat2 counts glow() calls so the halo changes only on every second call. counterplay
	 * is the halo's half-size in pixels, counter1 is how far the zooming star is inflated on each
	 * side, and j is how many stars have landed.
	 */
	public static int counterplat2=0,counterplay=0,counter1,j;
	/**
	 * Direction of the halo pulse: true grows counterplay and false shrinks it. It starts false
	 * with counterplay at 0, so the first call flips it to true.
	 */
	public static boolean up;
	
	public void onlevelcompleted(Canvas c)
	{	
		c.drawBitmap(Images.hanny,(float)(AnimatedView.screenW*0.5-Images.hanny.getWidth()/2),(float)(AnimatedView.screenH*0.49-Images.hanny.getHeight()/2),MainActivity.clear);
		
		// The paints are set up again on every frame, so the size follows the screen height
		// (screenH/25, e.g. 32 px at 800 px). The title is drawn twice at the same spot, white
		// stroke first and red fill over it, to give an outlined look.
		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);			
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(3.0f);	
		strokePaint.setTypeface(MainActivity.levelCompletetext);
		textPaint.setTypeface(MainActivity.levelCompletetext);
		strokePaint.setColor(Color.WHITE);			
		
		textPaint.setAntiAlias(true);
		textPaint.setSubpixelText(true);		
		textPaint.setColor(AnimatedView.ctx.getResources().getColor(R.color.red));
		
		strokePaint.setTextSize(AnimatedView.screenH /25.0f);
		textPaint.setTextSize(AnimatedView.screenH/25.0f);
		
		
		if(!AnimatedView.isMenuBtnPressed)
			c.drawBitmap(Images.home,(float)(AnimatedView.screenW*0.2),(float)(AnimatedView.screenH*0.49),MainActivity.clear);

		else
			c.drawBitmap(Images.home,(float)(AnimatedView.screenW*0.2),(float)(AnimatedView.screenH*0.49),MainActivity.clear);
		
		if(!AnimatedView.isRetryBtnPressed)
			c.drawBitmap(Images.next,(float)(AnimatedView.screenW*0.55),(float)(AnimatedView.screenH*0.49),MainActivity.clear);

		else
			c.drawBitmap(Images.next,(float)(AnimatedView.screenW*0.55),(float)(AnimatedView.screenH*0.49),MainActivity.clear);

		// Subtracting half the measured width centres the text on half the screen width; the
		// baseline sits at 42% of the height.
		c.drawText(AnimatedView.ctx.getString(R.string.LevelComplted),(float) (AnimatedView.screenW * 0.5 - (strokePaint.measureText(AnimatedView.ctx.getString(R.string.LevelComplted)) * 0.5)), (float) (AnimatedView.screenH * 0.42),strokePaint);
		c.drawText(AnimatedView.ctx.getString(R.string.LevelComplted),(float) (AnimatedView.screenW * 0.5 - (textPaint.measureText(AnimatedView.ctx.getString(R.string.LevelComplted)) * 0.5)), (float) (AnimatedView.screenH * 0.42),textPaint);						
		startotal(c);
	}
	//-------------------------------------------------------------- TOTAL STARS--------------------------------------------	
	
	private void startotal(Canvas c)
	{
		int k;
		// Empty slots for three stars, one star width apart, starting at 30% of the width. The
		// middle slot (k == 1) sits 1% of the height higher, and each destination is square
		// because the width is used for both sides.
		for(k = 0; k <= 2; k++)
		{
			if( k==1 ){
				c.drawBitmap(Images.star1,	new Rect(0,0,Images.star.getWidth(),Images.star.getHeight()), new Rect((int) (AnimatedView.screenW * 0.3f + Images.star.getWidth() * k), (int) (AnimatedView.screenH * 0.25f), (int) (AnimatedView.screenW * 0.3f + Images.star.getWidth() * k + Images.star.getWidth()), (int) (AnimatedView.screenH * 0.25f + Images.star.getWidth())), MainActivity.clear);
			}
			else{
				c.drawBitmap(Images.star1,	new Rect(0,0,Images.star.getWidth(),Images.star.getHeight()), new Rect((int) (AnimatedView.screenW * 0.3f + Images.star.getWidth() * k), (int) (AnimatedView.screenH * 0.26f), (int) (AnimatedView.screenW * 0.3f + Images.star.getWidth() * k + Images.star.getWidth()), (int) (AnimatedView.screenH * 0.26f + Images.star.getWidth())), MainActivity.clear);
			}
		}

		// Animates only while fewer stars have landed than were earned; with countStar 0 only the
		// empty slots show.
		if (j < AnimatedView.countStar)
		{
			counter++;
			// counter equals 1 only on a star's first frame, so the chime plays once per star, and
			// stopping it first restarts it if it is still playing. Star 0 also seeds the
			// inflation at screenW/8 + screenW/16, e.g. 90 px for a 480 px width.
			if( j==0 && counter == 1 )			
			{
				counter1=(int)((AnimatedView.screenW/8.0f) + (((AnimatedView.screenW/8.0f)/2.0f)));
				if(!AnimatedView.soundoff){
					Sound.stopSound(18);
					Sound.playSound(18);
				}
			}
			if( j==1 && counter == 1 ){
				if(!AnimatedView.soundoff){
					Sound.stopSound(18);
					Sound.playSound(18);
				}
			}
			if( j==2 && counter == 1 ){
				if(!AnimatedView.soundoff){
					Sound.stopSound(18);
					Sound.playSound(18);
				}
			}
			glow(c,j);
			star(c);
		}
		// Landed stars are drawn filled in their slots, each with its own glow call.
		for ( k = 0; k < j; k++)
		{
			glow(c,k);
			if( k==1 ){
				c.drawBitmap(Images.star,new Rect(0,0,Images.star1.getWidth(),Images.star1.getHeight()), new Rect((int) (AnimatedView.screenW * 0.3f + Images.star1.getWidth() * k), (int) (AnimatedView.screenH * 0.25f), (int) (AnimatedView.screenW * 0.3f + Images.star1.getWidth() * k + Images.star1.getWidth()), (int) (AnimatedView.screenH * 0.25f + Images.star1.getWidth())), MainActivity.clear);
			}
			else{
				c.drawBitmap(Images.star,new Rect(0,0,Images.star1.getWidth(),Images.star1.getHeight()),new Rect((int) (AnimatedView.screenW * 0.3f + Images.star1.getWidth() * k), (int) (AnimatedView.screenH * 0.26f), (int) (AnimatedView.screenW * 0.3f + Images.star1.getWidth() * k + Images.star1.getWidth()), (int) (AnimatedView.screenH * 0.26f + Images.star1.getWidth())), MainActivity.clear);
			}
		}
	}

	private void star(Canvas c)
	{		
		// Each frame shrinks the inflation by 3% of the height, and the compound assignment
		// truncates the result to int. At 480x800 it goes 90, 66, 42, 18, -6. On the next frame j
		// advances, counter restarts so the next star's chime fires, and counter1 is seeded again
		// at 90.
		if (counter1 > 0)
		{
			counter1-=(AnimatedView.screenH*0.03);
		}
		else
		{
			j++;
			counter = 0;
			counter1 = (int)((AnimatedView.screenW/8.0f) + (((AnimatedView.screenW/8.0f)/2.0f)));
		}
		// After a star lands j may reach countStar, and this check stops a star from being drawn
		// beyond the earned ones. The halo and the star share one rectangle: the slot grown by
		// counter1 on every side.
		if (j < AnimatedView.countStar)
		{
			if( j==1 ){
				c.drawBitmap(Images.glow,new Rect(0,0,Images.glow.getWidth(),Images.glow.getHeight()), new Rect((int) (AnimatedView.screenW * 0.3f + j * Images.star.getWidth() - counter1), (int) (AnimatedView.screenH * 0.25f - counter1), (int) (AnimatedView.screenW * 0.3f + j * Images.star.getWidth() + Images.star.getWidth() + counter1), (int) (AnimatedView.screenH * 0.25f + Images.star.getWidth() + counter1)), MainActivity.clear);
				c.drawBitmap(Images.star,new Rect(0,0,Images.star1.getWidth(),Images.star1.getHeight()), new Rect((int) (AnimatedView.screenW * 0.3f + j * Images.star.getWidth() - counter1), (int) (AnimatedView.screenH * 0.25f - counter1), (int) (AnimatedView.screenW * 0.3f + j * Images.star.getWidth() + Images.star.getWidth() + counter1), (int) (AnimatedView.screenH * 0.25f + Images.star.getWidth() + counter1)), MainActivity.clear);
			}
			else{
				c.drawBitmap(Images.glow,new Rect(0,0,Images.glow.getWidth(),Images.glow.getHeight()), new Rect((int) (AnimatedView.screenW * 0.3f + j * Images.star.getWidth() - counter1),(int) (AnimatedView.screenH * 0.26f - counter1), (int) (AnimatedView.screenW * 0.3f + j * Images.star.getWidth() + Images.star.getWidth() + counter1), (int) (AnimatedView.screenH * 0.26f + Images.star.getWidth() + counter1)), MainActivity.clear);
				c.drawBitmap(Images.star,new Rect(0,0,Images.star1.getWidth(),Images.star1.getHeight()), new Rect((int) (AnimatedView.screenW * 0.3f + j * Images.star.getWidth() - counter1), (int) (AnimatedView.screenH * 0.26f - counter1), (int) (AnimatedView.screenW * 0.3f + j * Images.star.getWidth() + Images.star.getWidth() + counter1), (int) (AnimatedView.screenH * 0.26f + Images.star.getWidth() + counter1)), MainActivity.clear);
			}
		}
	}

	/**
	 * Pulses the halo half-size between about 0.26 and 0.29 of the screen width, one step of
	 * 0.002083 width on every second call. The step is added to an int, so it is truncated.
	 * startotal calls this once per drawn star, so the pulse runs faster as more stars land.
	 */
	private void glow(Canvas c,int i)
	{
		Paint p=new Paint();
		p.setAlpha(150);
		counterplat2++;
		if(up){
			if(counterplay <= (AnimatedView.screenW*0.2916666666666667)){
				if(counterplat2%2==0){
					counterplay+=(AnimatedView.screenW*0.002083);
				}
			}
			else{
				up= false;
			}
		}
		if(!up){
			if(counterplay  >= (AnimatedView.screenW*0.2604166666666667)){
				if(counterplat2%2==0){
					counterplay-=(AnimatedView.screenW*0.002083);
				}
			}
			else{
				up=true;
			}
		}
		// Only the middle star gets a halo: a square of half-size counterplay centred on that
		// slot, drawn at alpha 150.
		if( i==1 ){
			c.drawBitmap(Images.glow1,new Rect(0,0,Images.glow.getWidth(),Images.glow.getHeight()), new Rect((int) (AnimatedView.screenW * 0.3f + Images.star.getWidth() * i+Images.star.getWidth()/2 - counterplay), (int) (AnimatedView.screenH * 0.26f +Images.star.getWidth()/2 - counterplay), (int) (AnimatedView.screenW * 0.3f + Images.star.getWidth() * i + Images.star.getWidth()/2 + counterplay), (int) (AnimatedView.screenH * 0.26f) +Images.star.getWidth()/2 + counterplay), p);
		}
	}
	
	public void onTouchDown(int x_dn, int y_dn)
	{
		
			// The hit boxes use each bitmap's top-left corner and size, matching where it is
			// drawn. Home is tested first, so any overlap goes to it.
			if (x_dn >= (float)(AnimatedView.screenW*0.2) && x_dn <= (float)(AnimatedView.screenW*0.2)+Images.home.getWidth()&& y_dn >= (float)(AnimatedView.screenH*0.49) && y_dn <= (float)(AnimatedView.screenH*0.49)+ Images.home.getHeight()){
				AnimatedView.isMenuBtnPressed =true;
				
				if (!AnimatedView.soundoff) {
					Sound.stopSound(12);
					Sound.playSound(12);
				}
			} else if (x_dn >= (float)(AnimatedView.screenW*0.55) && x_dn <= (float)(AnimatedView.screenW*0.55+Images.next.getWidth()) && y_dn >= (float)(AnimatedView.screenH*0.49) && y_dn <= (float)(AnimatedView.screenH*0.49)+ Images.next.getHeight()){
				
				AnimatedView.isNextBtnPressed =true;
				if (!AnimatedView.soundoff) {
					Sound.stopSound(12);
					Sound.playSound(12);
				}
			}
			
		 
	} 

	public void onTouchUp(int x_up, int y_up) {
	
		MainActivity main = (MainActivity)AnimatedView.ctx;
		// Only one pressed flag is cleared, next before menu.
		if( AnimatedView.isNextBtnPressed )
			AnimatedView.isNextBtnPressed = false;
		else if( AnimatedView.isMenuBtnPressed )
			AnimatedView.isMenuBtnPressed = false;
		
		// The action depends only on where the finger lifts, not where it went down. A release
		// outside both buttons changes nothing, but state is still saved below.
		if (x_up >= (float)(AnimatedView.screenW*0.2) && x_up <= (float)(AnimatedView.screenW*0.2)+Images.home.getWidth()&& y_up >= (float)(AnimatedView.screenH*0.49) && y_up <= (float)(AnimatedView.screenH*0.49)+ Images.home.getHeight()){
			keepResult();
			// Home leaves the completed screen, resets the level and switches from play mode to
			// the home page.
			AnimatedView.islevelCompleted = false;
			AnimatedView.resetGameLevel = true;
			AnimatedView.isPlayingMode = false;
			AnimatedView.ishomepage = true;
		} else if (x_up >= (float)(AnimatedView.screenW*0.55) && x_up <= (float)(AnimatedView.screenW*0.55+Images.next.getWidth()) && y_up >= (float)(AnimatedView.screenH*0.49) && y_up <= (float)(AnimatedView.screenH*0.49)+ Images.next.getHeight()){
			keepResult();
			AnimatedView.islevelCompleted = false;
			AnimatedView.resetGameLevel = true;
			// Next keeps the same result handling but stays in play mode and asks for the next
			// level.
			AnimatedView.goToNextLevel = true;
		}
		main.saveState();
	
	}

	// unlocks the next level when this one was the last open, and keeps this level's best stars
	private void keepResult() {
		// levelno is 1-based, so level 3 uses starArray[2]. gameLevel grows only when the finished
		// level was the highest open one, so replaying an older level unlocks nothing. Stars only
		// rise: a stored 3 stays when a replay earns 1.
		if(AnimatedView.levelno == MainActivity.gameLevel){
			MainActivity.gameLevel++;
		}
		if (MainActivity.starArray[AnimatedView.levelno - 1] < AnimatedView.countStar)
			MainActivity.starArray[AnimatedView.levelno - 1] = AnimatedView.countStar;
	}
}
