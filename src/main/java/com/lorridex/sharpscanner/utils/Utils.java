/*
 * Blocking helpers that open a URL stream, so on Android they must run off the main thread. Both
 * turn every exception into a plain result, null or an empty string, instead of throwing.
 */
package com.lorridex.sharpscanner.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

public class Utils {
	/**
	 * Downloads the image at url. Returns null on any failure (no answer, an HTTP error, data that
	 * does not decode), so the caller can try again or fall back.
	 */
	public static Bitmap drawableFromUrl(String url) {
		try (InputStream is = new URL(url).openStream()) {
			// decodeStream gives null for data it can't decode, so the caller gets the same null
			// as for a network failure.
			return BitmapFactory.decodeStream(is);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns the body of a GET on url, or "" on any failure, which callers report as a
	 * connection error.
	 */
	public static String getJsonResult(String url) {
		try (InputStream is = new URL(url).openStream()) {
			// The whole body is read into memory before it is decoded as UTF-8.
			return new String(is.readAllBytes(), "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}
}
