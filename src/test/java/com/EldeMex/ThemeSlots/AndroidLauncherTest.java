/*
 * Builds the real AndroidLauncher under Robolectric, with the graphics classes shadowed by
 * ShadowAndroidGraphics. It checks that the launcher runs Slots as Android, that showAds switches
 * the placeholder, that the page requests start view intents, and that getID reads ANDROID_ID.
 */
package com.EldeMex.ThemeSlots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Android start: the game it runs and the host requests it answers. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class AndroidLauncherTest {
	AndroidLauncher launcher;

	@Before
	public void setUp() {
		// setup() carries the activity through onCreate, so the game view and the ad placeholder
		// exist before each test.
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	}

	@Test
	public void runsTheGameAsAndroid() {
		assertTrue(((Slots) launcher.getApplicationListener()).Android);
	}

	@Test
	public void showAdsShowsAndHidesThePlaceholder() {
		launcher.showAds(true);
		// showAds posts its change to the UI thread, so the main looper must run before the
		// visibility is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, launcher.adView.getVisibility());
		launcher.showAds(false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, launcher.adView.getVisibility());
	}

	@Test
	public void pagesOpenInTheStoreAndOnFacebook() {
		launcher.showRateMe();
		assertPage(StorePages.STORE + "ThemeSlots");
		launcher.showFacebook();
		assertPage(StorePages.FACEBOOK);
		launcher.showBubble();
		assertPage(StorePages.STORE + "Bubble");
	}

	@Test
	public void installIdIsTheAndroidId() {
		Settings.Secure.putString(launcher.getContentResolver(), Settings.Secure.ANDROID_ID, "install-1");
		assertEquals("install-1", launcher.getID());
	}

	private void assertPage(String url) {
		shadowOf(Looper.getMainLooper()).idle();
		// The page must have started an ACTION_VIEW intent whose data is exactly the URL; idling
		// first runs anything posted to the main looper.
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}
}
