/*
 * Checks the splash screen: it must stay up at least 2.5 seconds, then start MainTabActivity and
 * finish.
 */
package com.lorridex.sharpscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharpScannerActivityTest {
	@Test
	public void opensMainTabsAfterTheSplash() throws Exception {
		long start = System.currentTimeMillis();
		SharpScannerActivity splash = Robolectric.setupActivity(SharpScannerActivity.class);
		// The splash thread starts the main tabs, then finishes
		TestUtils.waitFor(() -> splash.isFinishing());

		// Timed from before setupActivity, so the measured span covers the activity's creation as
		// well as its wait.
		assertTrue(System.currentTimeMillis() - start >= 2500);
		assertEquals(MainTabActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
