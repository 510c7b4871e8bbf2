/*
 * Draws a spinning jelly block for each entry of lockBox, which holds one BallAnimation built at
 * the given point; each paint call turns it 5 degrees further and then advances that
 * BallAnimation.
 */
package com.WELBENIA.flowerssplashgarden;

import android.graphics.Canvas;
import android.graphics.Rect;

public class LockCrackAnimation {
	public BallAnimation[] lockBox = new BallAnimation[1];
	private int bombcounter;

	public LockCrackAnimation(int x, int y) {
		
		for (int i = 0; i < lockBox.length; i++) {
			
			lockBox[i] = new BallAnimation(x,y,i);
		}
	}

	protected void paintBox1(Canvas canvas) {
		bombcounter+=5;
		for (int i = 0; i < lockBox.length; i++) {
			canvas.save();

			canvas.rotate(bombcounter, lockBox[i].animx + Images.matblockheight / 2, lockBox[i].animy + Images.matblockheight / 2);
			// Draws slice i of jelly2, using jelly1's width as the slice width, scaled into a
			// square matblockheight on a side.
			canvas.drawBitmap(Images.jelly2, new Rect(i * Images.jelly1.getWidth(), 0, i * Images.jelly1.getWidth() + Images.jelly1.getWidth(), Images.jelly1.getHeight()), new Rect(lockBox[i].animx, lockBox[i].animy, (int) (lockBox[i].animx + Images.matblockheight), (int) (lockBox[i].animy + Images.matblockheight)), MainActivity.clear);
			lockBox[i].projectile_loop();
			canvas.restore();
		}
	}
}
