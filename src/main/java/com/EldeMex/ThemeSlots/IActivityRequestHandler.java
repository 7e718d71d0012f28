/*
 * Declares the platform calls that shared game code can make: ads on or off, several show actions,
 * a market call with a flag, and a string ID getter.
 */
package com.EldeMex.ThemeSlots;

public interface IActivityRequestHandler {
	public void showAds(boolean show);
	public void showCombiMemory();
	public void showStarMemory();
	public void showFlappy();
	public void showBubble();
	public void showThemeHorizon();
	public void showThemeAutumn();
	public void showMarket(boolean No);
	public void showFacebook();
	public void showRateMe();
	public String getID();
}
