/*
 * Draws the in-game heads-up display onto a Canvas: level, moves left, score, a star rating and,
 * depending on the level number, a target or a base counter. Each call configures its paints again
 * from AnimatedView's screen size and MainActivity's typeface. Every text is drawn as an outline
 * with strokePaint and then as a white fill with whitePaint, so both use the same size and
 * position. Positions are fractions of screenW and screenH, or GameScale values given for a 480 px
 * wide screen. The star rating is also written back to AnimatedView.countStar.
 */
package com.WELBENIA.flowerssplashgarden;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class Drawtext 
{
		
	/**
	 * Both star bitmaps are scaled again on every draw call.
	 */
	public static Bitmap star;
public static Bitmap star1;
public float blockW,blockH;
	public float top,left;
	Paint strokePaint=new Paint(); 
	Paint whitePaint=new Paint();
	public static int count=0;
	public static int r;
	Random rand=new Random();
	Paint paint=new Paint();
Paint paint2=new Paint();
Paint paint3=new Paint();

	/**
	 * Needs AnimatedView.ctx, the screen size and the Images bitmaps to be set before it is
	 * called, and it is meant to run on every frame.
	 */
	public void drawlevelandmovetext(Canvas c)
	{
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(3);
		paint.setSubpixelText(true);
		paint.setTypeface(MainActivity.levelCompletetext);
		paint.setTextSize(AnimatedView.screenW/20.0f);
		paint.setColor(Color.BLACK);
		
		paint2.setColor(Color.WHITE);
		paint2.setTextSize(AnimatedView.screenW/20.0f);
		paint2.setAntiAlias(true);
		paint2.setSubpixelText(true);
		paint2.setTypeface(MainActivity.levelCompletetext);
		
		paint3.setColor(Color.WHITE);

	
		blockW=AnimatedView.screenW/9.0f;
		blockH=AnimatedView.screenH/10.0f;
	
		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(3);
		strokePaint.setColor(Color.BLACK);
		strokePaint.setTypeface(MainActivity.levelCompletetext);
        // Text height is 1/25 of the screen width; for example, 480 px gives 19.2 px.
        strokePaint.setTextSize(AnimatedView.screenW/25.0f);

		
		
		whitePaint.setTypeface(MainActivity.levelCompletetext);
		whitePaint.setAntiAlias(true);
		whitePaint.setSubpixelText(true);
		whitePaint.setColor(Color.WHITE);
		// Replaces the black set above, so outlines use the strokeColor resource.
		strokePaint.setColor(AnimatedView.ctx.getResources().getColor(R.color.strokeColor));
		whitePaint.setTextSize(AnimatedView.screenW/25.0f);
		whitePaint.setTypeface(MainActivity.levelCompletetext);
		whitePaint.setAntiAlias(true);
		whitePaint.setSubpixelText(true);
		
		// each text is drawn twice: first its outline, then its white fill on top
		c.drawText(AnimatedView.ctx.getString(R.string.Level)+": "+AnimatedView.levelno, (int) (AnimatedView.screenW*0.17 -  strokePaint.measureText(AnimatedView.ctx.getString(R.string.Level)+": "+AnimatedView.levelno) *0.5) , (float) (AnimatedView.screenH * 0.86) , strokePaint);
		// x is 17% of the screen width minus half the text width, so the text is centred there; on
		// a 480 px screen that centre is at 81.6 px.
		c.drawText(AnimatedView.ctx.getString(R.string.Level)+": "+AnimatedView.levelno, (int) (AnimatedView.screenW*0.17 -  whitePaint.measureText(AnimatedView.ctx.getString(R.string.Level)+": "+AnimatedView.levelno) *0.5) , (float) (AnimatedView.screenH * 0.86) , whitePaint);
		
		
		// The moves label is centred across the screen at 4% of its height, with the number below
		// it at 8%.
		c.drawText(AnimatedView.ctx.getString(R.string.moves), (int) (AnimatedView.screenW*0.5 -  
				
				strokePaint.measureText(AnimatedView.ctx.getString(R.string.moves)) *0.5) , (float) (AnimatedView.screenH * 0.04) , strokePaint);
		
		
		
		
		c.drawText(AnimatedView.ctx.getString(R.string.moves), (int) (AnimatedView.screenW*0.5 -  whitePaint.measureText(AnimatedView.ctx.getString(R.string.moves)) *0.5) 
				  , (float) (AnimatedView.screenH * 0.04) , whitePaint);
		
		
		c.drawText(AnimatedView.leftmoves+"", (int) (AnimatedView.screenW*0.5 -   strokePaint.measureText(AnimatedView.leftmoves+"") *0.5) , (float) (AnimatedView.screenH * 0.08) , strokePaint);
	
		
		c.drawText(AnimatedView.leftmoves+"", (int) (AnimatedView.screenW*0.5 -  whitePaint.measureText(AnimatedView.leftmoves+"") *0.5) , (float) (AnimatedView.screenH * 0.08) ,
				 
				whitePaint);
		
		
		// The score label is centred at 76% of the width.
		c.drawText(AnimatedView.ctx.getString(R.string.score), (int)(AnimatedView.screenW*0.76 -  strokePaint.measureText(AnimatedView.ctx.getString(R.string.score)) *0.5) , (float) (AnimatedView.screenH * 0.04) , strokePaint);
		
		c.drawText(AnimatedView.ctx.getString(R.string.score), (int) (AnimatedView.screenW*0.76 -  whitePaint.measureText(AnimatedView.ctx.getString(R.string.score)) *0.5) , (float) (AnimatedView.screenH * 0.04) , whitePaint);
		
		
		// scale the filled and empty star images
		star=Bitmap.createScaledBitmap(Images.star, (int)(AnimatedView.screenW*0.0416670), (int)(AnimatedView.screenH*0.027), true);

		// Both star images are sized to about 4.2% of the width and 2.7% of the height of the
		// screen.
		star1=Bitmap.createScaledBitmap(Images.star1, (int)(AnimatedView.screenW*0.0416670), (int)(AnimatedView.screenH*0.027), true);
		
		// Three empty stars are drawn first, and any filled stars earned are drawn over them at
		// the same points.
		c.drawBitmap(star1, GameScale.width(390), (float)(AnimatedView.screenH * 0.824), MainActivity.clear);
		c.drawBitmap(star1, GameScale.width(420), (float)(AnimatedView.screenH * 0.824), MainActivity.clear);
		c.drawBitmap(star1, GameScale.width(450), (float)(AnimatedView.screenH * 0.824), MainActivity.clear);

		// The thresholds are target, target plus 5% and target plus 10%; for a target of 1000 they
		// are 1000, 1050 and 1100, so a score of 1060 sets countStar to 2. countStar is only
		// written when a threshold is met, so below the target it keeps its earlier value.
		if(AnimatedView.score >= AnimatedView.target)
		{
			c.drawBitmap(star, GameScale.width(390), (float)(AnimatedView.screenH * 0.824), MainActivity.clear);
			AnimatedView.countStar = 1;
		}
		// The 5% bonus is truncated to int; a target of 30 needs 31.
		if(AnimatedView.score >= (AnimatedView.target + (int)(AnimatedView.target * 0.05))){
			c.drawBitmap(star, GameScale.width(420), (float)(AnimatedView.screenH * 0.824), MainActivity.clear);
			AnimatedView.countStar = 2;
		}
		// This compare uses a double; a target of 30 needs 33.0.
		if(AnimatedView.score >= (AnimatedView.target +  (AnimatedView.target * 0.1))){
			c.drawBitmap(star, GameScale.width(450), (float)(AnimatedView.screenH * 0.824), MainActivity.clear);
			AnimatedView.countStar = 3;
		}

		// levels 31 to 50 show the score together with the target
		if ((AnimatedView.levelno >= 31 && AnimatedView.levelno <= 40) || (AnimatedView.levelno >= 46 && AnimatedView.levelno <= 50)||(AnimatedView.levelno >= 41 && AnimatedView.levelno <= 45)) 
		 {
				// The three ranges together cover levels 31 to 50, which show text such as "
				// 1200/1500" centred at 75% of the width.
				c.drawText(" " + AnimatedView.score + "/" + AnimatedView.target , (int) (AnimatedView.screenW*0.75  -  strokePaint.measureText(" " + AnimatedView.score + "/" + AnimatedView.target) *0.5) 
						, (float) (AnimatedView.screenH * 0.075), strokePaint);
				
				c.drawText(" " + AnimatedView.score + "/" + AnimatedView.target  , (int) (AnimatedView.screenW*0.75 -  whitePaint.measureText(" " + AnimatedView.score + "/" + AnimatedView.target) *0.5) 
						, (float) (AnimatedView.screenH * 0.075), whitePaint);
				
		 } 
		 else
		{
			// Centring measures the score without the leading space, so the drawn text sits a
			// little right of 74%.
			c.drawText(" " + AnimatedView.score, (int) (AnimatedView.screenW*0.74 -  strokePaint.measureText(""+AnimatedView.score)*0.5) 
					, (float) (AnimatedView.screenH * 0.08), strokePaint);
			
			c.drawText(" " + AnimatedView.score, (int) (AnimatedView.screenW*0.74 -  whitePaint.measureText(""+AnimatedView.score)*0.5) 
					, (float) (AnimatedView.screenH * 0.08), whitePaint);
			
		}
  // levels 1-5, 27-30 and 51-60 show the target text
		if ((AnimatedView.levelno >= 1 && AnimatedView.levelno <= 5) || (AnimatedView.levelno >= 27 && AnimatedView.levelno <= 30 || (AnimatedView.levelno >= 51 && AnimatedView.levelno <= 60))) 
		 {
				// Only levels 1-5, 27-30 and 51-60 get the target label; levels 21-26 show neither
				// the target nor the base counter.
				c.drawText(AnimatedView.ctx.getString(R.string.Target), (int) (AnimatedView.screenW*0.25 -  strokePaint.measureText(AnimatedView.ctx.getString(R.string.Target)) *0.5) 
						, (float) (AnimatedView.screenH * 0.04) , strokePaint);
				
				c.drawText(AnimatedView.ctx.getString(R.string.Target), (int) (AnimatedView.screenW*0.25 -  whitePaint.measureText(AnimatedView.ctx.getString(R.string.Target)) *0.5) 
						, (float) (AnimatedView.screenH * 0.04), whitePaint);
				 					
				// The target number goes under its label at 8% of the height.
				c.drawText(" " + AnimatedView.target, (int) (AnimatedView.screenW*0.23 -  strokePaint.measureText(""+AnimatedView.target) *0.5) 
						, (float) (AnimatedView.screenH * 0.08), strokePaint);
					
				c.drawText(" " + AnimatedView.target , (int) (AnimatedView.screenW*0.23 -  whitePaint.measureText(""+AnimatedView.target) *0.5) 
						, (float) (AnimatedView.screenH * 0.08) , whitePaint);
	    }	
		
		// levels 6-20, 31-40 and 46-50 show the base counter
		if ((AnimatedView.levelno >= 6 && AnimatedView.levelno <= 20) || (AnimatedView.levelno >= 31 && AnimatedView.levelno <= 40) || (AnimatedView.levelno >= 46 && AnimatedView.levelno <= 50)) 
		 {
		// Passes four screen-fraction values, the canvas and Images.jelly1 to HomePage.iamge_drw.
		HomePage.iamge_drw((float)((double)AnimatedView.screenW*0.15),(float)((double)AnimatedView.screenH*0.025),
				(float)((double)AnimatedView.screenW*0.23),(float)((double)AnimatedView.screenH*0.076),c,Images.jelly1);
	
		// The y position is 2% of the height plus 1/25 of it, so 6% in all, with text such as
		// "3/8".
		c.drawText("" + AnimatedView.basecount+"/"+AnimatedView.noofbase,(int)(AnimatedView.screenW*0.237),
				(float)(AnimatedView.screenH*0.02+AnimatedView.screenH/25f), strokePaint);
		c.drawText("" + AnimatedView.basecount+"/"+AnimatedView.noofbase, (int)(AnimatedView.screenW*0.237), 
				(float)(AnimatedView.screenH*0.02+AnimatedView.screenH/25f), whitePaint);
	 } 

	}
	
}
