/*
 * Turns each downloaded picture into a copy with rounded corners before ImageLoader puts it on its
 * view. shape runs inside the background load, so this drawing stays off the main thread.
 */
package com.MELRAZO.ierek.lazyloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * ImageLoader that shows each picture with rounded corners.
 */
public class Image_Load_Round extends ImageLoader {

	public Image_Load_Round(Context context) {
		super(context);
	}

	@Override
	protected Bitmap shape(Bitmap bitmap) {
		// A new ARGB_8888 bitmap starts fully transparent, so whatever lies outside the rounded
		// rectangle stays see-through. The CLAMP shader paints the original pixels at their own
		// positions.
		Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		// The corner radius is an eighth of the shorter side: a 400x300 picture gets 300 / 8 =
		// 37.5 pixels.
		float radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 8f;
		new Canvas(rounded).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
		return rounded;
	}
}
