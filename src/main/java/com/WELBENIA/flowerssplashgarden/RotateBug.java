package com.WELBENIA.flowerssplashgarden;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RotateBug {

	// the bitmap turned by the given angle in degrees
	public Bitmap getOrientedPhoto(Bitmap bitmap, int degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
