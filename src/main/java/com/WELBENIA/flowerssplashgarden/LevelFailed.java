/*
 * Draws the level-failed screen and handles its home and retry buttons. onlevelFailed paints the
 * panel, both buttons and two outlined lines of text, the title and the level number. onTouchDown
 * marks which button is held and plays a click. onTouchUp acts on where the finger lifts by
 * setting the shared AnimatedView flags.
 */
package com.WELBENIA.flowerssplashgarden;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class LevelFailed {
	Paint strokePaint = new Paint();
	Paint textPaint = new Paint();
	public void onlevelFailed(Canvas c)
	{
		
		// The paints are set up on every frame with the text size at a twentieth of the screen
		// height, e.g. 40 px on an 800 px screen.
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
		
		strokePaint.setTextSize(AnimatedView.screenH /20.0f);
		textPaint.setTextSize(AnimatedView.screenH/20.0f);
 
			c.drawBitmap(Images.hanny,(float)(AnimatedView.screenW*0.5-Images.hanny.getWidth()/2),(float)(AnimatedView.screenH*0.49-Images.hanny.getHeight()/2),MainActivity.clear);
			
			if(!AnimatedView.isMenuBtnPressed)
				c.drawBitmap(Images.home, (float)(AnimatedView.screenW*0.2), (float)(AnimatedView.screenH*0.49), MainActivity.clear);

			else
				c.drawBitmap(Images.home,(float)(AnimatedView.screenW*0.2),(float)(AnimatedView.screenH*0.49),MainActivity.clear);
			
			if(!AnimatedView.isRetryBtnPressed)
				c.drawBitmap(Images.retry,(float)(AnimatedView.screenW*0.55),(float)(AnimatedView.screenH*0.49),MainActivity.clear);

			else
				c.drawBitmap(Images.retry,(float)(AnimatedView.screenW*0.55),(float)(AnimatedView.screenH*0.49),MainActivity.clear);

				// Each line is drawn as white stroke and then red fill at the same centred spot,
				// giving an outline. The title sits at 42% of the height, and the Level string
				// plus a space and levelno sits above it at 31%.
				c.drawText(AnimatedView.ctx.getString(R.string.LevelFailed),(float) (AnimatedView.screenW * 0.5 - (strokePaint.measureText(AnimatedView.ctx.getString(R.string.LevelFailed)) * 0.5)), (float) (AnimatedView.screenH * 0.42),strokePaint);
				c.drawText(AnimatedView.ctx.getString(R.string.LevelFailed),(float) (AnimatedView.screenW * 0.5 - (textPaint.measureText(AnimatedView.ctx.getString(R.string.LevelFailed)) * 0.5)), (float) (AnimatedView.screenH * 0.42),textPaint);						
				c.drawText( AnimatedView.ctx.getString(R.string.Level)+" "+AnimatedView.levelno , (float) (AnimatedView.screenW * 0.5 - (strokePaint.measureText(AnimatedView.ctx.getString(R.string.Level)+" "+AnimatedView.levelno) * 0.5)), (float) (AnimatedView.screenH * 0.31),strokePaint);
				c.drawText(AnimatedView.ctx.getString(R.string.Level)+" "+AnimatedView.levelno, (float) (AnimatedView.screenW * 0.5 - (textPaint.measureText(AnimatedView.ctx.getString(R.string.Level)+" "+AnimatedView.levelno) * 0.5)), (float) (AnimatedView.screenH * 0.31),textPaint);						
		}
	
	public void onTouchDown(int x_dn, int y_dn)
	{
		
			// The home and retry hit boxes match the drawn bitmaps' top-left corners and sizes,
			// and home is tested first.
			if (x_dn >= (float)(AnimatedView.screenW*0.2) && x_dn <= (float)(AnimatedView.screenW*0.2)+Images.home.getWidth()&& y_dn >= (float)(AnimatedView.screenH*0.49) && y_dn <= (float)(AnimatedView.screenH*0.49)+ Images.home.getHeight()){
				AnimatedView.isMenuBtnPressed =true;
				if (!AnimatedView.soundoff) {
					Sound.stopSound(12);
					Sound.playSound(12);
				}
			} else if (x_dn >= (float)(AnimatedView.screenW*0.55) && x_dn <= (float)(AnimatedView.screenW*0.55+Images.retry.getWidth()) && y_dn >= (float)(AnimatedView.screenH*0.49) && y_dn <= (float)(AnimatedView.screenH*0.49)+ Images.retry.getHeight()){
				
				AnimatedView.isRetryBtnPressed =true;
				if (!AnimatedView.soundoff) {
					Sound.stopSound(12);
					Sound.playSound(12);
				}
			}
			 
	} 

	public void onTouchUp(int x_up, int y_up) {
		
		// Only one pressed flag is cleared, retry before menu.
		if( AnimatedView.isRetryBtnPressed )
			AnimatedView.isRetryBtnPressed = false;
		else if( AnimatedView.isMenuBtnPressed )
			AnimatedView.isMenuBtnPressed = false;
		// The action depends only on where the finger lifts. Home leaves play mode for the home
		// page; unlike the completed screen, no result is stored and no state is saved.
		if (x_up >= (float)(AnimatedView.screenW*0.2) && x_up <= (float)(AnimatedView.screenW*0.2)+Images.home.getWidth()&& y_up >= (float)(AnimatedView.screenH*0.49) && y_up <= (float)(AnimatedView.screenH*0.49)+ Images.home.getHeight()){
			AnimatedView.isLevelFailed = false;
			AnimatedView.resetGameLevel = true;
			AnimatedView.isPlayingMode = false;
			AnimatedView.ishomepage = true;
		}else if (x_up >= (float)(AnimatedView.screenW*0.55) && x_up <= (float)(AnimatedView.screenW*0.55+Images.retry.getWidth()) && y_up >= (float)(AnimatedView.screenH*0.49) && y_up <= (float)(AnimatedView.screenH*0.49)+ Images.retry.getHeight()){
			
			// Retry only clears the failed flag and asks for a reset, so play mode stays on and
			// the same level restarts.
			AnimatedView.isLevelFailed = false;
			AnimatedView.resetGameLevel = true;
		}
		
	}
}
