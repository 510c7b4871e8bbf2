/*
 * Animates one star from Images.ballstarsprite: starpaint, called once a frame, waits out delay,
 * then on each call turns it 5 more degrees about (x, y), grows its half-size past
 * GameScale.width(15), shrinks it, and moves x to a random spot.
 */
package com.WELBENIA.flowerssplashgarden;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Random;

public class Jellystaranim {

	int x, y;
	private boolean star,canMove;
	private int couter;
	private int bombcounter;
	private int scalebitmapx;

	private int index;

	private int delay;
	Random rand = new Random();
	Jellystaranim(int x, int y,int index, int delay) {
		this.x = x;
		this.y = y;
		star = true;
		this.index= index;
		this.delay = delay;
		canMove = false;

	}

	public void starpaint(Canvas canvas) {

		if(!canMove) {
			// With a delay of 2, calls one and two count up to 2, the third sets canMove, and
			// drawing begins on the fourth.
			if (couter < delay) {
				couter++;
			} else {
				couter = 0;
				canMove = true;

			}
		}
		else {
			couter = 0;
			bombcounter = bombcounter + 5;
			canvas.save();
			canvas.rotate(bombcounter, x, y);
			canvas.drawBitmap(Images.ballstarsprite[index], new Rect(0, 0, Images.ballstarsprite[0].getWidth(), Images.ballstarsprite[0].getHeight()), new Rect(x - scalebitmapx, y - scalebitmapx, x  + scalebitmapx, y  + scalebitmapx), MainActivity.clear);
			canvas.restore();

			if (star) {
				if (scalebitmapx <= GameScale.width(15.0F)) {
					scalebitmapx = (int) (scalebitmapx + (GameScale.width(3.0F)));
				} else {
					star = false;
				}

			}
			if (!star) {
				if (scalebitmapx >= 0) {
					scalebitmapx = (int) (scalebitmapx - GameScale.width(3.0F));
				} else {
					star = true;
					// The new x is GameScale.width of a value from 410 to 459.
					x = (int) GameScale.width((rand.nextInt(50) + 410));
				}
			}
		}

	}

}
