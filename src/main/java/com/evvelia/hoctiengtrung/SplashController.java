/*
 * Shows the splash layout for two seconds, then opens HomeController and finishes itself. onCreate
 * first resets the shared LinkApp flags and builds the shared ad request through AdsService, so
 * later screens show banners again after a fresh start.
 */
package com.evvelia.hoctiengtrung;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.evvelia.hoctiengtrung.infrasestructure.LinkApp;
import com.evvelia.hoctiengtrung.services.AdsService;

public class SplashController extends Activity {
	
	private CountDownTimer lTimer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.splash_screen);
		
		LinkApp.IS_CLICK = false;
		LinkApp.IS_START = true;
		AdsService ads = new AdsService();
		ads.createRequest();
		 
		// Ticks every 800 ms do nothing; only onFinish, after 2000 ms, acts by calling
		// closeScreen.
		lTimer = new CountDownTimer(2000, 800) {
            
            @Override
            public void onTick(long millisUntilFinished) {
            }
            
            @Override
            public void onFinish() {
            	closeScreen();
            }
        };
        
        lTimer.start();
	}
	
	@Override
	protected void onDestroy() {
		// Back during the splash must not open the home screen afterwards.
		lTimer.cancel();
		super.onDestroy();
	}
	
	//Tat man hinh khoi dong
	private void closeScreen(){
		Intent lIntent = new Intent();
		lIntent.setClass(this, HomeController.class);
		startActivity(lIntent);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		finish();
	}
}
