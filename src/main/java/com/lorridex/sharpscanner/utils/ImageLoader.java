/*
 * Shows a remote image in an ImageView. A cached bitmap is set at once. Otherwise the view is
 * blanked and a new thread fetches the image through Utils.drawableFromUrl, stores it in cache and
 * hands it to the UI thread through runOnUiThread. DisplayImage can run again for the same view
 * before an earlier thread ends, so imageViews decides which answer may fill the view.
 */
package com.lorridex.sharpscanner.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads images off the UI thread and keeps the fetched ones in memory.
 */
public class ImageLoader {
	/**
	 * Keyed by url. A failed download adds no entry, so the next DisplayImage for that url fetches
	 * it again.
	 */
	private Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	// The url each view waits for. Rows are recycled, so a late image must not land on a row
	// that now shows another tweet.
	private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private boolean refresh;

	/**
	 * With refresh set, every image is fetched again even when it is kept in memory.
	 */
	public ImageLoader(Context context, boolean refresh) {
		this.refresh = refresh;
	}

	public void DisplayImage(final String url, final Activity activity, final ImageView imageView) {
		imageViews.put(imageView, url);

		Bitmap bitmap = refresh ? null : cache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}

		// Blanking first keeps a recycled row from showing the previous tweet's picture while the
		// download runs.
		imageView.setImageDrawable(null);
		new Thread() {
			@Override
			public void run() {
				final Bitmap bmp = Utils.drawableFromUrl(url);
				if (bmp == null) return;

				cache.put(url, bmp);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// If the view was handed another url in the meantime, the bitmap is only
						// cached and this view is left alone.
						if (url.equals(imageViews.get(imageView))) {
							imageView.setImageBitmap(bmp);
						}
					}
				});
			}
		}.start();
	}
}
