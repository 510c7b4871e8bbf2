/*
 * Grows a blast image over a cell frame by frame; when it is fully grown, it clears the cells
 * around it through AnimatedView and drops itself from the shared blast list.
 */
package com.WELBENIA.flowerssplashgarden;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

// a left-over move's bomb going off over the 3x3 cells around it once the level is won
public class Bomb3x3blast {
	int row, col;
	float frameincrease;
	private int soundcount;

	Bomb3x3blast(int row, int col) {
		this.row = row;
		this.col = col;
	}

	public void paint(Canvas c) {
		// The counter makes the sound play only on the first paint.
		soundcount++;
		if (soundcount == 1 && !AnimatedView.soundoff) {
			Sound.stopSound(16);
			Sound.playSound(16);
		}
		float x = AnimatedView.leftgap + (col * Images.matblockwith) + (Images.matblockwith / 2.0f);
		float y = AnimatedView.topgap + (int) (AnimatedView.screenH * 0.01621) + (row * Images.matblockheight) + (Images.matblockheight / 2.0f);
		c.drawBitmap(Images.blast, new Rect(0, 0, Images.blast.getWidth(), Images.blast.getHeight()),
				new RectF(x - (frameincrease * Images.matblockwith), y - (frameincrease * Images.matblockheight),
						x + (frameincrease * Images.matblockwith), y + (frameincrease * Images.matblockheight)),
				MainActivity.clear);
		// The scale goes 0, 0.25 … 1.25 over six paints; the seventh draws at 1.5, three cells
		// wide and tall, and fires the effect.
		if (frameincrease < 1.5f) {
			frameincrease += 0.25f;
		} else {
			AnimatedView.bomb3x3pawer21(row, col);
			AnimatedView.ballburst = true;
			AnimatedView.bomblastlist.remove(this);
			if (AnimatedView.bomblastlist.isEmpty()) {
				AnimatedView.bombblast = false;
			}
		}
	}
}
