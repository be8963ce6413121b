/*
 * Robolectric tests of PromoActivity's three swipeable promo pages. StubServer serves either
 * stubs/www or an empty temporary folder. startPromo waits until promo.images holds three bitmaps.
 * Each test then reads pixel (1,1) of an ImageView on a page to tell which picture it shows.
 * stopServer closes the server that startPromo opened, so every test must call startPromo.
 */
package com.lorridex.sharpscanner;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PromoActivityTest {
	// The colours of stubs/www/.../promo01.jpg to promo03.jpg, and of splash_2.png
	static final int[] PROMO_COLOURS = {0xffce2222, 0xff22aa22, 0xff2244cc};
	static final int SPLASH_2_COLOUR = 0xff444444;

	StubServer server;

	@After
	public void stopServer() throws Exception {
		server.close();
	}

	private PromoActivity startPromo(File www) throws Exception {
		server = new StubServer(www);
		PromoActivity promo = Robolectric.setupActivity(PromoActivity.class);
		TestUtils.waitFor(() -> promo.images[0] != null && promo.images[1] != null && promo.images[2] != null);
		return promo;
	}

	private static int colourOf(FrameLayout page, int child) {
		// Expects the child to be an ImageView showing a BitmapDrawable, and compares one pixel
		// against the colour constants above.
		return ((BitmapDrawable) ((ImageView) page.getChildAt(child)).getDrawable()).getBitmap().getPixel(1, 1);
	}

	private static FrameLayout page(PromoActivity promo, int i) {
		// The pages are the children of the swipe view's container in order, so child i is page i.
		return (FrameLayout) promo.mSwipeView.getChildContainer().getChildAt(i);
	}

	@Test
	public void showsTheThreePromoImagesAsPages() throws Exception {
		PromoActivity promo = startPromo(new File("stubs/www"));
		assertEquals(3, promo.mSwipeView.getPageCount());
		for (int i = 0; i < 3; i++) {
			assertEquals(PROMO_COLOURS[i], colourOf(page(promo, i), 0));
		}
	}

	@Test
	public void fallsBackToSplash2WhenTheHostHasNoImage() throws Exception {
		// With an empty root every image request gets a 404. PromoActivity is expected to put
		// splash_2 on each page and also into images.
		PromoActivity promo = startPromo(Files.createTempDirectory("empty").toFile());
		for (int i = 0; i < 3; i++) {
			assertEquals(SPLASH_2_COLOUR, colourOf(page(promo, i), 0));
			assertEquals(SPLASH_2_COLOUR, promo.images[i].getPixel(1, 1));
		}
	}

	@Test
	public void swipeFillsTheNextPageAndEmptiesThePageTwoBehind() throws Exception {
		PromoActivity promo = startPromo(new File("stubs/www"));
		// Moving from x 300 to x 20 gives a negative dx, so SwipeView goes from page 0 to page 1.
		// Page 2, next to it, gains a second ImageView holding the third promo.
		swipe(promo, 300, 20);
		assertEquals(1, page(promo, 0).getChildCount());
		assertEquals(2, page(promo, 2).getChildCount());
		assertEquals(PROMO_COLOURS[2], colourOf(page(promo, 2), 1));

		// Moving right returns to page 0, which leaves page 2 two pages away, so it is emptied to
		// no children.
		swipe(promo, 20, 300);
		assertEquals(1, page(promo, 0).getChildCount());
		assertEquals(0, page(promo, 2).getChildCount());
	}

	/**
	 * Only DOWN and UP are sent, with no MOVE between them; SwipeView judges the swipe by the x
	 * distance between the two.
	 */
	private static void swipe(PromoActivity promo, float fromX, float toX) {
		promo.mSwipeView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		promo.mSwipeView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 100, 0));
	}
}
