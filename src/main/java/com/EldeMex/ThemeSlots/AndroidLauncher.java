package com.EldeMex.ThemeSlots;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * The Android start: the game view with a placeholder for the ad banner over its top.
 */
public class AndroidLauncher extends AndroidApplication implements StorePages {
	/**
	 * A plain view that stands in for the ad banner: the ad service is not rebuilt.
	 */
	View adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int version = 0;
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(initializeForView(new Slots(this, version, true), new AndroidApplicationConfiguration()));

		adView = new View(this);
		adView.setBackgroundColor(Color.DKGRAY);
		adView.setVisibility(View.GONE);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density));
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layout.addView(adView, adParams);
		setContentView(layout);
	}

	/**
	 * The game calls this from its GL thread, so the view changes on the UI thread.
	 */
	@Override
	public void showAds(final boolean show) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adView.setVisibility(show ? View.VISIBLE : View.GONE);
			}
		});
	}

	@Override
	public String getID() {
		return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
