/*
 * Helpers shared by the Robolectric tests. One polls while running the main looper, so that work
 * other threads post to the UI thread gets done; the other checks a tab's tag, label and target
 * activity in a single call.
 */
package com.lorridex.sharpscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowTabHost;

final class TestUtils {
	/** Runs the main looper until done holds, for ten seconds at most. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
			// Idling runs what other threads posted to the main looper, such as runOnUiThread
			// blocks and toasts; without it those posts stay queued and done may never turn true.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Checks the tab at index: its tag, the label of its indicator and the activity it opens. */
	static void assertTab(TabHost tabHost, int index, String tag, int labelId, String label, Class<?> activity) {
		tabHost.setCurrentTab(index);
		assertEquals(tag, tabHost.getCurrentTabTag());
		// The spec is fetched by tag because its indicator view and content Intent are read
		// through the shadow, not through TabHost.
		ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(tabHost).getSpecByTag(tag));
		assertEquals(label, ((TextView) spec.getIndicatorAsView().findViewById(labelId)).getText().toString());
		assertEquals(activity.getName(), spec.getContentAsIntent().getComponent().getClassName());
	}
}
