/*
 * Hosts two tabs, each running its own activity: Twitter first, so it is the tab shown at start,
 * then Facebook. Each tab's header is a custom view from buildIndicator, a minitab label with a
 * left or right background image that marks its side.
 */
package com.lorridex.sharpscanner;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

public class SocialActivity extends TabActivity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social);
 
        TabHost tabHost = getTabHost();
        
        // Tab for Twitter
        Intent intent = new Intent().setClass(this, SocialTwitterActivity.class);
        TabHost.TabSpec twitterspec = tabHost.newTabSpec("twitter")
        		.setIndicator(buildIndicator("Twitter", R.drawable.minitab_left))
                .setContent(intent);        
       
        tabHost.addTab(twitterspec); 
        
        // Tab for Facebook
        intent = new Intent().setClass(this, SocialFacebookActivity.class);
        TabHost.TabSpec facebookspec = tabHost.newTabSpec("facebook")
        		.setIndicator(buildIndicator("Facebook", R.drawable.minitab_right))
                .setContent(intent);
        
        tabHost.addTab(facebookspec);
        
    }
	
	/**
	 * Inflates against the tab widget so layout params fit, but with attachToRoot false, because
	 * addTab attaches the indicator itself; attaching it twice would fail.
	 */
	private View buildIndicator(String text, int bgRes) {
        final View view = getLayoutInflater().inflate(R.layout.view_minitab, getTabWidget(), false);
        
        TextView btn = (TextView) view.findViewById(R.id.btn_minitab);
        btn.setText(text);
        btn.setBackgroundResource(bgRes);
        
        return view;
    }
}
