/*
 * Shows one mobile Facebook page in an embedded WebView with JavaScript enabled. Links on the same
 * mobile host open inside the WebView. Any other link goes out through an ACTION_VIEW intent, and
 * Back walks the WebView history before leaving the activity.
 */
package com.lorridex.sharpscanner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SocialFacebookActivity extends Activity {
	private WebView webView;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook);
        webView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("https://touch.facebook.com/examplepage");
    }
	
	private class MyWebViewClient extends WebViewClient {
	      @Override
	      public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            if ("touch.facebook.com".equals(Uri.parse(url).getHost())) {
	                  // Mobile Facebook page, so do not override; let the WebView load the page
	                  return false;
	            }
	            // Otherwise, launch another Activity that handles URLs
	            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	            startActivity(intent);
	            return true;	 
	      }
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
          // While the WebView has history, Back is consumed here; only with none left does the
          // default Back handling run.
          if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
        	  webView.goBack();
        	  return true;
          }
          
          return super.onKeyDown(keyCode, event);
    }
}
