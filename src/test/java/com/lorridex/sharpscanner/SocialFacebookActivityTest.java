/*
 * Checks SocialFacebookActivity's WebView through Robolectric's ShadowWebView. It covers the page
 * first loaded, JavaScript being on, which links stay in the view and which go out to another app,
 * and how Back steps through the view's history before it closes the screen.
 */
package com.lorridex.sharpscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SocialFacebookActivityTest {
	@Test
	public void loadsThePageKeepsItsLinksAndStepsBack() {
		SocialFacebookActivity facebook = Robolectric.setupActivity(SocialFacebookActivity.class);
		WebView webView = facebook.findViewById(R.id.webView);
		ShadowWebView shadow = shadowOf(webView);
		assertEquals("https://touch.facebook.com/examplepage", shadow.getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());

		WebViewClient client = shadow.getWebViewClient();
		// false means the WebView loads the link itself, so touch.facebook.com links stay in the
		// app.
		assertFalse(client.shouldOverrideUrlLoading(webView, "http://touch.facebook.com/photos"));
		// true means the activity took the link over. It is expected to start an ACTION_VIEW
		// Intent with the same URL, which the next lines read back.
		assertTrue(client.shouldOverrideUrlLoading(webView, "http://www.facebook.com/examplepage"));
		Intent out = shadowOf(facebook).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, out.getAction());
		assertEquals("http://www.facebook.com/examplepage", out.getDataString());

		// The user followed a link: Back returns to the first page, the next Back closes the screen
		shadow.pushEntryToHistory("https://touch.facebook.com/examplepage");
		shadow.pushEntryToHistory("https://touch.facebook.com/photos");
		pressBack(facebook);
		// One goBack call shows that the first Back went to the WebView's history instead of
		// closing the activity.
		assertEquals(1, shadow.getGoBackInvocations());
		assertFalse(facebook.isFinishing());
		// After that step only the first page is left, so there is nothing to go back to and this
		// Back finishes the activity.
		pressBack(facebook);
		assertTrue(facebook.isFinishing());
	}

	/**
	 * Sends a full press, DOWN then UP, as a device would, so the activity sees Back whichever of
	 * the two events it acts on.
	 */
	private static void pressBack(SocialFacebookActivity facebook) {
		facebook.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		facebook.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
