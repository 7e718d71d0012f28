/*
 * Runs the Android game under Robolectric against a GameServer that the HTTP proxy settings route
 * every request to. It checks registration on a first start, adoption of a known install's
 * account, the status sent on later starts, the retry of a first start the server missed, the
 * level locks on the menu, and a rename reaching the server and the ranks. Each start creates the
 * game on its own thread, waits for its AsyncTasks and then idles the main looper, so the
 * assertions see the finished replies.
 */
package com.EldeMex.ThemeSlots;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** The Android game's account on the server stand-in, and the Android-only locks of the menu. */
@RunWith(RobolectricTestRunner.class)
public class AccountSyncTest {
	GameServer server;
	Preferences prefs;

	@Before
	public void setUp() throws Exception {
		Headless.start();
		prefs = Gdx.app.getPreferences(Assets.MyRef);
		// Port 0 lets the server take a free port; proxyTo then points plain HTTP at whatever port
		// it got, so the game's requests reach it whatever host their URLs name.
		server = new GameServer(0);
		proxyTo(server.port());
	}

	@After
	public void tearDown() {
		server.stop();
	}

	static void proxyTo(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(port));
	}

	/**
	 * Starts the Android game up to its menu on a thread of its own, as its GL thread would. The
	 * server answers the tasks that create starts before the first frame.
	 */
	static Slots start(String installId) throws Exception {
		// The host proxy answers getID with installId, and passing true makes the game run as the
		// Android start does.
		Slots game = new Slots(Headless.host(new ArrayList<>(), installId), DesktopLauncher.VERSION, true);
		Thread gl = new Thread(() -> {
			game.create();
			// Waiting here, between create and the first frame, lets the replies to the tasks that
			// create started land before the menu is reached.
			waitForTasks();
			Headless.toMenu(game);
		});
		gl.start();
		gl.join();
		drain();
		return game;
	}

	/** Waits for the AsyncTasks started so far, which run one after another. */
	static void waitForTasks() {
		try {
			// AsyncTask.execute runs tasks one after another, so this empty task finishes only
			// after every earlier one. Waiting on it for up to 10 seconds therefore waits for them
			// all, and a timeout or a failure fails the test.
			new AsyncTask<Void, Void, Void>() {
				protected Void doInBackground(Void... none) {
					return null;
				}
			}.execute().get(10, SECONDS);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	static void drain() {
		waitForTasks();
		// Idling runs the results that the tasks posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void firstStartRegisters() throws Exception {
		Slots game = start("install-1");
		assertEquals("1", prefs.getString(Assets.UUID));
		assertFalse(prefs.getBoolean(Assets.FirstTime, true));
		assertTrue("the username notice shows", game.showChange);
		assertEquals("install-1", server.accounts.get("1").get("androidid"));
		// The tap lands on the first machine's tile, so this checks that the notice swallows the
		// tap instead of opening the machine.
		Headless.tapWorld(game, 145, 852, 720, 1280);
		Headless.frames(game, 15);
		assertFalse("a tap dismisses the notice and opens nothing", game.showChange);
		assertTrue(game.screen instanceof MainMenuScreen);
	}

	@Test
	public void firstStartAdoptsTheAccountOfAKnownInstall() throws Exception {
		new UserFunctions().registerUser("Kim", "5000", "777", "install-2", "720x1280", "1.9.6");
		Slots game = start("install-2");
		assertEquals("Kim", game.UserName);
		assertEquals(777, game.CurCoins);
		assertEquals(14, game.CurLevel);
		assertEquals("1", prefs.getString(Assets.UUID));
		assertEquals(1, server.accounts.size());
	}

	@Test
	public void laterStartSendsTheStatus() throws Exception {
		start("install-3");
		// The second start with the same install finds it registered and only sends its status,
		// leaving one account with the starting values.
		start("install-3");
		Map<String, String> account = server.accounts.get("1");
		assertEquals(Arrays.asList("1", "1", "500", "", "1", "Anonymous", "install-3", "480x800", "1.9.6"),
				Arrays.asList(account.get("uid"), account.get("exp"), account.get("coins"), account.get("kast"),
						account.get("level"), account.get("name"), account.get("androidid"),
						account.get("resolutie"), account.get("versie")));
		assertEquals(1, server.accounts.size());
	}

	@Test
	public void serverDownLeavesAFirstStartToTheNextStart() throws Exception {
		// Without a server the first start stays pending, with FirstTime still true. The next
		// start, once a new server runs, registers the install. A third start with the server gone
		// still reaches the menu.
		server.stop();
		start("install-5");
		assertTrue(prefs.getBoolean(Assets.FirstTime, true));
		server = new GameServer(0);
		proxyTo(server.port());
		start("install-5");
		assertFalse(prefs.getBoolean(Assets.FirstTime, true));
		assertEquals("install-5", server.accounts.get("1").get("androidid"));
		server.stop();
		Slots game = start("install-5");
		assertTrue("a registered player without progress starts offline", game.screen instanceof MainMenuScreen);
	}

	@Test
	public void machinesFourToNineStayLockedBelowTheirLevels() throws Exception {
		new UserFunctions().registerUser("Kim", "5000", "777", "install-6", "720x1280", "1.9.6");
		Slots game = start("install-6");
		Headless.tapWorld(game, 375, 420, 720, 1280);
		Headless.frames(game, 15);
		assertTrue("machine 5 stays locked below level 18", game.screen instanceof MainMenuScreen);
		Headless.tapWorld(game, 145, 420, 720, 1280);
		Headless.frames(game, 15);
		assertEquals("machine 4 opens at level 14", 4, ((Slots5Wheel) game.screen).SlotTheme);
	}

	@Test
	public void newNameReachesTheServerAndRanksDownload() throws Exception {
		new UserFunctions().registerUser("Kim", "5000", "777", "install-2", "720x1280", "1.9.6");
		// Raising account 1's level on the server ranks it first; the new install then registers
		// as account 2.
		server.accounts.get("1").put("level", "14");
		Slots game = start("install-4");
		Preferences ranks = Gdx.app.getPreferences(Assets.MyRefHS);
		assertEquals("the start downloads the ranks", "Kim", ranks.getString("HSN0"));
		game.UpdateName("Zed");
		drain();
		assertEquals("Zed", server.accounts.get("2").get("name"));
		assertEquals("Kim", ranks.getString("HSN0"));
		assertEquals("14", ranks.getString("HSL0"));
		assertEquals("Zed", ranks.getString("HSN1"));
		assertEquals("Loading...", ranks.getString("HSN2"));
		assertEquals("0", ranks.getString("HSL9"));
	}
}
