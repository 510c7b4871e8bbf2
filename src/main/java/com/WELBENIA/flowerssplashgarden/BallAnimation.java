package com.WELBENIA.flowerssplashgarden;

// the broken part of a double jelly, thrown out along an arc
public class BallAnimation {
	int animx, animy;
	private float speedx, speedy;

	BallAnimation(int x, int y, int index) {
		animx = x;
		animy = y;
		// Even indices fly right, odd ones left; each starts upward and gravity pulls it back.
		speedx = GameScale.width(index % 2 == 0 ? 6 : -6);
		speedy = -GameScale.height(20);
	}

	public void projectile_loop() {
		animx += speedx;
		animy += speedy;
		// Gravity: 2 design pixels per frame are added to the downward speed.
		speedy += GameScale.height(2);
	}
}
