/*
 * Gives every launcher one shared set of page requests through Gdx.net.openURI. Each store method
 * opens STORE plus its own app suffix, showFacebook opens FACEBOOK, and showMarket ignores its
 * flag and opens the same page as showRateMe.
 */
package com.EldeMex.ThemeSlots;

import com.badlogic.gdx.Gdx;

/**
 * The store and Facebook pages that both starts open through Gdx.net.openURI, written once.
 */
public interface StorePages extends IActivityRequestHandler {
	/**
	 * Each store page is this prefix plus a suffix that completes the app id.
	 */
	String STORE = "https://play.google.com/store/apps/details?id=com.EldeMex.";
	String FACEBOOK = "https://www.facebook.com/EldeMex";

	default void showCombiMemory() {
		Gdx.net.openURI(STORE + "CombiMemory");
	}

	default void showStarMemory() {
		Gdx.net.openURI(STORE + "StarMemory");
	}

	default void showFlappy() {
		Gdx.net.openURI(STORE + "Flappy");
	}

	default void showBubble() {
		Gdx.net.openURI(STORE + "Bubble");
	}

	default void showThemeHorizon() {
		Gdx.net.openURI(STORE + "ThemeHorizon");
	}

	default void showThemeAutumn() {
		Gdx.net.openURI(STORE + "ThemeAutumn");
	}

	default void showMarket(boolean No) {
		showRateMe();
	}

	default void showFacebook() {
		Gdx.net.openURI(FACEBOOK);
	}

	default void showRateMe() {
		Gdx.net.openURI(STORE + "ThemeSlots");
	}
}
