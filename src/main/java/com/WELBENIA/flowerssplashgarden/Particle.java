/*
 * Each particle starts at a point, heading in a random direction at 4 to 11 scaled width units a
 * frame. It moves by that velocity on every update and fades out over seven frames.
 */
package com.WELBENIA.flowerssplashgarden;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

// a star flying out from a burst ball and fading until its life runs out
public class Particle {

	public static final int DEFAULT_LIFETIME = 7; // frames
	public static boolean animation;

	protected float x, y, xv, yv;
	protected int age;
	protected Bitmap bitmap;
	Paint paint = new Paint();

	public Particle(int x, int y, Bitmap bitmap) {
		this.x = x;
		this.y = y;
		this.bitmap = bitmap;
		double angle = AnimatedView.random.nextDouble() * 2 * Math.PI;
		float speed = GameScale.width(4 + AnimatedView.random.nextInt(8));
		xv = (float) (Math.cos(angle) * speed);
		yv = (float) (Math.sin(angle) * speed);
		animation = true;
	}

	public boolean isAlive() {
		return age < DEFAULT_LIFETIME;
	}

	public void update() {
		x += xv;
		y += yv;
		age++;
	}

	public void draw(Canvas canvas) {
		// At age 3 the alpha is 255 - 765/7 = 255 - 109 = 146, so a live particle's alpha runs
		// from 255 down to 37.
		paint.setAlpha(255 - (255 * age / DEFAULT_LIFETIME));
		canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2, y - bitmap.getHeight() / 2, paint);
	}
}
