package com.MELRAZO.ierek.lazyloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a picture off the main thread and sets it on its ImageView on the main thread. A view
 * that was handed another URL meanwhile keeps the newer one.
 */
public class ImageLoader {

	Context context;

	public ImageLoader(Context context) {
		this.context = context;
	}

	public void DisplayImage(String url, ImageView imageView) {
		imageView.setTag(url);
		new LoadImage(url, imageView).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/** How the picture is shown; Image_Load_Round rounds its corners. */
	protected Bitmap shape(Bitmap bitmap) {
		return bitmap;
	}

	class LoadImage extends AsyncTask<Void, Void, Bitmap> {
		String url;
		ImageView imageView;

		LoadImage(String url, ImageView imageView) {
			this.url = url;
			this.imageView = imageView;
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			try {
				HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
				try {
					InputStream in = con.getInputStream();
					Bitmap bitmap = BitmapFactory.decodeStream(in);
					return bitmap == null ? null : shape(bitmap);
				} finally {
					con.disconnect();
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (bitmap != null && url.equals(imageView.getTag())) {
				imageView.setImageBitmap(bitmap);
			}
		}
	}
}
