/*
 * Animates a horizontal blast across one board row: each paint call draws an image centred on the
 * screen and wider than the last, and the effect ends by clearing the shared blast list.
 */
package com.WELBENIA.flowerssplashgarden;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public class Horizontalblast {

	int row, col,frameincrease;
	
	private int soundcount;
	
	Horizontalblast(int row, int col) {
		this.row = row;
		this.col = col;
	

	}
	public void paint(Canvas c) {
		 // The counter makes sound 17 play only on the first frame of each run.
		 soundcount=soundcount+1;
			if(soundcount==1&&AnimatedView.soundoff==false)
			{
				Sound.stopSound(17);
				Sound.playSound(17);	
			}
		
		c.drawBitmap(Images.horizontalvertical[0], new Rect(0, 0, Images.horizontalvertical[0].getWidth(), Images.horizontalvertical[0].getHeight()),new RectF((float)(AnimatedView.screenW*0.5-frameincrease),AnimatedView.topgap+(int)(AnimatedView.screenH * 0.01621) + (row * Images.matblockheight),(float)(AnimatedView.screenW*0.5+frameincrease) , AnimatedView.topgap+(int)(AnimatedView.screenH * 0.01621) + (row * Images.matblockheight) + Images.matblockheight), MainActivity.clear);
		// The half-width grows by 9% of the screen width per frame; on a 1000-pixel screen it goes
		// 0, 90 up to 540, and the frame drawn at 540 is the last.
		if(frameincrease<AnimatedView.screenW/2.0F)
		 {
          frameincrease= (int)(frameincrease+AnimatedView.screenW*0.09);
		 }else
		 {
		frameincrease=0;
		soundcount=0;
		// Clears every queued horizontal blast, not only this one.
		AnimatedView.horizontalblastlist.clear();
	}
    }
}
