/*
 * Drives the desktop game's menu through Headless taps, swipes, typed text and held keys, with a
 * host that records the names of the requests it gets. It checks the machine tiles on both pages,
 * the 200-coin gift, the host requests, options, name editing, high scores, the more-games tiles,
 * progress kept across a restart and the screenshot key. Headless.start clears the preferences
 * before each test, so any stored value a test needs is written before menu() builds the game.
 */
package com.EldeMex.ThemeSlots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The menu and the screens it opens, on the desktop start, with saved progress and the screenshot key. */
public class MenuTest {
	List<String> calls = new ArrayList<>();
	Preferences prefs;

	@Before
	public void setUp() {
		Headless.start();
		prefs = Gdx.app.getPreferences(Assets.MyRef);
	}

	Slots menu() {
		return Headless.menu(Headless.host(calls, null), false);
	}

	/** Drags the menu sideways from window x from to x to, then lets the page settle. */
	static void swipe(Game game, int from, int to) {
		// The touch goes straight to the game's own input processor in window pixels and drags in
		// one step; the 90 frames then let the page slide and settle.
		MyInput input = game.inputProcessor;
		input.touchDown(from, 400, 0, 0);
		input.touchDragged(to, 400, 0);
		game.render();
		input.touchUp(to, 400, 0, 0);
		Headless.frames(game, 90);
	}

	/** Taps a button of a 720x1280 screen and lets its loading board run. */
	static void open(Game game, float x, float y) {
		Headless.tapWorld(game, x, y, 720, 1280);
		Headless.frames(game, 15);
	}

	@Test
	public void eachMachineOpensItsThemeOnItsPage() {
		float[][] tiles = {{145, 852}, {375, 852}, {575, 852}, {145, 420}, {375, 420}, {575, 420}};
		// Themes 7 to 9 reuse the positions of the first three tiles, on page 1: theme 8 gives
		// index 1, which is the tile at 375,852.
		for (int theme = 1; theme <= 9; theme++) {
			Slots game = menu();
			if (theme > 6) {
				swipe(game, 400, 100);
				assertEquals(1, game.inputProcessor.Page);
			}
			open(game, tiles[(theme - 1) % 6][0], tiles[(theme - 1) % 6][1]);
			assertEquals(theme, ((Slots5Wheel) game.screen).SlotTheme);
		}
		Slots game = menu();
		swipe(game, 400, 100);
		swipe(game, 100, 400);
		assertEquals("a swipe the other way comes back", 0, game.inputProcessor.Page);
		// A 300-pixel drag turns the page, and this 100-pixel one must not.
		swipe(game, 300, 200);
		assertEquals("a short swipe slides back", 0, game.inputProcessor.Page);
	}

	@Test
	public void add200PaysOnlyAt200CoinsOrFewer() {
		prefs.putLong(Assets.CurrentCoins, 150).flush();
		Slots game = menu();
		List<String> drawn = new ArrayList<>();
		// The font is swapped for a recording copy after the menu exists, so only text drawn from
		// now on is caught.
		Assets.fntCOOPBL24 = Headless.recording(Assets.fntCOOPBL24, drawn);
		// At 150 coins the gift draws its label and pays 200; at 350 a second tap pays nothing and
		// the label is gone.
		Headless.tapWorld(game, 590, 173, 720, 1280);
		assertTrue(drawn.contains("Add 200c"));
		assertEquals(350, game.CurCoins);
		drawn.clear();
		Headless.tapWorld(game, 590, 173, 720, 1280);
		assertEquals(350, game.CurCoins);
		assertFalse(drawn.contains("Add 200c"));
	}

	@Test
	public void rateFacebookAndBackReachTheHost() {
		Slots game = menu();
		// The two taps together must reach both showFacebook and showRateMe and leave the menu in
		// place. Holding BACK there then exits, which the headless application counts.
		Headless.tapWorld(game, 360, 171, 720, 1280);
		open(game, 142, 158);
		assertTrue(calls.containsAll(Arrays.asList("showFacebook", "showRateMe")));
		assertTrue(game.screen instanceof MainMenuScreen);
		Headless.hold(game, Keys.BACK, 2);
		assertTrue(Headless.exits > 0);
	}

	@Test
	public void optionsSwitchMusicSongAndSound() {
		Slots game = menu();
		open(game, 593, 53);
		// Option taps use the screen's 480x800 world. The first tap turns music off and sets song
		// 4, the song button then steps from 4 to 5 and wraps to 1, and all three choices reach
		// the preferences.
		Headless.tapWorld(game, 250, 534, 480, 800);
		assertFalse(game.Music);
		assertEquals(4, game.SongID);
		Headless.tapWorld(game, 250, 444, 480, 800);
		assertEquals(5, game.SongID);
		Headless.tapWorld(game, 250, 444, 480, 800);
		assertEquals(1, game.SongID);
		Headless.tapWorld(game, 250, 354, 480, 800);
		assertFalse(game.Sound);
		assertEquals(Arrays.asList(false, 1, false),
				Arrays.asList(prefs.getBoolean(Game.MusicPref), prefs.getInteger(Game.SongPref), prefs.getBoolean(Game.SoundPref)));
	}

	@Test
	public void optionsChangeTheNameAndAnEmptyNameKeepsIt() {
		Slots game = menu();
		open(game, 593, 53);
		Headless.tapWorld(game, 250, 224, 480, 800);
		Headless.frames(game, 150);
		Headless.type(game, "Zedx");
		// Backspace is sent as a held key along with its typed character, and it must remove the x
		// without leaving the screen; Enter then stores the name in the game and in the
		// preferences.
		Headless.input.keys.add(Keys.BACKSPACE);
		Headless.type(game, "\b");
		Headless.input.keys.remove(Keys.BACKSPACE);
		assertTrue("backspace deletes a letter and leaves not", game.screen instanceof Options);
		Headless.type(game, "\n");
		assertEquals("Zed", game.UserName);
		assertEquals("Zed", prefs.getString(Assets.USERNAME));
		// Entering without typing keeps the old name.
		Headless.tapWorld(game, 250, 224, 480, 800);
		Headless.type(game, "\n");
		assertEquals("Zed", game.UserName);
		Headless.hold(game, Keys.BACK, 100);
		assertTrue(game.screen instanceof MainMenuScreen);
	}

	@Test
	public void highScoresShowTheStoredRows() {
		Preferences ranks = Gdx.app.getPreferences(Assets.MyRefHS);
		// Ten rank rows hold names and levels from 40 down to 31, except the last level, which is
		// not a number and so must be drawn as the default.
		for (int i = 0; i < 10; i++) ranks.putString("HSN" + i, "Player" + i).putString("HSL" + i, Integer.toString(40 - i));
		ranks.putString("HSL9", "none");
		Slots game = menu();
		open(game, 360, 52);
		List<String> drawn = new ArrayList<>();
		Assets.myFont24 = Headless.recording(Assets.myFont24, drawn);
		game.render();
		assertTrue(drawn.containsAll(Arrays.asList("Player0", "40", "Player8", "32", "Player9")));
		assertTrue("a level that is no number keeps the default", drawn.contains("10"));
		Headless.tapWorld(game, 600, 53, 720, 1280);
		assertTrue(game.screen instanceof Options);
		Headless.hold(game, Keys.BACK, 100);
		open(game, 360, 52);
		// Recording this font before leaving catches the loading text drawn on the way back to the
		// menu.
		Assets.myArWhite = Headless.recording(Assets.myArWhite, drawn);
		Headless.hold(game, Keys.BACK, 100);
		Headless.frames(game, 11);
		assertTrue(drawn.contains("Loading...."));
		assertTrue(game.screen instanceof MainMenuScreen);
	}

	@Test
	public void moreGamesTilesOpenTheirGamesAndKeepTheName() {
		prefs.putString(Assets.USERNAME, new String("Kim")).flush();
		Slots game = menu();
		open(game, 142, 53);
		Headless.type(game, "x");
		int[][] tiles = {{136, 678}, {336, 678}, {236, 527}, {234, 320}, {136, 189}, {336, 189}};
		// The six tiles are tapped in order and must give the six host requests in the same order,
		// while the typed x leaves the stored name unchanged.
		for (int[] tile : tiles) Headless.tapWorld(game, tile[0], tile[1], 480, 800);
		assertEquals(Arrays.asList("showThemeHorizon", "showThemeAutumn", "showFlappy", "showBubble", "showStarMemory",
				"showCombiMemory"), calls.subList(calls.size() - 6, calls.size()));
		assertEquals("Kim", game.UserName);
		Headless.hold(game, Keys.BACK, 100);
		assertTrue(game.screen instanceof MainMenuScreen);
	}

	@Test
	public void progressSurvivesARestart() {
		Slots game = menu();
		game.UpdateName("Zed");
		open(game, 145, 852);
		Headless.tapWorld(game, 634, 62, 720, 1280);
		// 600 frames let the spin finish, and going back saves the balance and experience. A new
		// game, built without clearing the preferences, must then load the same coins, 18
		// experience and the name.
		Headless.frames(game, 600);
		Headless.hold(game, Keys.BACK, 2);
		Headless.frames(game, 12);
		long coins = game.CurCoins;
		assertTrue(coins != 2000);
		assertEquals(18, game.CurExp);
		game.dispose();
		Slots again = menu();
		assertEquals(Arrays.asList(coins, 18L, "Zed"), Arrays.asList(again.CurCoins, again.CurExp, again.UserName));
	}

	@Test
	public void holdingSWritesTheScreenRightWayUp() {
		Slots game = menu();
		FileHandle shot = Gdx.files.absolute("D:\\ScreenShots\\TS\\tmp1.png");
		try {
			Headless.hold(game, Keys.S, 1);
			Pixmap image = new Pixmap(shot);
			assertEquals(0xFF0000FF, image.getPixel(0, 799));
			assertEquals(0x000000FF, image.getPixel(0, 0));
		} finally {
			shot.delete();
		}
	}
}
