/*
 * Checks the order, tags, labels and target activities of both tab bars: the main tabs and
 * Social's mini-tabs, whose label sits in a view with another id.
 */
package com.lorridex.sharpscanner;

import static com.lorridex.sharpscanner.TestUtils.assertTab;

import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabActivitiesTest {
	@Test
	public void mainTabsHoldPromoThenSocial() {
		TabHost tabHost = Robolectric.setupActivity(MainTabActivity.class).getTabHost();
		assertTab(tabHost, 0, "promo", R.id.tab_main_label, "Promo", PromoActivity.class);
		assertTab(tabHost, 1, "social", R.id.tab_main_label, "Social", SocialActivity.class);
	}

	@Test
	public void socialTabsHoldTwitterThenFacebook() {
		TabHost tabHost = Robolectric.setupActivity(SocialActivity.class).getTabHost();
		// Social's indicators hold their label in btn_minitab, not tab_main_label, which is why
		// assertTab takes the label id on each call.
		assertTab(tabHost, 0, "twitter", R.id.btn_minitab, "Twitter", SocialTwitterActivity.class);
		assertTab(tabHost, 1, "facebook", R.id.btn_minitab, "Facebook", SocialFacebookActivity.class);
	}
}
