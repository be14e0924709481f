/*
 * Builds the main screen: onCreate passes display options and R.layout.abs_layout through f(),
 * inflates activity_main, loads a banner AdView and prepares the interstitial with its unit id,
 * listener and request. It then copies eight Build values into text views. Pressing button1 runs
 * RootCheckClickListener, which shows its result on button2's background. The back key ends the
 * whole process, and onStart and onStop make paired calls on p's instance with this activity.
 */
package com.galroria.rootchecker;

import android.app.ActionBar;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.a.e;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f;
import com.google.b.a.a.p;
import com.luckypatcherfree.freerootchekkerop.R;

public class MainActivity extends e {

	/**
	 * Package-visible so InterstitialAdListener can reach it; null until onCreate assigns it.
	 */
	f interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		f().b(true);
		f().b(ActionBar.DISPLAY_SHOW_CUSTOM);
		f().a(
				R.layout.abs_layout);
		f().a(false);
		com.a.a.c.a(this);
	    com.a.a.c.b(this);
		setContentView(R.layout.activity_main);
		
		// setContentView must run first, or this lookup returns null and the next call throws.
		AdView adView = (AdView)this.findViewById(R.id.adView);
        b_2 adRequest = new d_2().a();
        adView.a(adRequest);
		
        interstitial = new f(MainActivity.this);
        interstitial.a(getResources().getString(R.string.interstitial_ad_unit_id));

        b_2 adRequest2 = new d_2().a();
        // The unit id and listener are set before the request is passed; that request is built the
        // same way as the banner's.
        interstitial.a(
		        new InterstitialAdListener(MainActivity.this)
        );
        interstitial.a(adRequest2);
        
        // product and brand are read but never shown; only the eight views below receive values.
        String model, product, maker, brand, board, release, display, hardware, serial, sdk;
        model = Build.MODEL;
        product = Build.PRODUCT;
        maker = Build.MANUFACTURER;
        brand = Build.BRAND;
        board = Build.BOARD;
        release = Build.VERSION.RELEASE;
        display = Build.DISPLAY;
        hardware = Build.HARDWARE;
        // SDK is the String form of the API level, so it goes straight into setText.
        sdk = Build.VERSION.SDK;
        serial = Build.SERIAL;
        
		final Button button = (Button) findViewById(R.id.button1);
		// button2 gets no listener; it only displays the yes or no background set by the check.
		final Button button2 = (Button) findViewById(R.id.button2);
		
		TextView txtBoard = (TextView)findViewById(R.id.textView5);
        TextView txtModel = (TextView)findViewById(R.id.TextView09);
        TextView txtMaker = (TextView)findViewById(R.id.TextView06);
        TextView txtRelease = (TextView)findViewById(R.id.TextView05);
        TextView txtDisplay = (TextView)findViewById(R.id.TextView10);
        TextView txtHardware = (TextView)findViewById(R.id.TextView11);
        TextView txtSdk = (TextView)findViewById(R.id.TextView12);
        TextView txtSerial = (TextView)findViewById(R.id.TextView14);
        
        txtBoard.setText(board);
        txtModel.setText(model);
        txtMaker.setText(maker);
        txtRelease.setText(release);
        txtDisplay.setText(display);
        txtHardware.setText(hardware);
        txtSdk.setText(sdk);
        txtSerial.setText(serial);
        
		button.setOnClickListener(new RootCheckClickListener(MainActivity.this, button2));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back closes the whole app instead of just this activity
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				finish();
				// Ends the process right after finishing, so the return below is not reached in
				// practice.
				System.exit(0);
				return true;
			}
		}
		// Other keys, and back events not in ACTION_DOWN, get the default handling.
		return super.onKeyDown(keyCode, event);
	}
	
	 @Override
     public void onStart()
     {
         super.onStart();
         p.a((Context)this).a(this);
     }

     @Override
     public void onStop()
     {
         super.onStop();
         // Balances the a call made on the same instance in onStart.
         p.a((Context)this).b(this);
     }

}
