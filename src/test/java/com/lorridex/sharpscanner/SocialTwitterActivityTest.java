/*
 * Checks SocialTwitterActivity against StubServer. Once the timeline is fetched, a list adapter
 * appears whose rows show the tweet text, the screen name, a formatted date and the author's
 * image. When no server answers, the activity shows the connection-error toast and sets no
 * adapter.
 */
package com.lorridex.sharpscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SocialTwitterActivityTest {
	@Test
	public void listsTheBrandsTweets() throws Exception {
		// Fixed to UTC so that the expected date text holds whatever time zone the machine running
		// the test is set to.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		StubServer server = new StubServer(new File("stubs/www"));
		SocialTwitterActivity twitter = Robolectric.setupActivity(SocialTwitterActivity.class);
		// The adapter appears after the timeline is fetched in the background, so the test polls
		// for it.
		TestUtils.waitFor(() -> twitter.getListAdapter() != null);

		ListAdapter adapter = twitter.getListAdapter();
		assertEquals(2, adapter.getCount());
		View row = adapter.getView(0, null, twitter.getListView());
		assertEquals("Scan any barcode with SharpScanner, free this week!", text(row, R.id.tweet_text));
		assertEquals("examplebrand", text(row, R.id.tweet_from));
		assertEquals("Mon 05 March 3:07 PM", text(row, R.id.tweet_date));
		assertEquals("New promos in the app today", text(adapter.getView(1, null, twitter.getListView()), R.id.tweet_text));

		ImageView image = row.findViewById(R.id.tweet_image);
		// The row's picture arrives later than its text, so the test waits a second time, for a
		// drawable.
		TestUtils.waitFor(() -> image.getDrawable() != null);
		// the colour of stubs/www/a0.twimg.com/profile_images/examplebrand.png
		assertEquals(0xffffcc00, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(1, 1));
		server.close();
	}

	@Test
	public void reportsAConnectionErrorWhenNothingAnswers() throws Exception {
		// Starting a server and closing it at once leaves the proxy properties pointing at a port
		// with nothing listening. Every request then fails, and getJsonResult returns an empty
		// string.
		new StubServer(new File("stubs/www")).close();
		SocialTwitterActivity twitter = Robolectric.setupActivity(SocialTwitterActivity.class);
		TestUtils.waitFor(() -> ShadowToast.getLatestToast() != null);

		assertEquals(twitter.getString(R.string.msg_error_connection), ShadowToast.getTextOfLatestToast());
		assertNull(twitter.getListAdapter());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
