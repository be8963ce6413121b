package com.lorridex.sharpscanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SharpScannerActivity extends Activity {
	
	protected boolean _active = true;
	protected int _splashTime = 2500;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// thread for displaying the SplashScreen
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					// Polls every 100 ms, so 2500 ms takes 25 steps. Clearing _active ends the
					// wait early.
					while (_active && (waited < _splashTime)) {
						sleep(100);
						if (_active) {
							waited += 100;
						}
					}
				} catch (InterruptedException e) {
					// do nothing
				} finally {
										
					// The finally block runs on timeout, early exit or interrupt, so the main tabs
					// open unless the user has left with Back. finish() keeps the splash screen off
					// the back stack.
					if (!isFinishing()) {
						Intent intent = new Intent(SharpScannerActivity.this, MainTabActivity.class);
						startActivity(intent);
					}
					
					SharpScannerActivity.this.finish();
					
				}
			}
		};
		splashThread.start();
	}
}
