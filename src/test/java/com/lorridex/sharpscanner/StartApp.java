/*
 * Runs the real launch path. The Intent that the splash screen starts is handed to
 * MainTabActivity, and the loop then walks the tabs, printing each label and the activity it
 * opens.
 */
package com.lorridex.sharpscanner;

import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

import stubserver.StubServer;

/**
 * Starts the app as Android does, under Robolectric, with the stub server running, and prints the
 * main tabs: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		// Never closed here. It runs as a daemon thread, and its proxy properties stay set for the
		// rest of the JVM.
		new StubServer(new File("stubs/www"));
		SharpScannerActivity splash = Robolectric.setupActivity(SharpScannerActivity.class);
		// peek leaves the Intent queued, so getNextStartedActivity can take it below.
		TestUtils.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
		TabHost tabHost = main.getTabHost();
		tabHost.setCurrentTab(0);
		for (int i = 1; tabHost.getCurrentTabTag() != null; tabHost.setCurrentTab(i++)) {
			// i is already one past the index of the shown tab, so the printed number counts tabs
			// from 1.
			ShadowTabHost.ShadowTabSpec tab = shadowOf(shadowOf(tabHost).getCurrentTabSpec());
			TextView label = tab.getIndicatorAsView().findViewById(R.id.tab_main_label);
			System.out.println("Tab " + i + ": " + label.getText() + " -> " + tab.getContentAsIntent().getComponent().getShortClassName());
		}
	}
}
