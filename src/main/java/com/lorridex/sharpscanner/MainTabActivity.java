/*
 * Builds the main screen as a bar of two tabs, Promo and then Social, each running its own
 * activity from an explicit Intent. onCreate sets the layout, then adds one TabSpec per tab, and
 * buildIndicator supplies each tab's label-and-icon view. The tags "promo" and "social" are what
 * the tests look tabs up by.
 */
package com.lorridex.sharpscanner;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

public class MainTabActivity extends TabActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_tab);

		TabHost tabHost = getTabHost();

		// Tab for Promo, first, so it is shown by default
		Intent intent = new Intent().setClass(this, PromoActivity.class);
		TabHost.TabSpec promospec = tabHost.newTabSpec("promo")
				.setIndicator(buildIndicator(R.string.maintab_promo, R.drawable.ic_tab_promo))
				.setContent(intent);

		tabHost.addTab(promospec);

		// Tab for Social
		intent = new Intent().setClass(this, SocialActivity.class);
		TabHost.TabSpec socialspec = tabHost.newTabSpec("social")
				.setIndicator(buildIndicator(R.string.maintab_social, R.drawable.ic_tab_social))
				.setContent(intent);

		tabHost.addTab(socialspec);
	}

	/**
	 * Same as SocialActivity's mini-tabs: inflated against the tab widget, attached by addTab.
	 */
	private View buildIndicator(int textRes, int iconRes) {
		// attachToRoot must stay false: with true, inflate would return the tab widget itself
		// rather than the new indicator, and the lookups below would then search the whole widget.
		final View view = getLayoutInflater().inflate(R.layout.tab_main_indicator, getTabWidget(), false);

		((TextView) view.findViewById(R.id.tab_main_label)).setText(textRes);
		((ImageView) view.findViewById(R.id.tab_main_image)).setImageResource(iconRes);

		return view;
	}
}
