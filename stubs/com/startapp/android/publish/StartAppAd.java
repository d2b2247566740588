// Stand-in for the StartApp ad SDK, which can't be had here: it shows no ad and only logs each call.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	static final String TAG = "StartAppStandIn";

	public StartAppAd(Context context) {
		Log.i(TAG, "new StartAppAd for " + context.getClass().getSimpleName());
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public void onBackPressed() {
		Log.i(TAG, "onBackPressed");
	}

	public void showAd() {
		Log.i(TAG, "showAd: no ad shown");
	}

	public void loadAd() {
		Log.i(TAG, "loadAd: no ad loaded");
	}
}
