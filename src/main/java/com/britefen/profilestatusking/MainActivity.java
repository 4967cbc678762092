package com.britefen.profilestatusking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.startapp.android.publish.StartAppAd;

/**
 * Launcher: sets up the ad that HomeActivity shows, opens HomeActivity and closes itself.
 */
public class MainActivity extends Activity {

	public static StartAppAd startAppAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startAppAd = new StartAppAd(this);
		startActivity(new Intent(this, HomeActivity.class));
		finish();
	}

}
