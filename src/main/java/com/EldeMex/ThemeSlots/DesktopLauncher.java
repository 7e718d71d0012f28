package com.EldeMex.ThemeSlots;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * The desktop start: a 480x800 window. It shows no ads, and the install id is asked for only on
 * Android.
 */
public class DesktopLauncher implements StorePages {
	static final int VERSION = 1;

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("ThemeSlots");
		config.setWindowedMode(480, 800);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new Slots(new DesktopLauncher(), VERSION, false), config);
	}

	@Override
	public void showAds(boolean show) {
	}

	@Override
	public String getID() {
		return null;
	}
}
