/*
 * Keeps a slot game's player progress, audio settings and active screen, and forwards platform
 * actions to the IActivityRequestHandler given at construction. create() builds the start screen
 * and the background track from the "ThemeSlots" preferences. After that, render() drives the
 * current screen each frame and setScreen swaps it. Experience, coins, level, name and uid live in
 * fields shared by Load_Player, CalcCoinExp and SavePref, which persist them through
 * Assets.preferences. When android_2 is set, Load_Player also looks up or registers the player on
 * a server through UserFunctions.
 */
package com.EldeMex.ThemeSlots;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Game implements ApplicationListener {
	public String Resolutie = "800x480";
	public boolean ShowAds = false;
	public long CurExp = 0;
	public int CurLevel = 0;
	/**
	 * Starts at 0, so the first CalcCoinExp call after construction never grants level-up coins;
	 * later calls compare against the level that call left behind.
	 */
	private int oldLevel = 0;
	public int CurExpPerc = 0;
	public long CurCoins = 0;
	public String[] HSnames;
	public String[] HSlevels;
	Screen screen;
	public String uuid = "";
	boolean Music;
	boolean Sound;
	public String installid;
	public boolean showChange;

	public long BaseLevelExp = 0;
	/**
	 * Span of experience the percentage bar divides by; 50 matches level 1 until CalcLevel runs.
	 */
	public long MaxLevelExp = 50;

	public int ExtraCoins = 0;
	public String CurKast = "";
	public MyInput inputProcessor;
	InputProcessor input;
	public boolean android_2 = false;
	public String UserName = "Anonymous";

	public boolean Debug;
	private IActivityRequestHandler myRequestHandler;
	public int SongID;
	public static String Versie = "1.9.6";
	public static String MyRef = "ThemeSlots";
	public static String MusicPref = "Music";
	public static String SoundPref = "Sound";
	public static String SongPref = "SongID";

	Preferences preferences;

	/**
	 * Key read from the server's registration response to obtain the player's uid.
	 */
	private static String KEY_UID = "uid";

	public int Version;
	
	public Game(IActivityRequestHandler myRequestHandler) {
		this.myRequestHandler = myRequestHandler;
		Debug = false;
	}

	/**
	 * The old screen is paused and disposed before the field is replaced, so callers must not
	 * reuse it; create() must have run first so that screen is non-null.
	 */
	public void setScreen(Screen CurrentScreen) {
		screen.pause();
		screen.dispose();
		screen = CurrentScreen;
	}

	public void CalcCoinExp(int Betting, long curcoins) {
		// The compound assignment truncates the double sum back to long: CurExp 40 with Betting 10
		// gives 40 + 11.5 = 51.5, stored as 51.
		CurExp += Betting * 1.15;
		CurCoins = curcoins;
		CalcLevel();
		// Continuing that example, 51 moves the player from level 1 to 2, so ExtraCoins becomes 2
		// * 15 = 30; the oldLevel check skips the bonus on the first call.
		if (oldLevel != CurLevel && oldLevel != 0) {
			ExtraCoins = CurLevel * 15;
		}
		oldLevel = CurLevel;
		// Must follow CalcLevel, which sets the BaseLevelExp and MaxLevelExp this percentage uses.
		CurExpPerc = calcPerc();
		Assets.RecalcLevelBar(CurExpPerc);
		SavePref();

	}

	public void SaveCoins(long curcoins) {
		CurCoins = curcoins;
		SavePref();
	}

	/**
	 * On android_2 the new name is sent to the server against uuid, and the high score list is
	 * downloaded again; every path then persists the name through SavePref.
	 */
	public void UpdateName(String username) {
		if (android_2) {
			if (UserName != username) {
				UserFunctions userFunction = new UserFunctions();
				userFunction.UpdateUserName(uuid, username);
				UserName = username;
			}
		} else {
			UserName = username;
		}

		if (android_2) {
			new DownLoadHS().execute(0);
		}
		SavePref();
	}

	public void Load_Player() {
		// Ten slots for high score names and levels are reallocated on every load.
		HSnames = new String[10];
		HSlevels = new String[10];
		showChange = false;

		if (android_2) {
			this.installid = this.myRequestHandler.getID();
			// FirstTime defaults to true, so a device with no stored flag takes the
			// lookup-or-register path.
			if (Assets.preferences.getBoolean(Assets.FirstTime, true)) {
				// When the server knows this install id, Check_Exsist has already filled CurExp,
				// uuid, UserName and CurCoins, and the else branch only copies them into
				// preferences.
				if (!Check_Exsist()) {
					try {
						CurExp = Assets.preferences.getLong(Assets.CurrentExp,
								1);
						CurCoins = Assets.preferences.getLong(
								Assets.CurrentCoins, 500);
						UserName = Assets.preferences.getString(
								Assets.USERNAME, "Anonymous");
						UserFunctions userFunction = new UserFunctions();
						// Registers with locally stored experience and coins, defaulting to 1 and
						// 500. If registration or reading the uid throws, nothing is written and
						// FirstTime stays true, so the next load tries again.
						JSONObject json = userFunction.registerUser(UserName,
								Long.toString(CurExp),
								Long.toString(CurCoins), this.installid,
								Resolutie, Versie);
						uuid = json.getString(KEY_UID);
						Assets.preferences.putLong(Assets.CurrentPer, 1);
						Assets.preferences.putLong(Assets.CurrentExp, CurExp);
						Assets.preferences
								.putLong(Assets.CurrentCoins, CurCoins);
						Assets.preferences.putString(Assets.UUID, uuid);
						Assets.preferences.putString(Assets.USERNAME, UserName);
						Assets.preferences.putString(Assets.AndroidID,
								this.installid);
						Assets.preferences.putBoolean(Assets.FirstTime, false);
						Assets.preferences.flush();
						showChange = true;

					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Assets.preferences.putLong(Assets.CurrentPer, 1);
					Assets.preferences.putLong(Assets.CurrentExp, CurExp);
					Assets.preferences.putLong(Assets.CurrentCoins, CurCoins);
					Assets.preferences.putString(Assets.UUID, uuid);
					Assets.preferences.putString(Assets.USERNAME, UserName);
					Assets.preferences.putBoolean(Assets.FirstTime, false);
					Assets.preferences
							.putString(Assets.AndroidID, this.installid);
					Assets.preferences.flush();
				}
			} else {
				this.Load_Prefs();
				
				// Short-circuit order means the server lookup runs only when experience is still
				// at its starting value of 1; a uid obtained here is held in memory and written
				// later by SavePref.
				if (CurExp == 1 && !Check_Exsist()) {
					try {
						CurExp = Assets.preferences.getLong(Assets.CurrentExp,
								1);
						CurCoins = Assets.preferences.getLong(
								Assets.CurrentCoins, 500);
						UserName = Assets.preferences.getString(
								Assets.USERNAME, "Anonymous");
						UserFunctions userFunction = new UserFunctions();
						JSONObject json = userFunction.registerUser(UserName,
								Long.toString(CurExp),
								Long.toString(CurCoins), this.installid,
								Resolutie, Versie);
						uuid = json.getString(KEY_UID);
						

					} catch (Exception e1) {
						e1.printStackTrace();
					}

				}
				// Sends current status in a fixed order: uuid, experience, coins, CurKast, level,
				// name, install id, resolution and version.
				String status[] = { uuid, Long.toString(CurExp),
						Long.toString(CurCoins), CurKast,
						Long.toString(CurLevel), UserName, installid,
						Resolutie, Versie };
				new UpdateStatus().execute(status);
			}
		} else {
			this.Load_Prefs();
		}
	}

	/**
	 * Returns true only when the server answers for this install id with a non-empty name, and
	 * then overwrites the local experience, uid, name and coins and recomputes the level. A null
	 * reply, an empty name or a missing key yields false; a missing key surfaces as a
	 * JSONException.
	 */
	private Boolean Check_Exsist() {
		try {

			UserFunctions userFunction = new UserFunctions();
			JSONObject json = userFunction.CheckUID(this.installid);

			if (json != null) {

				String id = json.getString("uid");
				String name = json.getString("name");
				String exp = json.getString("exp");
				String coins = json.getString("coins");
				// The value is discarded, but getString still throws when "level" is absent, which
				// sends a reply without it to the false path.
				json.getString("level");

				if (!name.equals("")) {
					CurExp = Long.parseLong(exp);
					uuid = id;
					UserName = name;
					CurCoins = Long.parseLong(coins);
					CalcLevel();
					return true;
				} else {

					return false;
				}

			} else {
				return false;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Example: CurExp 80 is level 2 with base 51 and span 63, so (80 - 51) / 63 * 100 truncates to
	 * 46.
	 */
	public int calcPerc() {
		long i = CurExp - BaseLevelExp;
		return getPercentFromTotal(i, MaxLevelExp);
	}

	@Override
	public void create() {
		// The start screen is built before preferences and music are loaded.
		screen = getStartScreen();

		preferences = Gdx.app.getPreferences(MyRef);
		Music = preferences.getBoolean(MusicPref, true);
		Sound = preferences.getBoolean(SoundPref, true);
		// SongID defaults to 4, and values above 5 wrap to 1 before the switch picks Music1 to
		// Music5.
		SongID = preferences.getInteger(SongPref, 4);
		if (this.SongID > 5) {
			this.SongID = 1;
		}
		switch (SongID) {
		case 1: 
			music = Gdx.audio.newMusic(Gdx.files.internal("data/Music1.mp3"));
			break;
		case 2: 
			music = Gdx.audio.newMusic(Gdx.files.internal("data/Music2.mp3"));
			break;
		case 3: 
			music = Gdx.audio.newMusic(Gdx.files.internal("data/Music3.mp3"));
			break;
		case 4: 
			music = Gdx.audio.newMusic(Gdx.files.internal("data/Music4.mp3"));
			break;
		case 5: 
			music = Gdx.audio.newMusic(Gdx.files.internal("data/Music5.mp3"));
			break;
		}
		if (Music) {
			music.setLooping(true);
			// Playback at startup uses volume 0.6, while SetMusic plays at 1.0.
			music.setVolume(0.6f);
			music.play();
		}
		inputProcessor = new MyInput();
	}

	public void Load_Prefs() {
		CurExp = Assets.preferences.getLong(Assets.CurrentExp, 1);
		// This path defaults to 2000 coins and uid "9999", unlike the 500 coins used when
		// registering.
		CurCoins = Assets.preferences.getLong(Assets.CurrentCoins, 2000);
		uuid = Assets.preferences.getString(Assets.UUID, "9999");
		UserName = Assets.preferences.getString(Assets.USERNAME, "Anonymous");

		CalcLevel();
		CurExpPerc = calcPerc();

	}

	public abstract Screen getStartScreen();

	public static int getPercentFromTotal(long i, long l) {
		// Float division keeps the fraction before scaling; the cast to int truncates, so 0.467
		// becomes 46.
		return (int) ((i / (float) l) * 100);
	}

	public void SavePref() {
		// A zero coin balance is never written, so the last stored nonzero balance and progress
		// remain in preferences.
		if (CurCoins != 0) {
			Assets.preferences.putLong(Assets.CurrentPer, CurExpPerc);
			Assets.preferences.putLong(Assets.CurrentExp, CurExp);
			Assets.preferences.putLong(Assets.CurrentCoins, CurCoins);
			Assets.preferences.putString(Assets.UUID, uuid);
			Assets.preferences.putString(Assets.USERNAME, UserName);
			Assets.preferences.flush();
		}
	}

	public void ShowMarket() {
		myRequestHandler.showMarket(true);
	}

	/**
	 * The handler is told first, then the local flag records the requested state.
	 */
	public void ShowAds(boolean Ads) {
		myRequestHandler.showAds(Ads);
		ShowAds = Ads;
	}

	public void ShowFacebook() {
		myRequestHandler.showFacebook();
	}

	/**
	 * Each ShowGame method forwards to a different handler call and keeps no state here.
	 */
	public void ShowGame1() {
		myRequestHandler.showThemeHorizon();
	}

	public void ShowGame2() {
		myRequestHandler.showThemeAutumn();
	}

	public void ShowGame3() {
		myRequestHandler.showFlappy();
	}

	public void ShowGame4() {
		myRequestHandler.showBubble();
	}

	public void ShowGame5() {
		myRequestHandler.showStarMemory();
	}

	public void ShowGame6() {
		myRequestHandler.showCombiMemory();
	}

	public void ShowRateMe() {
		myRequestHandler.showRateMe();
	}

	Music music;

	/**
	 * Persists the choice and flushes immediately. Enabling restarts the current track looping at
	 * full volume; disabling stops it.
	 */
	public void SetMusic(Boolean bMusic) {
		preferences.putBoolean(MusicPref, bMusic);
		Music = bMusic;
		if (Music) {			
			music.setLooping(true);
			music.setVolume(1.0f);
			music.play();
		} else {		
			music.stop();
		}
		preferences.flush();
	}

	public void SetSound(Boolean bSound) {
		preferences.putBoolean(SoundPref, bSound);
		Sound = bSound;
		preferences.flush();
	}

	/**
	 * The old track is stopped and disposed before the field is replaced, because the replaced
	 * Music object is no longer reachable to release.
	 */
	public void SetSongID(int ID) {
		// Values above 5 wrap to 1, matching create().
		if (ID > 5) {
			ID = 1;
		}
		preferences.putInteger(SongPref, ID);
		this.SongID = ID;
		music.stop();
		music.dispose();
		switch (SongID) {
		case 1: 
			music = Gdx.audio.newMusic(Gdx.files.internal("data/Music1.mp3"));
			break;
		case 2: 
			music = Gdx.audio.newMusic(Gdx.files.internal("data/Music2.mp3"));
			break;
		case 3: 
			music = Gdx.audio.newMusic(Gdx.files.internal("data/Music3.mp3"));
			break;
		case 4: 
			music = Gdx.audio.newMusic(Gdx.files.internal("data/Music4.mp3"));
			break;
		case 5: 
			music = Gdx.audio.newMusic(Gdx.files.internal("data/Music5.mp3"));
			break;
		}
		// Reapplies the current on/off setting, so the new track starts only if music is enabled;
		// this also stores the Music preference again.
		this.SetMusic(Music);
		
	}

	@Override
	public void resume() {
		screen.resume();
	}

	@Override
	public void render() {		
		// Each frame the screen first updates its state, then draws, with the same frame delta
		// read for both calls.
		screen.update(Gdx.graphics.getDeltaTime());
		screen.present(Gdx.graphics.getDeltaTime());
		
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
		screen.pause();
	}

	@Override
	public void dispose() {		
		// Progress is saved before the screen and track are released.
		SavePref();
		screen.dispose();
		music.dispose();
	}

	/**
	 * Maps CurExp onto 50 levels. For each level it sets BaseLevelExp to one past the previous
	 * level's upper bound and MaxLevelExp to the width used by calcPerc; these widths grow about
	 * 1.3 times per level. Example: CurExp 300 falls in level 4 with base 196 and span 104, so
	 * calcPerc gives 104 / 104 = 100 percent.
	 */
	private boolean CalcLevel() {
		boolean NextLevel = true;

		if (CurExp <= 50) {
			CurLevel = 1;
			BaseLevelExp = 1;
			MaxLevelExp = 50;
		} else if (CurExp <= 114) {
			CurLevel = 2;
			BaseLevelExp = 51;
			MaxLevelExp = 63;
		} else if (CurExp <= 195) {
			CurLevel = 3;
			BaseLevelExp = 115;
			MaxLevelExp = 81;
		} else if (CurExp <= 300) {
			CurLevel = 4;
			BaseLevelExp = 196;
			MaxLevelExp = 104;
		} else if (CurExp <= 435) {
			CurLevel = 5;
			BaseLevelExp = 301;
			MaxLevelExp = 134;
		} else if (CurExp <= 609) {
			CurLevel = 6;
			BaseLevelExp = 436;
			MaxLevelExp = 173;
		} else if (CurExp <= 833) {
			CurLevel = 7;
			BaseLevelExp = 610;
			MaxLevelExp = 224;
		} else if (CurExp <= 1124) {
			CurLevel = 8;
			BaseLevelExp = 834;
			MaxLevelExp = 290;
		} else if (CurExp <= 1501) {
			CurLevel = 9;
			BaseLevelExp = 1125;
			MaxLevelExp = 376;
		} else if (CurExp <= 1990) {
			CurLevel = 10;
			BaseLevelExp = 1502;
			MaxLevelExp = 488;
		} else if (CurExp <= 2624) {
			CurLevel = 11;
			BaseLevelExp = 1991;
			MaxLevelExp = 633;
		} else if (CurExp <= 3446) {
			CurLevel = 12;
			BaseLevelExp = 2625;
			MaxLevelExp = 822;
		} else if (CurExp <= 4515) {
			CurLevel = 13;
			BaseLevelExp = 3447;
			MaxLevelExp = 1067;
		} else if (CurExp <= 5902) {
			CurLevel = 14;
			BaseLevelExp = 4516;
			MaxLevelExp = 1386;
		} else if (CurExp <= 7704) {
			CurLevel = 15;
			BaseLevelExp = 5903;
			MaxLevelExp = 1801;
		} else if (CurExp <= 10046) {
			CurLevel = 16;
			BaseLevelExp = 7705;
			MaxLevelExp = 2341;
		} else if (CurExp <= 13089) {
			CurLevel = 17;
			BaseLevelExp = 10047;
			MaxLevelExp = 3042;
		} else if (CurExp <= 17044) {
			CurLevel = 18;
			BaseLevelExp = 13090;
			MaxLevelExp = 3954;
		} else if (CurExp <= 22184) {
			CurLevel = 19;
			BaseLevelExp = 17045;
			MaxLevelExp = 5139;
		} else if (CurExp <= 28864) {
			CurLevel = 20;
			BaseLevelExp = 22185;
			MaxLevelExp = 6679;
		} else if (CurExp <= 37547) {
			CurLevel = 21;
			BaseLevelExp = 28865;
			MaxLevelExp = 8682;
		} else if (CurExp <= 48834) {
			CurLevel = 22;
			BaseLevelExp = 37548;
			MaxLevelExp = 11286;
		} else if (CurExp <= 63506) {
			CurLevel = 23;
			BaseLevelExp = 48835;
			MaxLevelExp = 14671;
		} else if (CurExp <= 82578) {
			CurLevel = 24;
			BaseLevelExp = 63507;
			MaxLevelExp = 19071;
		} else if (CurExp <= 107370) {
			CurLevel = 25;
			BaseLevelExp = 82579;
			MaxLevelExp = 24791;
		} else if (CurExp <= 139599) {
			CurLevel = 26;
			BaseLevelExp = 107371;
			MaxLevelExp = 32228;
		} else if (CurExp <= 181495) {
			CurLevel = 27;
			BaseLevelExp = 139600;
			MaxLevelExp = 41895;
		} else if (CurExp <= 235958) {
			CurLevel = 28;
			BaseLevelExp = 181496;
			MaxLevelExp = 54462;
		} else if (CurExp <= 306759) {
			CurLevel = 29;
			BaseLevelExp = 235959;
			MaxLevelExp = 70800;
		} else if (CurExp <= 398799) {
			CurLevel = 30;
			BaseLevelExp = 306760;
			MaxLevelExp = 92039;
		} else if (CurExp <= 518450) {
			CurLevel = 31;
			BaseLevelExp = 398800;
			MaxLevelExp = 119650;
		} else if (CurExp <= 673995) {
			CurLevel = 32;
			BaseLevelExp = 518451;
			MaxLevelExp = 155544;
		} else if (CurExp <= 876202) {
			CurLevel = 33;
			BaseLevelExp = 673996;
			MaxLevelExp = 202206;
		} else if (CurExp <= 1139069) {
			CurLevel = 34;
			BaseLevelExp = 876203;
			MaxLevelExp = 262867;
		} else if (CurExp <= 1480796) {
			CurLevel = 35;
			BaseLevelExp = 1139070;
			MaxLevelExp = 341726;
		} else if (CurExp <= 1925039) {
			CurLevel = 36;
			BaseLevelExp = 1480797;
			MaxLevelExp = 444242;
		} else if (CurExp <= 2502554) {
			CurLevel = 37;
			BaseLevelExp = 1925040;
			MaxLevelExp = 577514;
		} else if (CurExp <= 3253322) {
			CurLevel = 38;
			BaseLevelExp = 2502555;
			MaxLevelExp = 750767;
		} else if (CurExp <= 4229320) {
			CurLevel = 39;
			BaseLevelExp = 3253323;
			MaxLevelExp = 975996;
		} else if (CurExp <= 5498115) {
			CurLevel = 40;
			BaseLevelExp = 4229321;
			MaxLevelExp = 1268794;
		} else if (CurExp <= 7147547) {
			CurLevel = 41;
			BaseLevelExp = 5498116;
			MaxLevelExp = 1649431;
		} else if (CurExp <= 9291808) {
			CurLevel = 42;
			BaseLevelExp = 7147548;
			MaxLevelExp = 2144260;
		} else if (CurExp <= 12079346) {
			CurLevel = 43;
			BaseLevelExp = 9291809;
			MaxLevelExp = 2787537;
		} else if (CurExp <= 15703144) {
			CurLevel = 44;
			BaseLevelExp = 12079347;
			MaxLevelExp = 3623797;
		} else if (CurExp <= 20414080) {
			CurLevel = 45;
			BaseLevelExp = 15703145;
			MaxLevelExp = 4710935;
		} else if (CurExp <= 26538296) {
			CurLevel = 46;
			BaseLevelExp = 20414081;
			MaxLevelExp = 6124215;
		} else if (CurExp <= 34499775) {
			CurLevel = 47;
			BaseLevelExp = 26538297;
			MaxLevelExp = 7961478;
		} else if (CurExp <= 44849697) {
			CurLevel = 48;
			BaseLevelExp = 34499776;
			MaxLevelExp = 10349920;
		} else if (CurExp <= 58304593) {
			CurLevel = 49;
			BaseLevelExp = 44849698;
			MaxLevelExp = 13454896;
		} else {
			CurLevel = 50;
			NextLevel = false;
			BaseLevelExp = 58304594;
			MaxLevelExp = 1000000000L;

		}
		return NextLevel;
	}
}
