/*
 * Draws a vertical blast strip over one board column that grows outward from the vertical screen
 * centre each frame until it spans two thirds of the screen height, then resets and clears the
 * whole AnimatedView.verticalblastlist.
 */
package com.WELBENIA.flowerssplashgarden;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public class Verticalblast {
	int row, col;

	Verticalblast(int row, int col) {
		this.row = row;
		this.col = col;
	}

	int frameincrease;
	private int soundcount;

	public void paint(Canvas c) {
		// Counts calls so sound 17 plays only on the first paint of a blast; it resets at the end.
		soundcount++;
		if (soundcount == 1) {
			if (!AnimatedView.soundoff) {
				Sound.stopSound(17);
				Sound.playSound(17);
			}
		}
		// The strip covers one block width at the column's x and runs from centre minus
		// frameincrease to centre plus frameincrease.
		c.drawBitmap(Images.horizontalvertical[1], new Rect(0, 0,
				Images.horizontalvertical[1].getWidth(),
				Images.horizontalvertical[1].getHeight()), new RectF(
				AnimatedView.leftgap + (col * Images.matblockwith),
				(float) ((AnimatedView.screenH * 0.5) - (frameincrease)),
				(AnimatedView.leftgap + (col * Images.matblockwith))
						+ Images.matblockwith,
				(float) ((AnimatedView.screenH * 0.5) + (frameincrease))),
				MainActivity.clear);
		// Example with screenH 1000: each step adds 60, giving heights 0, 60, ..., 360 across
		// seven drawn frames; at 360 the check fails and everything resets.
		if (frameincrease < AnimatedView.screenH / 3.0f) {
			frameincrease += (AnimatedView.screenH * 0.06);
		}else{
			soundcount=0;
			frameincrease = 0;
			AnimatedView.verticalblastlist.clear();
			
		}

	}
}
