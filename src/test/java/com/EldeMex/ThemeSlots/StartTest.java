/*
 * Both tests create a Slots game and expect its Loading screen to give way to MainMenuScreen, by a
 * tap in one and by holding BACK in the other.
 */
package com.EldeMex.ThemeSlots;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;

import org.junit.Before;
import org.junit.Test;

/** The start: splash, assets load, Play, a tap (or BACK) opens the main menu. */
public class StartTest {
	@Before
	public void setUp() {
		Headless.start();
	}

	@Test
	public void splashLoadsThenATapOpensTheMenu() {
		Slots game = new Slots(new DesktopLauncher(), DesktopLauncher.VERSION, false);
		game.create();
		Loading loading = (Loading) game.screen;
		// The first render only draws the splash, and the assets are loaded by the second.
		game.render();
		assertFalse("assets load only after the splash was drawn", loading.loaded);
		game.render();
		assertTrue(loading.loaded);
		Headless.tap(game, 240, 400);
		assertTrue(game.screen instanceof MainMenuScreen);
	}

	@Test
	public void backOpensTheMenuToo() {
		Slots game = new Slots(new DesktopLauncher(), DesktopLauncher.VERSION, false);
		game.create();
		// Two frames, as in the first test, let the assets load before BACK is held.
		Headless.frames(game, 2);
		Headless.hold(game, Keys.BACK, 100);
		assertTrue(game.screen instanceof MainMenuScreen);
	}
}
