/*
 * Loops on its own thread, locking the surface canvas, letting the view draw into it and posting
 * it, until setRunning(false) is called.
 */
package com.WELBENIA.flowerssplashgarden;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

// draws the game view on its surface, frame after frame, while running
public class GameThread extends Thread {
	private SurfaceHolder surfaceHolder;
	private AnimatedView view;
	private volatile boolean running = false;

	public GameThread(SurfaceHolder surfaceHolder, AnimatedView view) {
		this.surfaceHolder = surfaceHolder;
		this.view = view;
		AnimatedView.mSurfaceHolder = surfaceHolder;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		while (running) {
			Canvas c = surfaceHolder.lockCanvas();
			// lockCanvas can give null when the surface is not ready; that pass is skipped and the
			// loop tries again.
			if (c != null) {
				try {
					synchronized (surfaceHolder) {
						view.onDraw(c);
					}
				} finally {
					surfaceHolder.unlockCanvasAndPost(c);
				}
			}
		}
	}
}
