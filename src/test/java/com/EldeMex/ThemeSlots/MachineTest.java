/*
 * Opens machine 1 from the desktop menu with chosen coins and experience, and swaps in a random
 * generator whose nextInt always returns 0. Before each spin it writes reel strips so the spin
 * stops on chosen symbols. The tests then read the machine's fields to check line pay, wilds,
 * banners, scatter free spins, experience and bonus symbols, coin and line cycling, the
 * out-of-coins notice, auto-play and the level table.
 */
package com.EldeMex.ThemeSlots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

/** Machine 1 as the menu opens it, with reels that always stop ten steps back. */
public class MachineTest {
	static final int[] NONE1 = {1, 1, 1}, NONE2 = {2, 2, 2}, NONE3 = {3, 3, 3};
	Preferences prefs;
	Slots game;
	Slots5Wheel machine;

	@Before
	public void setUp() {
		Headless.start();
		prefs = Gdx.app.getPreferences(Assets.MyRef);
	}

	void open(long coins, long exp) {
		// Coins and experience go into the preferences before the menu is built, so the game
		// starts from them; the tile at 145,852 opens machine 1.
		prefs.putLong(Assets.CurrentCoins, coins).putLong(Assets.CurrentExp, exp).flush();
		game = Headless.menu(Headless.host(new ArrayList<>(), null), false);
		MenuTest.open(game, 145, 852);
		machine = (Slots5Wheel) game.screen;
		machine.randomGenerator = new Random() {
			public int nextInt(int bound) {
				return 0;
			}
		};
	}

	/** A strip that shows rows (top, middle, bottom) once its reel, now on index at, stops. */
	static int[] strip(int[] rows, int at) {
		int[] strip = new int[26];
		Arrays.fill(strip, 1);
		// Adding 26 keeps the index non-negative when at is below 10. With at 3 the rows land on
		// places 19, 20 and 21, and every other place holds symbol 1.
		for (int row = 0; row < 3; row++) strip[(at - 10 + 26 + row) % 26] = rows[row];
		return strip;
	}

	/** Taps spin with reel r stopping on rows[r] (top, middle, bottom), and waits for the reels. */
	void spin(int[]... rows) {
		machine.DownRol1 = strip(rows[0], machine.Downr1c);
		machine.DownRol2 = strip(rows[1], machine.Downr2c);
		machine.DownRol3 = strip(rows[2], machine.Downr3c);
		machine.DownRol4 = strip(rows[3], machine.Downr4c);
		machine.DownRol5 = strip(rows[4], machine.Downr5c);
		machine.switchWinArray = false;
		tap(634, 62);
		for (int i = 0; i < 600 && machine.bSpinning; i++) game.render();
	}

	void tap(float x, float y) {
		Headless.tapWorld(game, x, y, 720, 1280);
	}

	/** Only the middle line holds x on all five reels. */
	void spinMiddle(int... x) {
		spin(new int[] {2, x[0], 6}, new int[] {3, x[1], 7}, new int[] {4, x[2], 8}, new int[] {5, x[3], 2},
				new int[] {6, x[4], 3});
	}

	@Test
	public void aSpinPaysItsLinesBlinksThemAndBackSavesTheBalance() {
		open(2000, 1);
		int[] sevens = {7, 7, 7};
		spin(sevens, sevens, sevens, NONE1, NONE1);
		assertEquals("reel 1 wraps like the others", machine.Downr2c, machine.Downr1c);
		// Three 7s over three reels win 15 times 50. A spin here costs 15, so the balance becomes
		// 2000 - 15 + 750 = 2735, which is the value saved on going back.
		assertEquals(15 * 50, machine.Winning);
		assertEquals(2000 - 15 + 750, machine.DownCoins);
		assertTrue(machine.ShowMegaWin);
		int line = machine.CurKnipLine;
		Headless.frames(game, 400);
		assertNotEquals("the winning lines blink in turn", line, machine.CurKnipLine);
		Headless.hold(game, Keys.BACK, 3);
		Headless.frames(game, 12);
		assertTrue(game.screen instanceof MainMenuScreen);
		assertEquals(2735, prefs.getLong(Assets.CurrentCoins));
	}

	@Test
	public void payTableWildAndBanners() {
		open(2000, 200);
		spinMiddle(1, 1, 1, 1, 1);
		assertEquals(50, machine.Winning);
		assertTrue(machine.Show5OfaKind);
		spinMiddle(5, 5, 5, 5, 5);
		assertEquals(200, machine.Winning);
		assertTrue(machine.ShowBigWin);
		spinMiddle(9, 9, 4, 9, 7);
		// Symbol 9 acts as wild: reels 9, 9, 4, 9, 7 count as four 4s, which pay 50 but raise no
		// five-of-a-kind banner.
		assertEquals("wilds make four 4s", 50, machine.Winning);
		assertFalse(machine.Show5OfaKind);
		int[] wild = {9, 9, 9};
		spin(wild, wild, wild, wild, wild);
		assertEquals(15 * 1000, machine.Winning);
	}

	@Test
	public void threeScattersGiveFreeSpinsPaidDoubleAtTheirEnd() {
		open(2000, 200);
		// Three 10s on the first reel give four free spins.
		spin(new int[] {10, 10, 10}, NONE2, NONE3, NONE3, NONE3);
		assertEquals(4, machine.freeSpins);
		for (int i = 0; i < 4; i++) spinMiddle(1, 1, 1, 1, 1);
		// The free spins take nothing from 1985. Their wins, 50 each and doubled, add up to 400,
		// and the next tap on spin pays them and ends scatter mode.
		assertEquals("free spins cost nothing and pay later", 1985, machine.DownCoins);
		assertEquals(4 * 50 * 2, machine.TotalWinningScatter);
		tap(634, 62);
		assertEquals(1985 + 400, machine.DownCoins);
		assertFalse(machine.ScatterMode);
	}

	@Test
	public void expSymbolsGiveExperienceAndBonusPicksPayTheirPrizes() {
		open(2000, 200);
		spin(NONE1, NONE2, NONE3, NONE3, new int[] {11, 11, 11});
		// The expected experience is 200 + 17 + 4 * 25 = 317.
		assertEquals(200 + 17 + 4 * 25, game.CurExp);
		assertTrue(machine.ExpMode);
		int[] sevens = {7, 7, 7};
		spin(sevens, sevens, sevens, NONE1, new int[] {12, 12, 12});
		assertTrue(machine.ShowBonus);
		long shown = machine.DownCoins, exp = game.CurExp, level = game.CurLevel;
		// Fixing the three bonus prizes before the picks makes the payout known: coins rise by
		// level times 140 and experience by level times 80, on top of the line win already shown.
		machine.BonusArr[0] = 9;
		machine.BonusArr[1] = 4;
		machine.BonusArr[2] = 1;
		tap(192, 622);
		tap(192, 458);
		tap(192, 294);
		assertEquals("the line win stays and the prize adds", shown + level * 140, machine.DownCoins);
		assertEquals(exp + level * 80, game.CurExp);
		assertFalse(machine.ShowBonus);
	}

	@Test
	public void coinsAndLinesCycle() {
		open(2000, 200);
		// Coins cycle: two taps reach 5 and a third wraps to 1. The lines button first sets one
		// line and shows its preview, and a second tap moves the bet to 2.
		tap(93, 62);
		tap(93, 62);
		assertEquals(5, machine.Coins);
		tap(93, 62);
		assertEquals(1, machine.Coins);
		tap(273, 62);
		assertEquals(1, machine.Lines);
		assertTrue("the line preview shows", machine.ShowLines);
		tap(273, 62);
		assertEquals(2, machine.Betting);
	}

	@Test
	public void outOfCoinsNoticeShowsOnce() {
		open(10, 200);
		// With 10 coins the spin is refused: the notice shows and no coins are taken, and the next
		// tap plus a few frames closes it.
		tap(634, 62);
		assertTrue(machine.ShowZeroCoins);
		assertEquals(10, machine.DownCoins);
		tap(634, 62);
		Headless.frames(game, 5);
		assertFalse(machine.ShowZeroCoins);
	}

	@Test
	public void autoButtonAndLongPressStartAutoPlay() {
		open(2000, 200);
		tap(499, 62);
		Headless.frames(game, 300);
		assertTrue(game.CurExp >= 200 + 2 * 17);
		tap(634, 62);
		assertFalse("a tap on spin stops it", machine.AutoPlay);
		Headless.frames(game, 100);
		// Setting the input directly holds a touch on the spin button for 30 frames, and its
		// release then turns auto-play on.
		Headless.input.x = 480 * 634 / 720;
		Headless.input.y = 800 - 800 * 62 / 1280;
		Headless.input.touched = true;
		Headless.frames(game, 30);
		Headless.input.touched = false;
		game.render();
		assertTrue(machine.AutoPlay);
	}

	@Test
	public void levelsFollowTheTableAndALevelUpPaysCoins() {
		open(2000, 20);
		// Each row pairs an experience with the level Load_Prefs must derive from it, on both
		// sides of the first two steps and of the top level, 50.
		long[][] table = {{50, 1}, {51, 2}, {114, 2}, {115, 3}, {58304593, 49}, {58304594, 50}};
		for (long[] row : table) {
			Assets.preferences.putLong(Assets.CurrentExp, row[0]);
			game.Load_Prefs();
			assertEquals("exp " + row[0], row[1], game.CurLevel);
		}
		Assets.preferences.putLong(Assets.CurrentExp, 20);
		game.Load_Prefs();
		// Two spins from 20 experience cross into level 2, whose bonus pays back both bets and
		// leaves 2000.
		spin(NONE1, NONE2, NONE3, NONE3, NONE3);
		spin(NONE1, NONE2, NONE3, NONE3, NONE3);
		assertEquals(2, game.CurLevel);
		assertEquals("two bets back as the level-2 bonus", 2000, machine.DownCoins);
		assertEquals(44 + 7, Assets.Bar2.getRegionWidth());
	}
}
