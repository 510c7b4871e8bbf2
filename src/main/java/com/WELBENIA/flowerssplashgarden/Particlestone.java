package com.WELBENIA.flowerssplashgarden;

import android.graphics.Bitmap;

// an ice piece of a broken stone, flying out as a star does
public class Particlestone extends Particle {

	public Particlestone(int x, int y, Bitmap bitmap) {
		super(x, y, bitmap);
	}
}
