/*
 * Runs one themed slot machine screen with five reels and three rows. The constructor loads the
 * theme's texture regions, reel strips, pay lines and starting bet. update() handles the logic and
 * present() draws each frame. A spin starts in Play(), which takes the bet and gives each reel a
 * number of tile steps. Update_OnderSpel() scrolls the reels, and once all five stop,
 * Check_Price_Down() scores the played pay lines and counts scatter (10), experience (11) and
 * bonus (12) symbols into flags and counters that later frames act on. Reel indices
 * Downr1c..Downr5c and the strip arrays are shared by scoring, drawing and highlighting, and
 * scoring reads them only after the reels have stopped.
 */
package com.EldeMex.ThemeSlots;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapRenderer;
import com.badlogic.gdx.maps.tiled.TiledMapTile;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Random;

public class Slots5Wheel extends Screen {
	/**
	 * Size of the virtual screen the camera shows. Touches are unprojected into this 720 by 1280
	 * space, and every drawing position in the class uses it.
	 */
	static final float FRUSTUM_WIDTH = 720.0F;
	static final float FRUSTUM_HEIGHT = 1280.0F;
	/**
	 * One generator feeds spin lengths, bonus board prizes, falling sprite placement and the win
	 * banner's drift direction.
	 */
	Random randomGenerator = new Random();
	Boolean EditMode;
	Boolean ShowEdit = false;
	/**
	 * Back-key guard. The constructor sets it to 0.1, it grows with frame time and drops to 0 at
	 * 4.5 seconds. While it lies between 0 and 1.5, a back press adds 1 instead of leaving, so
	 * early in the screen's life the key must be held for a second frame before the exit starts.
	 */
	private float pressTime = 0;
	/**
	 * Seconds the pay-line preview from the Lines button has been shown; update hides it after one
	 * second.
	 */
	float ShowLineTime = 0;
	float MoveSpeed = 2;

	int MapSizeX = 100;
	int MapSizeY = 100;
	String str2 = "";
	int CurrentTile = 0;
	String StrLine = "";
	int EditRow = 0;
	String DebugStr1 = "0";
	String DebugStr2 = "0";
	String DebugStr3 = "0";
	String DebugStr4 = "0";
	String DebugStr5 = "0";
	/**
	 * Copy of the last frame time, read by Gold.Update and by the banner and post-bonus timers.
	 * update stores it only after the banner step, so that step uses the previous frame's value.
	 */
	float deltaTime = 0;
	/**
	 * Autoplay pause between spins, counted in 1/60-second units. update adds 60 per second to
	 * TimePast, so 50 is about 0.83 s and the 100 set after a banner is about 1.67 s. At the
	 * initial 0, the first autoplay spin starts on the next frame.
	 */
	float waitTime = 0;
	float TimePast = 0;
	boolean DrawFPS=true;
	/**
	 * 1 Summer
	 * 4 Butterfly
	 * 6 Sports
	 * 8 Fitness
	 * 7 Fish
	 * 5 Horror
	 * 2 Egypt
	 * 9 Middeleeuwen
	 */
	
	
	int[] DownRol1 = { 2, 1, 3, 6, 1, 2, 9,  7, 10, 4,  1,  5,  4,  2, 11,  8, 4, 3, 5, 3, 2, 6,  7,  1, 8, 11 };
	/**
	 * Each of the five strips holds 26 symbol ids, matching the 0-25 wrap used by getRealNumber
	 * and Draw_Down. These initial contents are replaced when the constructor calls LoadWinArr.
	 */
	int[] DownRol2 = { 1, 2, 5, 1, 4, 2, 7,  8, 6, 1,  2,  5, 11, 10,  9,  3, 2, 8, 6, 4, 3, 4,  6,  5, 7, 11 };
	int[] DownRol3 = { 3, 5, 1, 2, 7, 10, 8, 9, 1, 11, 2,  3, 5,  6,  4,  8, 3, 1, 4, 2, 1,  6,  7,  5, 4, 3  };
	int[] DownRol4 = { 2, 1, 4, 5, 11, 7, 9, 1, 5, 3,  2,  6, 4, 11,  6,  7, 2, 4, 5, 6, 8, 10, 2, 4, 3, 1  };
	int[] DownRol5 = { 1, 8, 2, 1, 11, 3, 9, 5, 9, 3,  6,  7, 3,  2,  6,  1, 4, 8, 5, 2, 7,  5, 6, 10, 11, 4 };

	// Win Lines
	int[] Winlines = new int[15];
	/**
	 * Index into WinLinesArr of the pay line being highlighted; NextWinLine moves it through the
	 * winning lines kept in arl.
	 */
	int CurKnipLine = 0;
	
	/**
	 * Row (1 top to 3 bottom) that each of the 15 pay lines crosses on each of the five reels.
	 * FillArray fills it, and scoring and Knipper read it.
	 */
	int[][] WinLinesArr = new int[15][5];
	/**
	 * For each reel, the visible row (0-2) where a scatter, experience or bonus symbol stopped, or
	 * -3 for none. Knipper compares these with the tile slot minus one, which can never be -3.
	 */
	int[] ScatterBlink = new int[5];
	int[] ExpBlink = new int[5];
	int[] BonusBlink = new int[5];
	/**
	 * Bonus board cells, of which only the first nine back the 3x3 grid. 1 is an empty cell, 4, 5,
	 * 8 and 9 are hidden prizes, and -1 is an opened empty cell. A picked prize gets 10 added, so
	 * the values become 14, 15, 18 and 19.
	 */
	int[] BonusArr = new int[12];
	/**
	 * Picks made and picks allowed on the bonus board. The allowance depends on how many bonus
	 * symbols landed: 3, 4 or 5 give 3, 5 or 7 picks.
	 */
	int BonusCounter = 0;
	int BonusCounterMax = 0;

	/**
	 * Strip index shown in each reel's top row, kept in 0-25; rows 2 and 3 read the next two
	 * entries, with wrap-around.
	 */
	int Downr1c = 0;
	int Downr2c = 0;
	int Downr3c = 0;
	int Downr4c = 0;
	int Downr5c = 0;
	/**
	 * Scroll offset of each reel in pixels while it spins. It runs from 0 down to -124 (one tile),
	 * then snaps back to 0 as the strip index steps.
	 */
	int Downrol1PosY = 0;
	int Downrol2PosY = 0;
	int Downrol3PosY = 0;
	int Downrol4PosY = 0;
	int Downrol5PosY = 0;
	/**
	 * Balance shown on screen. It is taken from game.CurCoins at start and written back through
	 * SaveCoins when Play runs and when leaving.
	 */
	long DownCoins = 40;
	boolean ShowLines = false;
	/**
	 * Tile steps left for each reel. Play makes each value the previous reel's plus 0-24, so reels
	 * stop from left to right, and neighbours may stop together.
	 */
	int ToDoR1 = 0;
	int ToDoR2 = 0;
	int ToDoR3 = 0;
	int ToDoR4 = 0;
	int ToDoR5 = 0;
	/**
	 * True while that reel still scrolls; Update_OnderSpel clears it when the reel's steps run
	 * out.
	 */
	Boolean spin1 = false;
	Boolean spin2 = false;
	Boolean spin3 = false;
	Boolean spin4 = false;
	Boolean spin5 = false;
	Boolean bDebug = false;
	/**
	 * True from the start of a spin until the last reel stops. The coin and line buttons, win
	 * highlights, blinking and autoplay all wait on it.
	 */
	boolean bSpinning = false;
	Boolean bOnderSpel = true;
	private float KnipperTime = 0;
	private float ScaleTime = 0;
	private int clearCounter = 0;
	private int clearDiamontCounter = 0;
	private float KnipperScatterTime = 0;
	private float KnipperExpTime = 0;
	private float KnipperBonusTime = 0;

	/**
	 * Theme number 1-9. It picks the texture, strip set, starting bet, bet cycle, reel speed and
	 * the line weighting passed to CalcCoinExp.
	 */
	int SlotTheme = 0;
	/**
	 * When set, the next Play reloads the reel strips through LoadWinArr before spinning, so a
	 * change of ScatterMode takes effect between spins.
	 */
	boolean switchWinArray = false;
	/**
	 * Bet per line; Next_Coin cycles it through three values that depend on the theme.
	 */
	int Coins = 1;
	/**
	 * Number of pay lines played, 1-15; scoring checks WinLinesArr rows 0 to Lines-1.
	 */
	int Lines = 15;
	/**
	 * Total stake, Coins times Lines. update recomputes it on touches and before autoplay spins,
	 * and it stays 0 until the first of those.
	 */
	int Betting;
	/**
	 * Coins won by the last normal spin; free-spin wins go to TotalWinningScatter instead.
	 */
	int Winning;
	/**
	 * Play-button hold timing. btnpressedTimePast grows while the button is held. On release, a
	 * hold longer than btnpressedTimer (0.3 s) switches autoplay on instead of spinning once.
	 */
	boolean btnplayPressed = false;
	float btnpressedTimer = 0.3f;
	float btnpressedTimePast = 0;
	Rectangle btnCollect;
	/**
	 * Indices of the pay lines that won in the last scoring pass, in line order; NextWinLine
	 * cycles through them for the highlight.
	 */
	ArrayList<Object> arl = new ArrayList<Object>();
	/**
	 * TotalWinLines counts winning lines since the last Play. ScaleCounter counts highlight steps,
	 * and the highlight stops after TotalWinLines times 6 of them.
	 */
	int TotalWinLines = 0;
	int ScaleCounter = 0;
	long CurExpPer = 0;
	long CurExp = 0;
	long CurCoins = 0;
	int NotSavedCounter = 0;
	boolean AutoPlay = false;

	boolean bHolded = false;
	boolean bMayHold = false;
	/**
	 * Set to 1 after a spin with at least one winning line; it enables the line-highlight loop in
	 * update.
	 */
	int WinLineDown = 0;
	int WinLineUp = 0;
	int CurWinLineUP = 0;
	/**
	 * Blink phases. Each flag flips on a timer and decides whether Knipper draws the matching
	 * cells with the win image.
	 */
	boolean KnipperRolUp = false;
	boolean KnipperRolDown = false;
	boolean KnipperScatter = false;
	boolean KnipperExp = false;
	boolean KnipperBonus = false;
	int KnipperCount = 0;
	/**
	 * Turn on the 0.5-second blinking of scatter, experience and bonus cells. Each is set when its
	 * feature triggers, and Play clears the scatter one again.
	 */
	boolean Scatterknippermode = false;
	boolean Expknippermode = false;
	boolean Bonusknippermode = false;
	int[][] map;
	Vector2 WinnerPos = new Vector2(0, 0);
	int moveDirection = 0;
	/**
	 * ShowZeroCoins draws the out-of-coins notice until a touch closes it; zeroCoinsShowed keeps
	 * update from raising it again.
	 */
	boolean zeroCoinsShowed = false;
	boolean ShowZeroCoins  = false;
	/**
	 * Win banners chosen after scoring. WinnerScale grows them from 0 to 100, after which they
	 * drift from WinnerPos.
	 */
	Boolean ShowBigWin = false;
	Boolean ShowMegaWin = false;
	Boolean Show5OfaKind = false;
	float WinnerScale = 0;
	int drawLoad = 0;
	/**
	 * ScatterMode marks free spins that are won but not finished. ScatterRunning is set by the
	 * next Play, which then spends freeSpins. ExpMode only shows the experience panel and is
	 * cleared by the next touch or autoplay step.
	 */
	Boolean ScatterMode = false;
	Boolean ExpMode = false;
	Boolean BonusMode = false;
	Boolean ScatterRunning = false;
	Boolean ExpRunning = false;
	Boolean BonusRunning = false;

	/**
	 * Free spins left, and the experience granted by the last experience trigger.
	 */
	int freeSpins = 0;
	int freeExp = 0;
	Pixmap p;
	/**
	 * Free-spin line wins, doubled, collect here. The Play call made after the last free spin pays
	 * them into the balance.
	 */
	int TotalWinningScatter = 0;
	TiledMapTile tilemap;
	int ExpYPos = 0;

	Vector2 CamPos;

	/**
	 * Cash sound bookkeeping. update stops the sound once soundPlayTime reaches targetPlayTime,
	 * which is the win in per-line units divided by 15, so 45 units play for three seconds.
	 */
	boolean bSoundPlaying = false;
	
	float soundPlayTime = 0;
	float targetPlayTime = 0;
	long soundID = 0;
	
	
	/**
	 * While ShowBonus is true, update and present hand over to the bonus board. Afterwards
	 * ShowBonusTimer is set to 1600 and lowered by 600 per second, which keeps the board visible
	 * for about 2.7 s.
	 */
	boolean ShowBonus = false;
	float ShowBonusTimer = 0;
	/**
	 * Pulse value that swings between 0.75 and 1 at 0.8 per second. update uses each climb past 1
	 * as the tick that may flip the win-line highlight.
	 */
	float scaleSize = 1;
	int scaleDirection = -1;
	float orgscaleSpeed = 0.8f;
	float scaleSpeed = -orgscaleSpeed;
	long BonusGoldWon = 0; // coins won during the bonus round
	/**
	 * Falling coin and diamond sprites. Both kinds come from pools and return to them when Play
	 * purges the ones that have fallen out of view.
	 */
	private Array<Gold> CoinsArr;
	private Array<Gold> DiamontArr;
	private CoinPool pool;
	private DiamontPool Diamontpool;

	/**
	 * Reused holder for touch positions converted by guiCam.unproject.
	 */
	Vector3 touchPoint;

	int curmousex = 0;
	int curmousey = 0;
	
	
	/** Textures */
	public static Texture TileSet;
	/**
	 * Regions cut from the theme texture. They are static, so each screen's LoadSlot replaces
	 * them, and dispose clears them.
	 */
	public static TextureRegion BackGroundRegion;
	public static TextureRegion BtnSpinOff;
	public static TextureRegion BtnSpinOn;
	public static TextureRegion BtnSpinOnAuto;
	public static TextureRegion BtnMaxBetOn;
	public static TextureRegion BtnMaxBetOff;
	public static TextureRegion BtnLinesOn;
	public static TextureRegion BtnLinesOff;

	public static TextureRegion ScatterBoard;

	public static TextureRegion BtnCoinsOn;
	public static TextureRegion BtnCoinsOff;
	TiledMapRenderer tileRender;
	OrthographicCamera guiCam;
	SpriteBatch batcher;

	Rectangle btnPlay;
	Rectangle btnAutoPlay;
	Rectangle btnCoins;
	Rectangle btnLines;
	Rectangle btnExit;
	BitmapFont font;

	private int imgCounter;

	/**
	 * 1 Summer
	 * 4 Butterfly
	 * 6 Sports
	 * 8 Fitness
	 * 7 Fish
	 * 5 Horror
	 * 2 Egypt
	 * 9 Middeleeuwen * */
	public Slots5Wheel(Game game,int SlotTheme) {
		// Order matters here. Load_Prefs runs before the level bar and balance read the game's
		// values, LoadSlot sets the texture before anything is drawn, and ScatterMode is cleared
		// before LoadWinArr so the normal strips are chosen.
		super(game);
		this.SlotTheme=SlotTheme;
		this.CoinsArr = new Array<Gold>();
		this.DiamontArr = new Array<Gold>();
		this.pool = new CoinPool();
		this.Diamontpool = new DiamontPool();
		touchPoint = new Vector3();
		// Centring the camera on half the frustum puts (0,0) at the bottom-left corner and
		// (720,1280) at the top-right.
		guiCam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		guiCam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		batcher = new SpriteBatch();
		// Starts the back-key guard so a press right after the screen opens does not leave at
		// once.
		pressTime = 0.1f;
		Assets.loadWheels(SlotTheme);

		/** the tools */
		btnPlay = new Rectangle(549, 5, 170, 115);
		// btnAutoPlay spans x 449-619 and overlaps btnPlay (549-719). update tests btnPlay first,
		// so a touch in the overlap counts as Play.
		btnAutoPlay = new Rectangle(449, 5, 170, 115);
		btnCoins = new Rectangle(8, 5, 170, 115);
		btnLines = new Rectangle(188, 5, 170, 115);
		btnExit = new Rectangle(20, 460, 58, 52);
		font = new BitmapFont();
		game.Load_Prefs();
		Assets.RecalcLevelBar(game.CurExpPerc);
		// Copies the game's coins after Load_Prefs has filled them.
		DownCoins=game.CurCoins;
		LoadSlot();
		FillArray();
		// Sets the cabinet name and the starting bet per line. Each start value belongs to the
		// cycle Next_Coin uses for that theme; for example, theme 8 starts at 25 in its 25, 30, 35
		// cycle.
		switch (SlotTheme){
		case 1:
			game.CurKast="Summer";
			Coins=1;
			break;
		case 2:
			game.CurKast="Egypt";
			Coins=1;
			break;
		case 3:
			game.CurKast="Farm";
			Coins=2;
			break;
		case 4:
			game.CurKast="ButterFly";
			Coins=5;
			break;
		case 5:
			game.CurKast="Horror";
			Coins=5;
			break;
		case 6:
			game.CurKast="Sports";
			Coins=10;
			break;
		case 7:
			game.CurKast="Fish";
			Coins=15;
			break;
		case 8:
			game.CurKast="Fitness";
			Coins=25;
			break;
		case 9:
			game.CurKast="Medieval";
			Coins=30;
			break;
		}
		ScatterMode=false;
		LoadWinArr();
		game.ShowAds(true);
		// The frames-per-second text follows the game's debug flag.
		DrawFPS=game.Debug;
	}

	/**
	 * Replaces all five reel strips. Outside free spins, themes 1-6 and 7-9 get slightly different
	 * strips that hold scatter (10), experience (11) and bonus (12) symbols. The free-spin strips
	 * hold only symbols 1-9, so no scatter, experience or bonus can land during free spins. Every
	 * strip has 26 entries, matching the wrap used elsewhere.
	 */
	private void LoadWinArr() {
		if (!ScatterMode) {
			if (SlotTheme<=6){
				DownRol1 = new int[] { 2, 1, 3, 6, 1, 2, 9, 11, 10, 4,  1, 5, 4, 12,  3, 8, 4, 3, 5, 11, 2, 6,  7,  1, 12, 7 };
				DownRol2 = new int[] { 1, 2, 5, 1, 4, 2, 7,  12, 6, 1,  2,  12, 11, 10, 9, 3, 2, 8, 6,  4,  3, 4,  6,  5, 7, 11 };
				DownRol3 = new int[] { 3, 5, 1, 2, 7, 10, 8, 9,  1, 11, 2, 3, 5,  6,  4, 8, 3, 1, 4,  2,  1, 6,  7,  5, 4, 12  };
				DownRol4 = new int[] { 2, 1, 4, 5, 11, 7, 9, 1, 11, 3,  2, 6, 12, 5, 6, 7, 2, 4, 5,  12, 8, 10, 2, 4, 3, 1  };
				DownRol5 = new int[] { 1, 8, 2, 12,  3, 3, 9, 5, 2, 11,  6, 7, 3, 2, 6, 1, 4, 8, 5,  2, 7, 5,  6, 10, 11, 4 };
			}else{
				DownRol1 = new int[] { 2, 1, 3, 6, 1, 2, 9, 7,   10, 4,  11, 5, 4, 1, 11, 8, 4, 3, 5, 3, 2, 6, 7, 1, 12, 11 };
				DownRol2 = new int[] { 1, 2, 5, 1, 4, 2, 7, 12,   6, 1,  2,  12,  11, 10, 9, 3, 2, 8, 6, 4, 3, 4, 6, 5, 7, 11 };
				DownRol3 = new int[] { 3, 5, 1, 2, 7, 10, 8, 9,   1, 11, 2, 3, 5,  6,  4, 8, 3, 1, 4, 2, 1, 6, 7, 5, 4, 12  };
				DownRol4 = new int[] { 2, 1, 4, 5, 11, 7, 9, 1,   5, 3,  2, 6, 12, 11, 6, 7, 2, 4, 5, 11, 8, 10, 2, 4, 3, 1  };
				DownRol5 = new int[] { 1, 8, 2, 12, 11, 3, 9, 5,  2, 3,  6, 7, 3, 2, 6, 1, 4, 8, 5,  2, 7, 5, 6, 10, 11, 4 };
			}
		} else {
			DownRol1 = new int[] { 2, 1, 3, 6, 1, 2, 9,  7, 3, 4,  1,  5,  4,  2, 7,  8, 4, 3, 5, 3, 2, 6,  7,  1, 8, 9 };
			DownRol2 = new int[] { 1, 2, 5, 1, 4, 2, 7,  8, 6, 1,  2,  5, 6, 2,  9,  3, 2, 8, 6, 4, 3, 4,  6,  5, 7, 8 };
			DownRol3 = new int[] { 3, 5, 1, 2, 7, 1, 8, 9,  1, 7,  2, 3, 5,  6,  4, 8, 3, 1, 4,  2,  1, 6,  7,  5, 4, 3  };
			DownRol4 = new int[] { 2, 1, 4, 5, 2, 7, 9,  1, 5, 3,  2,  6, 4, 7, 6,  7, 2, 4, 5, 6, 8, 1, 2, 4, 3, 1  };
			DownRol5 = new int[] { 1, 8, 2, 1, 4, 3, 9, 5, 9, 3,  6,  7, 3,  2,  6,  1, 4, 8, 5,  2, 7,  5,  6, 3, 6, 4 };
		}
	}

	/**
	 * Saves the balance and switches to the main menu; present calls this once bLoading has been
	 * set for ten frames.
	 */
	private void Loadit() {
		game.SaveCoins(DownCoins);
		game.setScreen(new MainMenuScreen(game));
	}

	/**
	 * Set by the back key. present counts frames while it is set and then calls Loadit.
	 */
	boolean bLoading;

	/**
	 * Loads an internal asset file as a texture.
	 */
	public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}

	/**
	 * Loads the sheet data/KastN.png for themes 1-9 and cuts the background, spin, coins, lines
	 * and scatter-board regions from fixed pixel rectangles in it. Linear filtering smooths the
	 * stretch, since the 479x799 background is drawn at 720x1280.
	 */
	public void LoadSlot(){
		switch (SlotTheme){
			case 1:
				TileSet = loadTexture("data/Kast1.png");
				break;
			case 2:
				TileSet = loadTexture("data/Kast2.png");
				break;
			case 3:
				TileSet = loadTexture("data/Kast3.png");
				break;
			case 4:
				TileSet = loadTexture("data/Kast4.png");
				break;
			case 5:
				TileSet = loadTexture("data/Kast5.png");
				break;
			case 6:
				TileSet = loadTexture("data/Kast6.png");
				break;
			case 7:
				TileSet = loadTexture("data/Kast7.png");
				break;
			case 8:
				TileSet = loadTexture("data/Kast8.png");
				break;
			case 9:
				TileSet = loadTexture("data/Kast9.png");
				break;
		}
		TileSet.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		BackGroundRegion = new TextureRegion(TileSet, 0, 0, 479, 799);
		BtnSpinOn = new TextureRegion(TileSet, 811, 5, 213, 117);
		BtnSpinOnAuto = new TextureRegion(TileSet, 811, 310, 213, 117);
		BtnCoinsOn = new TextureRegion(TileSet, 872, 124, 149, 84);
		BtnLinesOn = new TextureRegion(TileSet, 873, 209, 149, 84);
		ScatterBoard = new TextureRegion(TileSet, 0, 803, 480, 221);
	}

	/**
	 * Per-frame logic. While the bonus board is open, it handles only picks, and the post-bonus
	 * timer then blocks everything else. Otherwise it runs banner animation, sound timing, coin
	 * checks, the back key, autoplay, sprite movement, buttons, blinking and finally reel
	 * scrolling. The play and autoplay branches call Update_OnderSpel before returning, so reels
	 * keep scrolling while the screen is held.
	 */
	@Override
	public void update(float deltaTime) {
		// Measures how long the play button has been held, for the tap-or-hold decision on
		// release.
		if (btnplayPressed)
			btnpressedTimePast += deltaTime;

		if (ShowBonus) {
			
			// The cash sound from the spin is stopped while the board is open.
			if (bSoundPlaying) { // Voor nu de geluidjes stoppen...
				Assets.soundCash.stop(soundID);
				targetPlayTime = 0;
				bSoundPlaying = false;
			}
			
			// Only a fresh tap counts as a pick. Cells are walked column by column, so counter =
			// x*3 + y, matching the order present draws them. Each cell is 144 px wide on a 164 px
			// grid that starts at (120, 550) and goes down and right.
			if (Gdx.input.justTouched()) {
				curmousex = Gdx.input.getX();
				curmousey = Gdx.input.getY();
				// Hoek even opvangen
				guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				int TileSize = 144;
				int startX = 120;
				int StartY = 550;
				int counter = 0;

					for (int x = 0; x < 3; x++)
						for (int y = 0; y < 3; y++) {
							Rectangle cell = new Rectangle(x * 164 + startX, StartY - (y * 164), TileSize, TileSize);
							if (OverlapTester.pointInRectangle(cell, touchPoint.x, touchPoint.y)) {
								// A cell can be picked only once: values above 9 are opened
								// prizes, and -1 is an opened empty cell. Empty cells still use up
								// a pick.
								if (BonusArr[counter] != -1 && BonusArr[counter] <=9) {
									BonusCounter++;
									if (BonusArr[counter] == 1) {
										// Er zit niets meer in...
										BonusArr[counter] = -1;
									} else {
										if (game.Sound)
											soundID = Assets.ZakBonus.play();
										// Adding 10 marks the prize as opened and selects its
										// reward in AddBonus; for example, 9 becomes 19.
										BonusArr[counter] += 10;
										AddBonus(counter);

									}
								}
							}
							counter++;
						}
				// Checked after every tap. Once the picks are used up, the board closes, the
				// post-bonus timer keeps it on screen, and any gold won plays the cash sound for
				// 2.5 s.
				if (BonusCounter >= BonusCounterMax) {
					ShowBonusTimer = 1600;
					ShowBonus = false;
					if (BonusGoldWon > 0) {					
						bSoundPlaying = true;
						targetPlayTime = 2.5f;
						soundPlayTime = 0;
						if (game.Sound)
							soundID=Assets.soundCash.play();
						BonusGoldWon = 0;
					}
				}
			}
			return;
		} else {
			// At 600 per second from 1600, the board stays up for about 2.7 s, and nothing else in
			// update runs meanwhile.
			if (ShowBonusTimer > 0) {
				ShowBonusTimer -= 600 * this.deltaTime; // Even laten zien an ben bezig!
				return;
			}
		}

		// Banner animation. WinnerScale grows by 100 per second until it passes 100, about one
		// second; then one of four directions is drawn at random, and the banner drifts at 600 px
		// per second until the next Play resets it.
		if (ShowMegaWin || ShowBigWin || Show5OfaKind) {
			if (WinnerScale < 100) {
				WinnerScale += 100 * this.deltaTime;
				if (WinnerScale > 100) {
					WinnerScale = 100;
					moveDirection = randomGenerator.nextInt(4);
				}
			} else {
				switch (moveDirection) {
				case 0:
					WinnerPos.x += 300 * 2 * this.deltaTime;
					break;
				case 1:
					WinnerPos.x -= 300 * 2 * this.deltaTime;
					break;
				case 2:
					WinnerPos.y += 300 * 2 * this.deltaTime;
					break;
				case 3:
					WinnerPos.y -= 300 * 2 * this.deltaTime;
					break;
				}
			}
		}
		// Stored here, after the banner step, for Gold.Update and for the next frame's banner and
		// post-bonus timers.
		this.deltaTime = deltaTime;
		// Keeps the highlight pulse at its top while the reels spin, so the next win's pulse
		// starts from 1.
		if (bSpinning)
			scaleSize = 1;
		// Ends the cash sound once it has played for its target time.
		if (bSoundPlaying) {
			soundPlayTime += deltaTime;
			if (soundPlayTime >= targetPlayTime)
				Assets.soundCash.stop(soundID);
		}
		// Autoplay stops as soon as the balance no longer covers the bet. The notice is raised
		// only while the reels are still, and only the first time.
		if (DownCoins < Betting) AutoPlay=false;
		if (!bSpinning && DownCoins < Betting && !zeroCoinsShowed) {
			ShowZeroCoins=true;
			AutoPlay=false;
			zeroCoinsShowed=true;
		}			
		// Back key. While pressTime is under 1.5, each frame of holding adds 1, so at 0.5 s a held
		// key moves it to about 1.5 and the next frame leaves. Leaving sets bLoading, stops the
		// cash sound and ends this frame's update; present performs the switch.
		if (Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.BACKSPACE)) {
			if (pressTime != 0 && pressTime < 1.5f) {
				pressTime = pressTime + 1f; // zodat er delta's ontstaan in tijd
			} else {
				bLoading = true;
				Assets.soundCash.stop();
				bSoundPlaying=false;
				return;
			}
		}
		// The lines preview stays up for one second.
		if (ShowLines) {
			ShowLineTime += deltaTime;
			if (ShowLineTime >= 1) {
				ShowLineTime = 0;
				ShowLines = false;
			}
		}
		// The guard counts up only while non-zero and falls back to 0 after 4.5 s; from then on, a
		// single back press leaves at once.
		if (pressTime != 0) {
			pressTime = pressTime + deltaTime;
			if (pressTime >= 4.5) {
				pressTime = 0;
			}
		}

		// Autoplay. While the reels are still, TimePast builds up at 60 units per second, and a
		// spin is requested once it passes waitTime. Play refuses to spin while the lines preview
		// is up, and TimePast is reset either way.
		if (AutoPlay && !bSpinning) {
			Betting = Coins * Lines;
			TimePast += 60 * deltaTime;
			ExpMode=false;
			if (TimePast > waitTime) {
				Play();
				if (bSoundPlaying) {
					Assets.soundCash.stop(soundID);
					targetPlayTime = 0;
					bSoundPlaying = false;
				}				
				TimePast = 0;
			}
		}
		// Moves the falling sprites; the early returns above skip this for their frame.
		for (Gold drop : DiamontArr) {
			drop.Update();
		}
		for (Gold drop : CoinsArr) {
			drop.Update();
		}
		// Luister naar aanraken van scherm
		if (Gdx.input.justTouched()) {
			// Hoek even opvangen
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			// als er op een button is gedrukt?
			if (OverlapTester.pointInRectangle(btnCoins, touchPoint.x, touchPoint.y)) {
				// Coin and line changes are locked while the reels spin or free spins are pending,
				// and the tap ends this frame's update.
				if (!bSpinning && !ScatterMode) {
					if (game.Sound)
						Assets.btnSound.play();
					Next_Coin();
					Betting = Coins * Lines;
				}
				return;

			} else if (OverlapTester.pointInRectangle(btnLines, touchPoint.x, touchPoint.y)) {
				if (!bSpinning && !ScatterMode) {
					if (game.Sound)
						Assets.btnSound.play();
					// Lines cycle from 1 to 15 and back to 1, and the preview of the new line
					// count shows for a second.
					Lines++;
					if (Lines > 15)
						Lines = 1;
					ShowLines = true;
					ShowLineTime = 0;
				}
				Betting = Coins * Lines;
				return;

			}
		}
		// Any touch, held or new, stops the cash sound and closes the out-of-coins notice and the
		// experience panel.
		if (Gdx.input.isTouched(0)) {
			if (bSoundPlaying) {
				Assets.soundCash.stop(soundID);
				targetPlayTime = 0;
				bSoundPlaying = false;
			}
			if (ShowZeroCoins)
				ShowZeroCoins=false;
			curmousex = Gdx.input.getX();
			curmousey = Gdx.input.getY();
			ExpMode = false;
			// Hoek even opvangen
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (bOnderSpel) {
			}

			Betting = Coins * Lines;
			// A press on Play only arms the button and stops autoplay; the choice between one spin
			// and autoplay is made on release.
			if (OverlapTester.pointInRectangle(btnPlay, touchPoint.x, touchPoint.y)) {
				// Button drukken
				btnplayPressed = true;
				AutoPlay=false;
				Update_OnderSpel(deltaTime);
				return;
			} else if (OverlapTester.pointInRectangle(btnAutoPlay, touchPoint.x, touchPoint.y)) {
				AutoPlay = true;
				Update_OnderSpel(deltaTime);
				return;
			}
		} else {

			// On release after pressing Play, a hold longer than 0.3 s turns autoplay on, and a
			// shorter tap spins once.
			if (btnplayPressed) {
				if (btnpressedTimePast > btnpressedTimer) {
					AutoPlay = true;
					btnpressedTimePast = 0;
				} else {
					Play();
					btnpressedTimePast = 0;
				}
			}
			btnplayPressed = false;
		}

		// Win-line highlight, run after a winning spin until TotalWinLines*6 steps are done. When
		// the pulse climbs past 1 and at least 0.3 s has passed since the last flip, the highlight
		// flips. After five flips, the next winning line takes over, so with two winning lines the
		// display alternates between them for twelve steps.
		if (!bSpinning && WinLineDown != 0) { // Kijken of een winlijn is gedraaid
			KnipperTime += deltaTime;
			ScaleTime += deltaTime;

			if (ScaleCounter <= TotalWinLines * 6 - 1) {
				scaleSize += scaleSpeed * deltaTime;
				if (scaleSize > 1) {
					scaleSpeed = -orgscaleSpeed;
					if (KnipperTime >= 0.3) {
						KnipperRolDown = !KnipperRolDown;
						KnipperTime = 0;
						KnipperCount++;
					}
					if (KnipperCount >= 5) {
						CurKnipLine = NextWinLine(CurKnipLine);
						KnipperCount = 0;
						KnipperTime = 0;
						scaleDirection = -1;
						scaleSize = 1;
						ScaleCounter++;
					}
				}
				if (scaleSize < 0.75f)
					scaleSpeed = orgscaleSpeed;
			} else
				scaleSize = 1;

		}
		
		// Scatter, experience and bonus cells blink on a 0.5-second toggle once their feature has
		// triggered and the reels are still.
		if (!bSpinning && Scatterknippermode) {
			KnipperScatterTime += deltaTime;
			if (KnipperScatterTime >= 0.5) {
				KnipperScatter=!KnipperScatter;
				KnipperScatterTime = 0;
			}
		}
		if (!bSpinning && Expknippermode) {
			KnipperExpTime += deltaTime;
			if (KnipperExpTime >= 0.5) {
				KnipperExp=!KnipperExp;
				KnipperExpTime = 0;
			}
		}
		
		if (!bSpinning && Bonusknippermode) {
			KnipperBonusTime += deltaTime;
			if (KnipperBonusTime >= 0.5) {
				KnipperBonus=!KnipperBonus;
				KnipperBonusTime = 0;
			}
		}

		// The reels advance last, after input may have started a spin this frame.
		Update_OnderSpel(deltaTime);
	}

	/**
	 * Pays one opened prize cell. Values 14 and 15 add level*80 or level*120 experience. Values
	 * 17-19 add level*80, *110 or *140 coins and count toward BonusGoldWon. A tenth of each amount
	 * falls as sprites, so level 5 opening a 19 adds 700 coins and drops 70 coin sprites.
	 */
	private void AddBonus(int counter) {
		// The shown balance already holds this spin's line win and level-up coins.
		game.CurCoins = DownCoins;
		switch (BonusArr[counter]) {
		case 14:
			game.CurExp = game.CurExp + (game.CurLevel * 80);
			CreateDiamont((game.CurLevel * 80) / 10);
			break;
		case 15:
			game.CurExp = game.CurExp + (game.CurLevel * 120);
			CreateDiamont((game.CurLevel * 120) / 10);
			break;
		case 17:
			game.CurCoins = game.CurCoins + (game.CurLevel * 80);
			CreateCoins((game.CurLevel * 80) / 10);
			BonusGoldWon += (game.CurLevel * 80); 
			break;
		case 18:
			game.CurCoins = game.CurCoins + (game.CurLevel * 110);
			CreateCoins((game.CurLevel * 110) / 10);
			BonusGoldWon += (game.CurLevel * 110);
			break;
		case 19:
			game.CurCoins = game.CurCoins + (game.CurLevel * 140);
			CreateCoins((game.CurLevel * 140) / 10);
			BonusGoldWon += (game.CurLevel * 140);
			break;
		}
		// Bonus coins go through the game's totals, so the shown balance follows game.CurCoins and
		// is saved at once.
		CurCoins = game.CurCoins;
		// Experience is copied back too, so the local totals match what calcPerc and SavePref work
		// from.
		CurExp = game.CurExp;
		DownCoins = CurCoins;
		game.calcPerc();
		game.SavePref();
	}

	/**
	 * Starts a spin when the reels are still and the lines preview is closed. A normal spin needs
	 * the balance to cover the bet and takes the bet. A pending free spin starts without taking
	 * the bet. When free spins have run out, the call ends free-spin mode and pays the doubled
	 * total instead of spinning. It first applies any pending strip swap, clears banners, purges
	 * fallen sprites and saves the balance, even when no spin follows.
	 */
	private void Play() {		
		if (switchWinArray) {
			LoadWinArr();
			switchWinArray = false;
		}
		ShowMegaWin = false;
		ShowBigWin = false;
		Show5OfaKind = false;
		WinnerScale = 0;
		// Fallen sprites are purged only once the off-screen count from Gold.Update reaches the
		// list size; those below y -128 go back to their pool.
		if (clearCounter >= CoinsArr.size) {
			for (Gold drop : CoinsArr) {
				if (drop.y < -128) {
					CoinsArr.removeValue(drop, false);
					pool.free(drop);
				}
			}
			clearCounter = 0;
		}
		if (clearDiamontCounter >= DiamontArr.size) {
			for (Gold drop : DiamontArr) {
				if (drop.y < -128) {
					DiamontArr.removeValue(drop, false);
					Diamontpool.free(drop);
				}
			}
			clearDiamontCounter = 0;
		}
		// Saved before the bet is taken, so the stored balance is the pre-spin one.
		game.SaveCoins(DownCoins);
		TotalWinLines = 0;
		ScaleCounter = 0;
		ScaleTime = 0;
		if (!bSpinning && !ShowLines) {
			if (game.Sound)
				Assets.btnSound.play();
			// The first press after a scatter trigger turns free spins on. The normal-spin block
			// below is then skipped, and the free-spin block runs.
			if (ScatterMode && !ScatterRunning) {
				ScatterRunning = true;
			}
			// Normal spin, allowed only when the balance covers the whole bet.
			if (bOnderSpel && !ScatterRunning && DownCoins - Betting >= 0) {
				// With the bet covered, this holds only for a bet of zero or less on an empty
				// balance, and it leaves for the main menu.
				if (DownCoins <= 0 && bOnderSpel) {
					game.setScreen(new MainMenuScreen(game));
					return;
				}

				ToDoR1 = 0;
				ToDoR2 = 0;
				ToDoR3 = 0;
				spin1 = true;
				spin2 = true;
				spin3 = true;
				spin4 = true;
				spin5 = true;
				KnipperRolDown = false;
				KnipperScatter = false;
				Scatterknippermode=false;
				KnipperExp = false;
				// The first reel runs 10-34 steps, and each later reel runs 0-24 more than the one
				// to its left; for example, 12, 30, 31, 50, 70.
				ToDoR1 = randomGenerator.nextInt(25) + 10;
				ToDoR2 = randomGenerator.nextInt(25) + ToDoR1;
				ToDoR3 = randomGenerator.nextInt(25) + ToDoR2;
				ToDoR4 = randomGenerator.nextInt(25) + ToDoR3;
				ToDoR5 = randomGenerator.nextInt(25) + ToDoR4;

				WinLineDown = 0;

				bSpinning = true;
				Winning = 0;
				DownCoins = DownCoins - Betting;
				// Passes game.CalcCoinExp a theme-weighted line count together with the new
				// balance; for example, theme 2 with 15 lines passes (int) 22.5 = 22.
				switch (SlotTheme){
				case 1:
					game.CalcCoinExp(Lines,DownCoins);
					break;
				case 2:
					game.CalcCoinExp((int) (Lines*1.5),DownCoins);
					break;
				case 3:
					game.CalcCoinExp(Lines*2,DownCoins);
					break;
				case 4:
					game.CalcCoinExp((int) (Lines*2.5),DownCoins);
					break;
				case 5:
					game.CalcCoinExp(Lines*3,DownCoins);
					break;
				case 6:
					game.CalcCoinExp(Lines*4,DownCoins);
					break;
				case 7:					
					game.CalcCoinExp(Lines*5,DownCoins);
					break;
				case 8:
					game.CalcCoinExp(Lines*6,DownCoins);
					break;
				case 9:
					game.CalcCoinExp(Lines*7,DownCoins);
					break;	
				}
				// Any coins game.ExtraCoins holds after that call are added once, then zeroed.
				if (game.ExtraCoins != 0) {
					DownCoins = DownCoins + game.ExtraCoins;
					game.ExtraCoins = 0;
				}

				DebugStr4 = "Exp:" + game.CurExp + " Level " + game.CurLevel + " % " + game.CurExpPerc;
				DebugStr3 = "Min: " + game.BaseLevelExp + " Max: " + game.MaxLevelExp;
			}

			// Free spin. It still needs the balance to cover the bet, but it takes nothing and
			// spends one free spin instead. Its CalcCoinExp weights for themes 6-9 are lower than
			// in the normal block.
			if (ScatterRunning && freeSpins>0){
				if (DownCoins - Betting >= 0) {
					if (DownCoins <= 0 && bOnderSpel) {
						game.setScreen(new MainMenuScreen(game));
						return;
					} else {

						ToDoR1 = 0;
						ToDoR2 = 0;
						ToDoR3 = 0;
						spin1 = true;
						spin2 = true;
						spin3 = true;
						spin4 = true;
						spin5 = true;
						KnipperRolDown = false;
						KnipperScatter = false;
						Scatterknippermode=false;
						KnipperExp = false;
						ToDoR1 = randomGenerator.nextInt(25) + 10;
						ToDoR2 = randomGenerator.nextInt(25) + ToDoR1;
						ToDoR3 = randomGenerator.nextInt(25) + ToDoR2;
						ToDoR4 = randomGenerator.nextInt(25) + ToDoR3;
						ToDoR5 = randomGenerator.nextInt(25) + ToDoR4;
						WinLineDown = 0;
						bSpinning = true;
						Winning = 0;
						freeSpins--;
						
						
						switch (SlotTheme){
						case 1:
							game.CalcCoinExp(Lines,DownCoins);
							break;
						case 2:
							game.CalcCoinExp((int) (Lines*1.5),DownCoins);
							break;
						case 3:
							game.CalcCoinExp(Lines*2,DownCoins);
							break;
						case 4:
							game.CalcCoinExp((int) (Lines*2.5),DownCoins);
							break;
						case 5:
							game.CalcCoinExp(Lines*3,DownCoins);
							break;
						case 6:
							game.CalcCoinExp((int) (Lines*3.5),DownCoins);
							break;
						case 7:					
							game.CalcCoinExp(Lines*4,DownCoins);
							break;
						case 8:
							game.CalcCoinExp((int) (Lines*4.5),DownCoins);
							break;
						case 9:
							game.CalcCoinExp(Lines*5,DownCoins);
							break;	
						}
						if (game.ExtraCoins != 0) {
							DownCoins = DownCoins + game.ExtraCoins;
							game.ExtraCoins = 0;
						}
					}
				}
			    }				
			    else {
			    // Reached whenever free spins are not both running and remaining, normal spins
			    // included. It clears free-spin mode, marks the strips for reload and pays
			    // TotalWinningScatter, which is 0 unless free spins just ended. For example, a 600
			    // total at 10 per line adds 600, drops 60 coins and plays the cash sound for 4 s.
			    ScatterRunning=false;
			    ScatterMode=false;
			    switchWinArray=true;
			    DownCoins=DownCoins+TotalWinningScatter;
			    CreateCoins(TotalWinningScatter/Coins);
			    if (game.Sound && TotalWinningScatter>0) {
					bSoundPlaying = true;
					targetPlayTime = (TotalWinningScatter/Coins)/15f;
					soundPlayTime = 0;
					if (game.Sound)
						soundID=Assets.soundCash.play();
				}
			    TotalWinningScatter=0;
			    }
		}
	}

	/**
	 * Draws each of the 12 cells independently, so the nine visible cells may hold anywhere from
	 * zero to nine prizes.
	 */
	private void Init_Bonus_Arr() {
		for (int i = 0; i < 12; i++) {
			int roll = randomGenerator.nextInt(10);

			// Rolls of 4, 5, 8 or 9 are kept as prizes. Values 0-3, 6 and 7 become 1, an
			// empty cell, so 6 in 10 cells are empty on average.
			if (roll < 6) {
				if (roll > 3)
					BonusArr[i] = roll;
				else
					BonusArr[i] = 1; // Laten verdwijnen
			} else if (roll > 7)
				BonusArr[i] = roll;
			else
				BonusArr[i] = 1; // Laten verdwijnen

		}

	}

	/**
	 * Steps the bet per line through a three-value cycle chosen by theme; for example, themes 1
	 * and 2 go 1, 2, 5, 1. A Coins value outside the theme's cycle matches no case and stays
	 * unchanged.
	 */
	private void Next_Coin() {
		switch (SlotTheme){
		case 1:
		case 2:
			switch (Coins) {
			case 1:
				Coins = 2;
				break;
			case 2:
				Coins = 5;
				break;
			case 5:
				Coins = 1;
				break;
			}
			break;
		case 3:
			switch (Coins) {
			case 2:
				Coins=5;
				break;
			case 5:
				Coins = 10;
				break;
			case 10:
				Coins = 2;
				break;
			}
			break;
		case 4:
		case 5:
			switch (Coins){
			case 5:
				Coins=10;
				break;
			case 10:
				Coins=15;
				break;
			case 15:
				Coins=5;
				break;				
			}
			break;
		case 6:
			switch (Coins){
			case 10:
				Coins=15;
				break;
			case 15:
				Coins=20;
				break;
			case 20:
				Coins=10;
				break;				
			}
			break;
		case 7:
			switch (Coins){
			case 15:
				Coins=20;
				break;
			case 20:
				Coins=25;
				break;
			case 25:
				Coins=15;
				break;				
			}
			break;
		case 8:
			switch (Coins){
			case 25:
				Coins=30;
				break;
			case 30:
				Coins=35;
				break;
			case 35:
				Coins=25;
				break;				
			}
			break;
		case 9:
			switch (Coins){
			case 30:
				Coins=40;
				break;
			case 40:
				Coins=50;
				break;
			case 50:
				Coins=30;
				break;				
			}
			break;
		}
	}

	/**
	 * Scrolls each spinning reel down at 2500, 3000 or 3500 px per second by theme, truncated to
	 * whole pixels per frame (about 41, 50 or 58 px at 60 fps). Each time a reel passes one 124-px
	 * tile, its offset resets, its strip index steps back with a wrap from 0 to 25, and one step
	 * is spent. At zero steps the reel stops with a click, and when all five have stopped, the
	 * spin is scored.
	 */
	private void Update_OnderSpel(float deltaTime) {
		int speed=0;
		switch (SlotTheme){
		case 1:
		case 2:
		case 3:
			speed= (int) (2500 * deltaTime);
			break;
		case 4:
		case 5:
		case 6:
			speed= (int) (3000 * deltaTime);
			break;
		default:
			speed= (int) (3500 * deltaTime);
			break;			
		}
		
		if (bSpinning) {
			if (spin1) {
				Downrol1PosY-=speed;

				// Stepping the index back after each full tile keeps the strip moving down: the
				// entry drawn above the window becomes the new top row.
				if (Downrol1PosY <= -124) {
					Downrol1PosY = 0;
					if (ToDoR1 > 0) {
						Downr1c--;
						ToDoR1--;
						if (Downr1c < 0)
							Downr1c = 25;
						if (ToDoR1 <= 0) {
							if (game.Sound)
								Assets.sound.play();
							spin1 = false;
							Downrol1PosY=0;
						}
					}
				}
			}

			if (spin2) {
				Downrol2PosY -= speed;
				if (Downrol2PosY <= -124) {
					Downrol2PosY = 0;
					if (ToDoR2 > 0) {
						Downr2c--;
						ToDoR2--;
						if (Downr2c < 0)
							Downr2c = 25;
						if (ToDoR2 <= 0) {
							if (game.Sound)
								Assets.sound.play();
							spin2 = false;
							Downrol2PosY=0;
						}
					}
				}
			}

			if (spin3) {
				Downrol3PosY-=speed;
				if (Downrol3PosY <= -124) {
					Downrol3PosY = 0;
					if (ToDoR3 > 0) {
						Downr3c--;
						ToDoR3--;
						if (Downr3c < 0)
							Downr3c = 25;
						if (ToDoR3 <= 0) {
							if (game.Sound)
								Assets.sound.play();
							spin3 = false;
							Downrol3PosY=0;
						}
					}
				}
			}

			if (spin4) {
				Downrol4PosY-=speed;
				if (Downrol4PosY <= -124) {
					Downrol4PosY = 0;
					if (ToDoR4 > 0) {
						Downr4c--;
						ToDoR4--;
						if (Downr4c < 0)
							Downr4c = 25;
						if (ToDoR4 <= 0) {
							if (game.Sound)
								Assets.sound.play();
							spin4 = false;
							Downrol4PosY=0;
						}
					}
				}
			}

			if (spin5) {
				Downrol5PosY-=speed;
				if (Downrol5PosY <= -124) {
					Downrol5PosY = 0;
					if (ToDoR5 > 0) {
						Downr5c--;
						ToDoR5--;
						if (Downr5c < 0)
							Downr5c = 25;
						if (ToDoR5 <= 0) {
							if (game.Sound)
								Assets.sound.play();
							spin5 = false;
							Downrol5PosY=0;
						}
					}
				}
			}
			// Allemaal op false?
			if (!spin1 && !spin2 && !spin3 && !spin4 && !spin5) {
				// Scoring runs once, on the frame the last reel stops.
				bSpinning = false;
				Check_Price_Down();
			}
		}
	}

	/**
	 * Scores the stopped reels. It counts special symbols, pays each played line from left to
	 * right, then sets up free spins, experience, the bonus board and the win banner. Line wins go
	 * to Winning and the balance, or, during free spins, are doubled into TotalWinningScatter.
	 */
	private void Check_Price_Down() {
		int Cols = 0;
		arl.clear();
		DebugStr3 = "";
		KnipperRolDown = false;
		WinLineDown = 0;
		int CurLine = 0;
		int iLine[] = new int[5];
		// These three calls also fill the blink arrays with the rows where their symbol landed.
		int Scatter = Check_Scatter();
		int Exp = Check_Exp();
		int Bonus = Check_Bonus();
		int maxCols=0;
		// Row r of a line on reel k reads strip entry Downrkc + r - 1, so row 1 is the top index
		// and rows 2 and 3 are the next two entries.
		for (int i = 0; i < Lines; i++) {
			CurLine = i;
			Cols = 0;

			// ---------------------------------------------------
			iLine[0] = getRealNumber(1, Downr1c + (WinLinesArr[i][0] - 1));
			iLine[1] = getRealNumber(2, Downr2c + (WinLinesArr[i][1] - 1));
			iLine[2] = getRealNumber(3, Downr3c + (WinLinesArr[i][2] - 1));
			iLine[3] = getRealNumber(4, Downr4c + (WinLinesArr[i][3] - 1));
			iLine[4] = getRealNumber(5, Downr5c + (WinLinesArr[i][4] - 1));
			// Symbol 9 is wild. A leading run of 9s takes the first non-9 symbol after it, and any
			// later 9 takes the first symbol after that replacement. For example, 9, 9, 3, 9, 5
			// becomes 3, 3, 3, 3, 5 and pays four of symbol 3. Five 9s stay as they are and pay
			// symbol 9's five-in-a-row amount.
			for (int j = 0; j < iLine.length; j++) {
				if (iLine[j] == 9) {
					if (j == 0)
						if (iLine[1] == 9)
							if (iLine[2] == 9)
								if (iLine[3] == 9)
									if (iLine[4] != 9) {
										// Look for value
										iLine[3] = iLine[4];
										iLine[2] = iLine[4];
										iLine[1] = iLine[4];
										iLine[0] = iLine[4];
									} else
										;
								else {
									iLine[2] = iLine[3];
									iLine[1] = iLine[3];
									iLine[0] = iLine[3];
								}
							else {
								iLine[1] = iLine[2];
								iLine[0] = iLine[2];
							}
						else
							iLine[0] = iLine[1];
					else
						iLine[j] = iLine[0];
				}
			}

			// ---------------------------------------------------
			// Normaal
			if (iLine[0] != 10 && iLine[0] != 11 && iLine[0] != 12 && iLine[0] != 13)
				if (iLine[0] == iLine[1]) {
					// Reached when the first symbol is not a special 10-13 and the first two
					// symbols match. The run grows only while neighbours keep matching, so a break
					// stops it even if later cells match.
					Cols = 2;
					if (iLine[1] == iLine[2]) {
						Cols = 3;

						if (iLine[2] == iLine[3]) {
							Cols = 4;
							if (iLine[3] == iLine[4])
								Cols = 5;
						}
					}
				}

			// -------------------------------------------
			if (Cols > 2) {
				// Zoeken of de bijbehorende win line
				arl.add(CurLine);
				// Only runs of three or more pay.
				TotalWinLines++;

				DebugStr2 = iLine[0] + " " + iLine[1] + " " + iLine[2] + " " + iLine[3] + " " + iLine[4] + " ";
				DebugStr3 = DebugStr3 + Integer.toString(CurLine) + " ";
				// Pays the table value times the bet per line; for example, four of symbol 3 at 5
				// per line pays 50*5 = 250. During free spins the amount is doubled into the
				// free-spin total instead.
				if (!ScatterRunning) {
					Winning = Winning + (Check_Price(iLine[0], Cols) * Coins);
				} else
					TotalWinningScatter = TotalWinningScatter + (Check_Price(iLine[0], Cols) * Coins * 2); // Dubbel voor ScatterWinnendheid																				

				/** knipper */
				CurKnipLine = CurLine; // Startlijn, in functie wordt de volgende wijzer opgehoogd
				// Each winning line restarts the highlight at itself, so the highlight opens on
				// the last winning line found.
				KnipperRolDown = true;
				KnipperCount = 0;
				WinLineDown = 1; // Aanzetten anders worden lijnen niet geknipperd
			}
			if (Cols > maxCols) maxCols = Cols;
		}
		DebugStr1 = Integer.toString(Scatter);
		// The cash sound and coin shower are sized by the win in per-line units: 300 won at 10 per
		// line plays for 2 s and drops 30 coins.
		if (game.Sound && Winning>0) {
			bSoundPlaying = true;
			targetPlayTime = (Winning/Coins)/15f;
			soundPlayTime = 0;
			if (game.Sound)
				soundID=Assets.soundCash.play();
		}
		// Nu hier maar toevoegen
		if (Winning>0) CreateCoins(Winning/Coins);
		
		// Winning stays 0 during free spins, so this adds nothing then.
		DownCoins = DownCoins + Winning;

		// Three, four or five scatters grant 4, 8 or 12 free spins and stop autoplay outside
		// debug. The strips swap to the free-spin set on the next Play, which then starts the free
		// spins.
		if (Scatter > 2 && !ScatterRunning) {  
			switch (Scatter) {
			case 3:
				freeSpins = 4;
				break;
			case 4:
				freeSpins = 8;
				break;
			case 5:
				freeSpins = 12;
				break;
			}
			if (!game.Debug)
				AutoPlay=false;
			KnipperScatter = true;
			Scatterknippermode=true;
			ScatterMode = true;
			switchWinArray=true;
			ScatterRunning = false; // Wel doen anders kom er nooit uit
		}

		// Three, four or five experience symbols add level*25, *75 or *250 experience at once; for
		// example, level 4 with four symbols gives 300 and drops 30 diamonds. Otherwise, the
		// experience blink rows are cleared.
		if (Exp > 2 && !ExpRunning) {
			switch (Exp) {
			case 3:
				freeExp = game.CurLevel * 25;
				break;
			case 4:
				freeExp = game.CurLevel * 75;
				break;
			case 5:
				freeExp = game.CurLevel * 250;
				break;
			}
			if (!game.Debug)
				AutoPlay=false;
			KnipperExp = true;
			Expknippermode=true;
			ExpMode = true;
			ExpRunning = false; // Wel doen anders kom er nooit uit
			CreateDiamont(freeExp/10);
			game.CurExp+=freeExp;
			Assets.RecalcLevelBar(game.calcPerc());
			game.SavePref();
		} else {
			ExpBlink[0] = -3;
			ExpBlink[1] = -3;
			ExpBlink[2] = -3;
			ExpBlink[3] = -3;
			ExpBlink[4] = -3;
		}

		// Three, four or five bonus symbols open the pick board with 3, 5 or 7 picks, and update
		// and present switch to it from the next frame.
		if (Bonus > 2) {
			 switch (Bonus) { case 3: BonusCounterMax = 3; break; case 4:
			 BonusCounterMax = 5; break; case 5: BonusCounterMax = 7; break;
			 }

			Init_Bonus_Arr(); // Init
			BonusCounter = 0;
			KnipperBonus = true;
			Bonusknippermode=true;
			BonusMode = true;
			BonusRunning = false; // Wel doen anders kom er nooit uit
			ShowBonus = true; // laat schermop de bonus zien
		} else {
			BonusBlink[0] = -3;
			BonusBlink[1] = -3;
			BonusBlink[2] = -3;
			BonusBlink[3] = -3;
			BonusBlink[4] = -3;
		}
		// Autoplay waits 50 units after a spin, or 100 when a banner shows.
		waitTime = 50;
		WinnerPos = new Vector2(0, 0);
		// A win of at least 15 times the bet shows Mega, at least 10 times shows Big, and
		// otherwise any five-symbol line shows five of a kind. With 15 lines at 1 per line, 150
		// shows Big and 225 shows Mega.
		if (Winning>=Betting*15) {ShowMegaWin=true;waitTime=100;}
		else if (Winning>=Betting*10) {ShowBigWin=true;waitTime=100;}
		else if (maxCols>=5) {Show5OfaKind=true;waitTime=100;}	
			
	}

	/**
	 * Counts every visible cell holding symbol 10 across the five reels. For each reel it records
	 * the last row (0-2) where the symbol appeared, or -3.
	 */
	private int Check_Scatter() {
		int symbol = 0;
		int Scatter = 0;
		for (int i = 1; i < 6; i++) {
			ScatterBlink[i - 1] = -3;
			for (int j = 0; j < 3; j++) {
				switch (i) {
				case 1:
					symbol = getRealNumber(i, Downr1c + j);
					break;
				case 2:
					symbol = getRealNumber(i, Downr2c + j);
					break;
				case 3:
					symbol = getRealNumber(i, Downr3c + j);
					break;
				case 4:
					symbol = getRealNumber(i, Downr4c + j);
					break;
				case 5:
					symbol = getRealNumber(i, Downr5c + j);
					break;
				}

				if (symbol == 10) {
					ScatterBlink[i - 1] = j;
					Scatter++;
				}
			}

			if (ScatterBlink[i - 1] < 0)
				ScatterBlink[i - 1] = -3; // Niet meer in de blink stand
		}
		return Scatter;
	}

	/**
	 * Same scan as Check_Scatter, for symbol 11, writing ExpBlink.
	 */
	private int Check_Exp() {
		int symbol = 0;
		int Exp = 0;
		for (int i = 1; i < 6; i++) {
			ExpBlink[i - 1] = -3;
			for (int j = 0; j < 3; j++) {
				switch (i) {
				case 1:
					symbol = getRealNumber(i, Downr1c + j);
					break;
				case 2:
					symbol = getRealNumber(i, Downr2c + j);
					break;
				case 3:
					symbol = getRealNumber(i, Downr3c + j);
					break;
				case 4:
					symbol = getRealNumber(i, Downr4c + j);
					break;
				case 5:
					symbol = getRealNumber(i, Downr5c + j);
					break;
				}

				if (symbol == 11) {
					ExpBlink[i - 1] = j;
					Exp++;
				}
			}
			if (ExpBlink[i - 1] < 0)
				ExpBlink[i - 1] = -3; // Niet meer in de blink stand
		}
		return Exp;
	}

	/**
	 * Same scan, for symbol 12, recording rows in BonusBlink.
	 */
	private int Check_Bonus() {
		int symbol = 0;
		int Bonus = 0;
		for (int i = 1; i < 6; i++) {
			BonusBlink[i - 1] = -3;
			for (int j = 0; j < 3; j++) {
				switch (i) {
				case 1:
					symbol = getRealNumber(i, Downr1c + j);
					break;
				case 2:
					symbol = getRealNumber(i, Downr2c + j);
					break;
				case 3:
					symbol = getRealNumber(i, Downr3c + j);
					break;
				case 4:
					symbol = getRealNumber(i, Downr4c + j);
					break;
				case 5:
					symbol = getRealNumber(i, Downr5c + j);
					break;
				}

				if (symbol == 12) {
					BonusBlink[i - 1] = j;
					Bonus++;
				}
			}
			if (ExpBlink[i - 1] < 0)
				ExpBlink[i - 1] = -3; // Niet meer in de blink stand
		}
		return Bonus;
	}

	/**
	 * Returns the winning line that follows orgLine in arl, wrapping to the first. With arl [2, 5,
	 * 9], 5 gives 9 and 9 gives 2, and a line not in arl also gives the first. arl holds at least
	 * one line whenever the highlight runs, because lines are added in the same step that sets
	 * WinLineDown.
	 */
	private int NextWinLine(int orgLine) {
		for (Object i : arl) {
			if (orgLine == -1)
				return (int) i;

			if ((int) i == orgLine) {
				orgLine = -1;
			}
		}
		return (int) arl.get(0);
	}

	/**
	 * Pay table per line, in bet-per-line units. Symbols 1-2 pay 10/25/50 for 3/4/5 in a row, 3-4
	 * pay 20/50/100, 5-6 pay 25/100/200, and 7-8 pay 50/125/250. Symbol 9 pays only for five, at
	 * 1000. Anything else returns 0, and Draw_Top displays the same numbers.
	 */
	private int Check_Price(int first, int Count) {
		int ret = 0;
		switch (first) {
		case 1:
			switch (Count) {
			case 3:
				ret = 10;
				break;
			case 4:
				ret = 25;
				break;
			case 5:
				ret = 50;
				break;
			}
			break;
		case 2:
			switch (Count) {
			case 3:
				ret = 10;
				break;
			case 4:
				ret = 25;
				break;
			case 5:
				ret = 50;
				break;
			}
			break;
		case 3:
			switch (Count) {
			case 3:
				ret = 20;
				break;
			case 4:
				ret = 50;
				break;
			case 5:
				ret = 100;
				break;
			}
			break;
		case 4:
			switch (Count) {
			case 3:
				ret = 20;
				break;
			case 4:
				ret = 50;
				break;
			case 5:
				ret = 100;
				break;
			}
			break;
		case 5:
			switch (Count) {
			case 3:
				ret = 25;
				break;
			case 4:
				ret = 100;
				break;
			case 5:
				ret = 200;
				break;
			}
			break;
		case 6:
			switch (Count) {
			case 3:
				ret = 25;
				break;
			case 4:
				ret = 100;
				break;
			case 5:
				ret = 200;
				break;
			}
			break;
		case 7:
			switch (Count) {
			case 3:
				ret = 50;
				break;
			case 4:
				ret = 125;
				break;
			case 5:
				ret = 250;
				break;
			}
			break;
		case 8:
			switch (Count) {
			case 3:
				ret = 50;
				break;
			case 4:
				ret = 125;
				break;
			case 5:
				ret = 250;
				break;
			}
			break;
		case 9:
			switch (Count) {
			case 5:
				ret = 1000;
				break;
			}
			break;
		}
		return ret;
	}

	/**
	 * Reads the symbol at a strip index on reel 1-5 after one wrap in either direction, so indices
	 * -26 to 51 work; for example, top index 25 plus row offset 2 = 27 reads entry 1. Any other
	 * reel number gives 999.
	 */
	private int getRealNumber(int Rol, int Number) {
		if (Number > 25)
			Number = Number - 26;
		if (Number < 0)
			Number = Number + 26; // Negatief
		int ret = 0;
		switch (Rol) {
		case 1:
			ret = DownRol1[Number];
			break;
		case 2:
			ret = DownRol2[Number];
			break;
		case 3:
			ret = DownRol3[Number];
			break;
		case 4:
			ret = DownRol4[Number];
			break;
		case 5:
			ret = DownRol5[Number];
			break;
		default:
			ret = 999;
			break;
		}
		return ret;
	}

	/**
	 * Draws a frame in guiCam's 720x1280 space. While the bonus board or its post-bonus timer is
	 * on, only the board is drawn. Otherwise, the reels, frame, pay table, counters, buttons and
	 * overlays are drawn in back-to-front order, with falling sprites and banners on top.
	 */
	@Override
	public void present(float deltaTime) {
		GL20 gl = Gdx.gl;
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The clear colour set after glClear applies to the next frame's clear.
		gl.glClearColor(0.90196078f, 0.90196078f, 0.90196078f, 1f);
		guiCam.update();
		gl.glEnable(GL20.GL_TEXTURE_2D);
		batcher.enableBlending();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.begin();

		if (ShowBonus || ShowBonusTimer > 0) {

			batcher.draw(BackGroundRegion, 0, 0, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
			batcher.draw(Assets.BonusBackground, 0, 0, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
			batcher.draw(Assets.BonusTileTekst, 0, 800, 720, 240);
			int TileSize = 144;
			int startX = 120;
			int StartY = 550;
			int counter = 0;
			for (int x = 0; x < 3; x++) {
				for (int y = 0; y < 3; y++) {
					// Each cell's look follows its BonusArr value: 1-10 is still hidden, -1 is an
					// opened empty cell, 14-15 is experience, and higher values are gold. Opened
					// prizes also show their amount.
					if (BonusArr[counter] > 0 && BonusArr[counter] < 11)
						batcher.draw(Assets.BonusTile, x * 164 + startX, StartY - (y * 164), TileSize, TileSize);
					else {
						if (BonusArr[counter] == -1)
							batcher.draw(Assets.BonusBadTile, x * 164 + startX, StartY - (y * 164), TileSize, TileSize);
						else {
							if (BonusArr[counter] <= 15) {
								batcher.draw(Assets.BonusTileExp, x * 164 + startX, StartY - (y * 164), TileSize, TileSize);
								Assets.TopFont.draw(batcher, "Exp", x * 164 + 160, 650 - (y * 164));
								Assets.TopFont.draw(batcher, calc_Bonus_Tekst(counter), x * 164 + 160, 620 - (y * 164));
							} else {
								batcher.draw(Assets.BonusTileGold, x * 164 + startX, StartY - (y * 164), TileSize, TileSize);
								Assets.TopFont.draw(batcher, "Coins", x * 164 + 160, 650 - (y * 164));
								Assets.TopFont.draw(batcher, calc_Bonus_Tekst(counter), x * 164 + 160, 620 - (y * 164));
							}
						}
					}
					counter++;
				}
				// Picks left show as "Pick n" before the first pick and as "Pick n more"
				// afterwards.
				int picksLeft = BonusCounterMax - BonusCounter;
				Assets.COOPBL.setColor(Color.DARK_GRAY);
				if (BonusCounter == 0)
					Assets.COOPBL.draw(batcher, "Pick " + picksLeft, 120, 170);
				else
					Assets.COOPBL.draw(batcher, "Pick " + picksLeft + " more", 120, 170);
				Assets.COOPBL.setColor(Color.TEAL);
			}
			batcher.end();
			return;
		}

		// The reels are drawn before the background region, so the background is painted on top of
		// them.
		Draw_Down();
		batcher.draw(BackGroundRegion, 0, 0, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		Draw_Top();

		// Draw Coins info
		batcher.draw(Assets.txtCoins, 585, 800);
		batcher.draw(Assets.CoinBack, 545, 730, 170, 65);
		// Balance at the top right; draw_Coins right-aligns its digits at the given x.
		draw_Coins(DownCoins, 670, 776);

		batcher.draw(Assets.Bar1, 300, 730);
		batcher.draw(Assets.Bar2, 300, 730);
		batcher.draw(Assets.Bar3, 300, 730);
		font.setColor(Color.BLACK);
		// Two-digit levels start six pixels further left on the bar.
		if (game.CurLevel < 10)
			Assets.myFontAB16.draw(batcher, Integer.toString(game.CurLevel), 319, 753);
		else
			Assets.myFontAB16.draw(batcher, Integer.toString(game.CurLevel), 313, 753);

		// Coins Betting
		batcher.draw(Assets.CoinBack, 5, 130, 170, 65);
		draw_Coins(Coins, 130, 176);
		batcher.draw(BtnCoinsOn, 8, 5, 170, 115);

		// Lines Coins
		batcher.draw(Assets.CoinBack, 185, 130, 170, 65);
		draw_Coins(Lines, 310, 176);
		batcher.draw(BtnLinesOn, 189, 5, 170, 115);

		// Betting
		batcher.draw(Assets.CoinBack, 365, 130, 170, 65);
		draw_Coins(Betting, 490, 176);

		// Winning
		batcher.draw(Assets.CoinBack, 545, 130, 170, 65);
		draw_Coins(Winning, 670, 176);

		// The spin button looks the same in both cases; only the autoplay image and its position
		// change.
		if (!AutoPlay) {
			batcher.draw(Assets.AutoPlayCard, 389, 5, 170, 115);
			batcher.draw(BtnSpinOn, 549, 5, 170, 115);
		} else {
			batcher.draw(Assets.AutoPlay, 429, 5, 170, 115);
			batcher.draw(BtnSpinOn, 549, 5, 170, 115);
		}
		if (DrawFPS) {
			Assets.TopFont.draw(batcher, "FPS:" + Gdx.graphics.getFramesPerSecond(), 10, 1240);
		}
		if (ShowLines) 
			draw_Line(Lines);

		// Counts frames once leaving has been requested; the switch happens at the end of this
		// method after ten frames.
		if (bLoading)
			drawLoad++;

		/** ZERO COINS * */
		if (ShowZeroCoins) {
			// Out-of-coins notice with an OK button image; a touch closes it in update.
			batcher.draw(ScatterBoard, 3, 630, 720, 300);
			Assets.TopFont.draw(batcher, "Get free coins in the ", 230, 860);
			Assets.TopFont.draw(batcher, "main menu screen ", 240, 830);
			batcher.draw(Assets.button, 300, 690, 170, 60);
			Assets.TopFont.draw(batcher, "OK", 355, 730);
		}
		/** SCATTER MODE * */
		if (ScatterMode) {
			// Free-spin panel showing the spins left and the doubled free-spin total.
			batcher.draw(ScatterBoard, 3, 830, 720, 300);
			batcher.draw(Assets.txtScatterMode, 260, 1030);
			Assets.TopFont.draw(batcher, "Free Spins", 130, 1000);
			batcher.draw(Assets.CoinBack, 400, 960, 170, 65);
			draw_Coins(freeSpins, 525, 1006);

			Assets.TopFont.draw(batcher, "TotalWinning", 130, 920);
			// Winning.
			batcher.draw(Assets.CoinBack, 400, 880, 170, 65);
			draw_Coins(TotalWinningScatter, 525, 926);

		}

		if (ExpMode) {
			batcher.draw(ScatterBoard, 3, 830, 720, 300);
			Assets.COOPBL.draw(batcher, "You Won ", 200, 1050);
			Assets.COOPBL.draw(batcher, freeExp + " Exp", 200, 970);
		}

		// Sprites are drawn after the panels, so they fall in front of them.
		for (Gold drop : DiamontArr) {
			drop.draw(batcher);
		}
		for (Gold drop : CoinsArr) {
			drop.draw(batcher);
		}
		
		if (ShowBigWin) {
			// The banner measures 7 by 3 times WinnerScale. At full scale it is 700x300 at (10,
			// 570), plus the drift.
			batcher.draw(Assets.BigWin, WinnerPos.x + 310 - (3 * WinnerScale), WinnerPos.y + 500 + 170
					- (1 * WinnerScale), 7 * WinnerScale, 3 * WinnerScale);
		}
		if (ShowMegaWin) {
			batcher.draw(Assets.MegaWin, WinnerPos.x + 310 - (3 * WinnerScale), WinnerPos.y + 500 + 170
					- (1 * WinnerScale), 7 * WinnerScale, 3 * WinnerScale);
		}
		if (Show5OfaKind) {
			batcher.draw(Assets.fiveOfAKind, WinnerPos.x + 310 - (3 * WinnerScale), WinnerPos.y + 500 + 170
					- (1 * WinnerScale), 7 * WinnerScale, 3 * WinnerScale);
		}
		batcher.end();
		// The screen is switched after batcher.end, so the batch is closed before Loadit runs.
		if (bLoading && drawLoad >= 10) {
			Loadit();
		}
	}
	/**
	 * Label with the amount an opened bonus cell gives, using the same level multipliers as
	 * AddBonus; any other value gives an empty string.
	 */
	private String calc_Bonus_Tekst(int counter) {
		String myString="";
		switch (BonusArr[counter]) {
		case 14:
			myString=""+(game.CurLevel*80);
			break;
		case 15:
			myString=""+(game.CurLevel*120);
			break;
		case 17:
			myString=""+(game.CurLevel*80);
			break;
		case 18:
			myString=""+(game.CurLevel*110);
			break;
		case 19:
			myString=""+(game.CurLevel*140);
			break;
		}
		return myString;
	}
	/**
	 * Right-aligns a number in the counter boxes by moving left 24 px for each extra digit; for
	 * example, 1234 has four digits and starts at x + 8 - 72. Any value above 999999 gets the
	 * seven-digit shift.
	 */
	private void draw_Coins(long Coins, int x, int y) {
		int textY = y + 3;
		int textX = x + 8;
		String strCoins = Long.toString(Coins);
		if (Coins > 999999)
			Assets.CoinFont.draw(batcher, strCoins, textX - 146, textY);
		else if (Coins > 99999)
			Assets.CoinFont.draw(batcher, strCoins, textX - 120, textY);
		else if (Coins > 9999)
			Assets.CoinFont.draw(batcher, strCoins, textX - 96, textY);
		else if (Coins > 999)
			Assets.CoinFont.draw(batcher, strCoins, textX - 72, textY);
		else if (Coins > 99)
			Assets.CoinFont.draw(batcher, strCoins, textX - 48, textY);
		else if (Coins > 9)
			Assets.CoinFont.draw(batcher, strCoins, textX - 24, textY);
		else
			Assets.CoinFont.draw(batcher, strCoins, textX, textY);
	}

	/**
	 * Same right-alignment using the top font, moving 16 px for each extra digit.
	 */
	private void draw_Coins_Top(long Coins, int x, int y) {
		String strCoins = Long.toString(Coins);
		if (Coins > 999999)
			Assets.TopFont.draw(batcher, strCoins, x - 96, y);
		else if (Coins > 99999)
			Assets.TopFont.draw(batcher, strCoins, x - 80, y);
		else if (Coins > 9999)
			Assets.TopFont.draw(batcher, strCoins, x - 64, y);
		else if (Coins > 999)
			Assets.TopFont.draw(batcher, strCoins, x - 48, y);
		else if (Coins > 99)
			Assets.TopFont.draw(batcher, strCoins, x - 32, y);
		else if (Coins > 9)
			Assets.TopFont.draw(batcher, strCoins, x - 16, y);
		else
			Assets.TopFont.draw(batcher, strCoins, x, y);
	}

	/**
	 * Draws the pay table. Symbols 1-8 each get a 71-px tile in 81-px columns from x 70, with
	 * their 3, 4 and 5 in-a-row payouts from Check_Price below it. The scatter's free-spin counts
	 * and five wild tiles with the 1000 payout follow. Tile images are indexed from 0, so list
	 * entry i shows symbol i+1.
	 */
	public void Draw_Top() {
		int x = 70;
		int y = 1080;
		int Size = 71;

		Assets.CoinFont.setColor(Color.BLACK);
		for (int i = 0; i < 8; i++) {
			batcher.draw(Assets.Kast1.get(i), (i * 81) + x, y, Size, Size);
			draw_Coins_Top(Check_Price(i + 1, 3), (i * 81) + x + 25, 1060);
			draw_Coins_Top(Check_Price(i + 1, 4), (i * 81) + x + 25, 1020);
			draw_Coins_Top(Check_Price(i + 1, 5), (i * 81) + x + 25, 980);
		}
		// Row labels for the counts 3, 4 and 5 at the left edge.
		draw_Coins_Top(3, 30, 1060);
		draw_Coins_Top(4, 30, 1020);
		draw_Coins_Top(5, 30, 980);
		// Showing Scatter tile
		Size = 80;
		batcher.draw(Assets.Kast1.get(9), 37, 830, Size, Size);

		Assets.TopFont.draw(batcher, "Free Spins", 143, 920);
		Assets.TopFont.draw(batcher, "3 = 4", 143, 880);
		Assets.TopFont.draw(batcher, "4 = 8", 143, 840);
		Assets.TopFont.draw(batcher, "5 = 12", 143, 800);

		Size = 90;
		x = 320;
		y = 830;
		batcher.draw(Assets.Kast1.get(8), x, y, Size, Size);
		batcher.draw(Assets.Kast1.get(8), x+30, y-20, Size, Size);
		batcher.draw(Assets.Kast1.get(8), x+60, y, Size, Size);
		batcher.draw(Assets.Kast1.get(8), x+90, y-20, Size, Size);
		batcher.draw(Assets.Kast1.get(8), x+120, y, Size, Size);

		Assets.TopFont.draw(batcher, "1000", 540, 900);
		// Restores the counter font's white for the draws that follow.
		Assets.CoinFont.setColor(Color.WHITE);
	}

	/**
	 * Draws each reel as a column of six 124-px tiles, starting one strip entry above the top row
	 * so the scroll offset never shows a gap. Reels sit 139 px apart from x 19. Tiles carry slot
	 * numbers 0-5, with slots 1-3 being rows 1-3, so Knipper can pick out highlighted cells.
	 */
	private void Draw_Down() {
		int Size = 124;
		int x = 19;
		int startY = 645;
		int times = 0;
		int spacing = Size + 15;

		/** ROL 1 */
		int dr1c = Downr1c - 1;
		// The start index wraps from -1 to 25, and the loop wraps from 26 to 0 while walking down
		// the column.
		if (dr1c < 0)
			dr1c = 25;
		times = 0;
		do {
			if (dr1c > 25)
				dr1c = 0;
			DrawImageDown(DownRol1[dr1c] - 1, x, Downrol1PosY + (startY - (times * Size)), Size, 1, times);
			times++;
			dr1c++;
		} while (times != 6);

		/** ROL 2 */
		dr1c = Downr2c - 1;
		if (dr1c < 0)
			dr1c = 25;
		times = 0;
		x = x + 139;
		do {
			if (dr1c > 25)
				dr1c = 0;
			DrawImageDown(DownRol2[dr1c] - 1, x, Downrol2PosY + (startY - (times * Size)), Size, 2, times);
			times++;
			dr1c++;
		} while (times != 6);

		/** ROL 3 */
		dr1c = Downr3c - 1;
		if (dr1c < 0)
			dr1c = 25;
		times = 0;
		x = x + 139;
		do {
			if (dr1c > 25)
				dr1c = 0;
			DrawImageDown(DownRol3[dr1c] - 1, x, Downrol3PosY + (startY - (times * Size)), Size, 3, times);
			times++;
			dr1c++;
		} while (times != 6);

		/** ROL 4 */
		dr1c = Downr4c - 1;
		if (dr1c < 0)
			dr1c = 25;
		times = 0;
		x = x + 139;
		do {
			if (dr1c > 25)
				dr1c = 0;
			DrawImageDown(DownRol4[dr1c] - 1, x, Downrol4PosY + (startY - (times * Size)), Size, 4, times);
			times++;
			dr1c++;
		} while (times != 6);

		/** ROL 5 */
		dr1c = Downr5c - 1;
		if (dr1c < 0)
			dr1c = 25;
		times = 0;
		x = x + 139;
		do {
			if (dr1c > 25)
				dr1c = 0;
			DrawImageDown(DownRol5[dr1c] - 1, x, Downrol5PosY + (startY - (times * Size)), Size, 5, times);
			times++;
			dr1c++;
		} while (times != 6);

	}

	/**
	 * Picks the image from Knipper's result. Results 1 (blinking special symbol) and 2
	 * (highlighted line cell in its on phase) draw the white backing and the win image; 3 and 0
	 * draw the plain tile. The centring expressions cancel out at scale 1, so every case draws at
	 * x, y with size Size.
	 */
	private void DrawImageDown(int Tile, int x, int y, int Size, int Rol, int PlaatjeNummer) {
		if (Knipper(Rol, PlaatjeNummer) == 2) {
			batcher.draw(Assets.WitAchter, x + (Size / 2) - (Size * 1) / 2, y + (Size / 2) - (Size * 1) / 2, Size * 1,
					Size * 1);
			batcher.draw(Assets.Kast1Won.get(Tile), x + (Size / 2) - (Size * 1) / 2, y + (Size / 2) - (Size * 1) / 2, Size
					* 1, Size * 1);
		} else if (Knipper(Rol, PlaatjeNummer) == 3) {
			batcher.draw(Assets.Kast1.get(Tile), x + (Size / 2) - (Size * 1) / 2, y + (Size / 2) - (Size * 1) / 2, Size
					* 1, Size * 1);
		} else if (Knipper(Rol, PlaatjeNummer) == 1) {
			batcher.draw(Assets.WitAchter, x + (Size / 2) - (Size * 1) / 2, y + (Size / 2) - (Size * 1) / 2, Size * 1,
					Size * 1);
			batcher.draw(Assets.Kast1Won.get(Tile), x, y, Size, Size);
		} else {
			batcher.draw(Assets.Kast1.get(Tile), x, y, Size, Size);
		}

	}

	/**
	 * Reads a w x h block of the framebuffer into a new RGBA pixmap. Pack alignment 1 keeps rows
	 * tightly packed at w*4 bytes. With flipY, rows are copied in reverse order, since GL reads
	 * from the bottom row up, and each alpha byte is set to -1 (0xFF, opaque) before the result is
	 * written back into the pixmap.
	 */
	public static Pixmap getScreenshot(int x, int y, int w, int h, boolean flipY) {
		Gdx.gl.glPixelStorei(GL20.GL_PACK_ALIGNMENT, 1);
		Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
		ByteBuffer pixels = pixmap.getPixels();
		Gdx.gl.glReadPixels(x, y, w, h, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixels);

		final int numBytes = w * h * 4;
		byte[] lines = new byte[numBytes];
		if (flipY) {
			final int numBytesPerLine = w * 4;
			for (int i = 0; i < h; i++) {
				((Buffer) pixels).position((h - i - 1) * numBytesPerLine);
				pixels.get(lines, i * numBytesPerLine, numBytesPerLine);
				for (int j = 3; j < w * 4; j += 4) { // eliminate alpha
					lines[(i * w * 4) + j] = -1;

				}
			}
			((Buffer) pixels).clear();
			pixels.put(lines);
		} else {
			((Buffer) pixels).clear();
			// Without flipping, the bytes are only copied out into the array, and the pixmap keeps
			// the rows as read.
			pixels.get(lines);
		}

		return pixmap;
	}

	/**
	 * Captures the full screen flipped upright, encodes it with PNG.toPNG and writes it to the
	 * file, replacing any existing content. The pixmap is disposed in every case, and if encoding
	 * throws, nothing is written.
	 */
	public void saveScreenshot(FileHandle file) {
		byte[] bytes;
		Pixmap pixmap = getScreenshot(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		try {
			bytes = PNG.toPNG(pixmap);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		} finally {
			pixmap.dispose();
		}
		file.writeBytes(bytes, false);
	}

	/**
	 * Decides how a tile is drawn from its reel and slot. It returns 1 when a blinking special
	 * symbol of that reel sits in this row. Otherwise, if the cell lies on the highlighted pay
	 * line, it returns 2 in the highlight's on phase or 3 in its off phase, and 0 for any other
	 * cell. Slot s is row s, while the blink arrays hold rows 0-2, hence the minus one.
	 */
	private int Knipper(int rol, int plaatjeNummer) {
		if ((KnipperScatter && ScatterBlink[rol - 1] == plaatjeNummer - 1) || 
			(KnipperExp && ExpBlink[rol - 1] == plaatjeNummer - 1) ||
			(KnipperBonus && BonusBlink[rol - 1] == plaatjeNummer - 1))
			return 1;
		else {
			
			if (!KnipperRolDown && WinLinesArr[CurKnipLine][rol - 1] == plaatjeNummer)
				return 3; // Klein stand
			else {
				if (KnipperRolDown && WinLinesArr[CurKnipLine][rol - 1] == plaatjeNummer)
					return 2;
			}
		}
		return 0;
	}

	/**
	 * Saves preferences whenever the app is paused.
	 */
	@Override
	public void pause() {
		game.SavePref();
	}

	/**
	 * Replaces the sprite batch when the app resumes.
	 */
	@Override
	public void resume() {
		batcher.dispose();
		batcher = new SpriteBatch();
	}

	/**
	 * Frees the batch, the theme texture and the font, and clears the static regions; LoadSlot
	 * sets them again for the next slot screen.
	 */
	@Override
	public void dispose() {
		batcher.dispose();

		randomGenerator = null;
		guiCam = null;
		ScatterBoard = null;
		TileSet.dispose();
		TileSet = null;
		BackGroundRegion = null;
		BtnSpinOn = null;
		BtnMaxBetOn = null;
		BtnLinesOn = null;
		ScatterBoard = null;
		BtnCoinsOn = null;
		btnPlay = null;
		btnCoins = null;
		btnLines = null;
		btnExit = null;
		WinLinesArr = null;
		CoinsArr  = null;
		DiamontArr = null;
		pool = null;
		touchPoint = null;
		font.dispose();
		font = null;
	}

	/**
	 * Draws marker blocks over the cells of pay line i, counted from 1, for the Lines preview.
	 * Rows 1, 2 and 3 sit at y 521, 397 and 273, matching WinLinesArr[i-1], and columns step 139
	 * px from x 19.
	 */
	private void draw_Line(int i) {
		int size = 124;
		int x = 19;
		int spacing = size + 15;
		// 645 - 3*124 = 273, the bottom row.
		int y = 645 - (3 * size);
		switch(i){
		case 1:
			batcher.draw(Assets.Block, x, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			break;
		case 2:
			batcher.draw(Assets.Block, x, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);

			break;
		case 3:
			batcher.draw(Assets.Block, x, y, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			break;
		case 4:
			batcher.draw(Assets.Block, x, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);

			break;
		case 5:
			batcher.draw(Assets.Block, x, y, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			break;
		case 6:
			batcher.draw(Assets.Block, x, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			break;
		case 7:
			batcher.draw(Assets.Block, x, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			break;
		case 8:
			batcher.draw(Assets.Block, x, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			break;
		case 9:
			batcher.draw(Assets.Block, x, y, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);
			break;
		case 10:
			batcher.draw(Assets.Block, x, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			break;
		case 11:
			batcher.draw(Assets.Block, x, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			break;
		case 12:
			batcher.draw(Assets.Block, x, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);
			break;
		case 13:
			batcher.draw(Assets.Block, x, y, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			break;
		case 14:
			batcher.draw(Assets.Block, x, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, 521, size, size);
			break;
		case 15:
			batcher.draw(Assets.Block, x, y, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			batcher.draw(Assets.Block, x += spacing, 397, size, size);
			batcher.draw(Assets.Block, x += spacing, y, size, size);
			break;
		}
	}
	/**
	 * Defines the 15 pay lines. The first three are the straight rows (middle, top, bottom), and
	 * the rest are V, zigzag and step shapes. Scoring uses only the first Lines entries, so this
	 * order decides which lines a smaller Lines leaves out.
	 */
	public void FillArray() {
		// Per winlijn de rij (1 = boven, 3 = onder) op elke rol
		WinLinesArr[0][0] = 2;
		WinLinesArr[0][1] = 2;
		WinLinesArr[0][2] = 2;
		WinLinesArr[0][3] = 2;
		WinLinesArr[0][4] = 2;

		WinLinesArr[1][0] = 1;
		WinLinesArr[1][1] = 1;
		WinLinesArr[1][2] = 1;
		WinLinesArr[1][3] = 1;
		WinLinesArr[1][4] = 1;

		WinLinesArr[2][0] = 3;
		WinLinesArr[2][1] = 3;
		WinLinesArr[2][2] = 3;
		WinLinesArr[2][3] = 3;
		WinLinesArr[2][4] = 3;

		WinLinesArr[3][0] = 1;
		WinLinesArr[3][1] = 2;
		WinLinesArr[3][2] = 3;
		WinLinesArr[3][3] = 2;
		WinLinesArr[3][4] = 1;

		WinLinesArr[4][0] = 3;
		WinLinesArr[4][1] = 2;
		WinLinesArr[4][2] = 1;
		WinLinesArr[4][3] = 2;
		WinLinesArr[4][4] = 3;

		WinLinesArr[5][0] = 2;
		WinLinesArr[5][1] = 1;
		WinLinesArr[5][2] = 1;
		WinLinesArr[5][3] = 1;
		WinLinesArr[5][4] = 2;

		WinLinesArr[6][0] = 2;
		WinLinesArr[6][1] = 3;
		WinLinesArr[6][2] = 3;
		WinLinesArr[6][3] = 3;
		WinLinesArr[6][4] = 2;

		WinLinesArr[7][0] = 1;
		WinLinesArr[7][1] = 1;
		WinLinesArr[7][2] = 2;
		WinLinesArr[7][3] = 3;
		WinLinesArr[7][4] = 3;

		WinLinesArr[8][0] = 3;
		WinLinesArr[8][1] = 3;
		WinLinesArr[8][2] = 2;
		WinLinesArr[8][3] = 1;
		WinLinesArr[8][4] = 1;

		WinLinesArr[9][0] = 2;
		WinLinesArr[9][1] = 3;
		WinLinesArr[9][2] = 2;
		WinLinesArr[9][3] = 1;
		WinLinesArr[9][4] = 2;

		WinLinesArr[10][0] = 2;
		WinLinesArr[10][1] = 1;
		WinLinesArr[10][2] = 2;
		WinLinesArr[10][3] = 3;
		WinLinesArr[10][4] = 2;

		WinLinesArr[11][0] = 1;
		WinLinesArr[11][1] = 2;
		WinLinesArr[11][2] = 2;
		WinLinesArr[11][3] = 2;
		WinLinesArr[11][4] = 1;

		WinLinesArr[12][0] = 3;
		WinLinesArr[12][1] = 2;
		WinLinesArr[12][2] = 2;
		WinLinesArr[12][3] = 2;
		WinLinesArr[12][4] = 3;

		WinLinesArr[13][0] = 1;
		WinLinesArr[13][1] = 2;
		WinLinesArr[13][2] = 1;
		WinLinesArr[13][3] = 2;
		WinLinesArr[13][4] = 1;

		WinLinesArr[14][0] = 3;
		WinLinesArr[14][1] = 2;
		WinLinesArr[14][2] = 3;
		WinLinesArr[14][3] = 2;
		WinLinesArr[14][4] = 3;

	}

	/**
	 * Spawns Count pooled coins above the screen, with a spread that grows with the count. Under
	 * 20 coins, x varies up to 125 px either side of 296; 20-39 coins give 150, 40-59 give 225,
	 * 60-79 give 300, and more give 375. Every 20 coins start one 128-px layer higher, so 50 coins
	 * arrive in three layers.
	 */
	private void CreateCoins(int Count) {
		
		int xWidth = 125;
		switch (Count/20) {
		case 0:
			xWidth = 125;
			break;
		case 1:
			xWidth  = 150;
			break;
		case 2:
			xWidth = 225;
			break;
		case 3:
			xWidth =300;
			break;
		case 4:
			xWidth =375;
			break;
		default:
			xWidth =375;
			break;
		}
		
		int laag=0;
		int LaagCounter=0;
		for (int i = 0; i < Count; i++) {
			Gold drop = pool.obtain();
			if (randomGenerator.nextBoolean())
				drop.x = randomGenerator.nextInt(xWidth) + 360 - 64;
			else
				drop.x = 360 - randomGenerator.nextInt(xWidth) - 64;
			// Starts 0-299 px above the top edge at 1280, plus its layer height.
			drop.y=randomGenerator.nextInt(300) + FRUSTUM_HEIGHT + (laag*128);
			// Square size of 64-127 px.
			int dropSize = (64 + randomGenerator.nextInt(64));
			
			LaagCounter++;
			if (LaagCounter>=20) {
				LaagCounter=0;
				laag++;
			}
				
			drop.height = dropSize;
			drop.width = drop.height;
			// Falls at 600-899 px per second.
			drop.speed = 600 + randomGenerator.nextInt(300);
			CoinsArr.add(drop);
		}
	}



	/**
	 * Same layout as CreateCoins, using diamonds from their own pool, which fall slower at 350-649
	 * px per second.
	 */
	private void CreateDiamont(int Count) {
		int xWidth = 125;
		switch (Count/20) {
		case 0:
			xWidth = 125;
			break;
		case 1:
			xWidth  = 150;
			break;
		case 2:
			xWidth = 225;
			break;
		case 3:
			xWidth =300;
			break;
		case 4:
			xWidth =375;
			break;
		default:
			xWidth =375;
			break;
		}
		
		int laag=0;
		int LaagCounter=0;
		for (int i = 0; i < Count; i++) {
			Gold drop = Diamontpool.obtain();
			if (randomGenerator.nextBoolean())
				drop.x = randomGenerator.nextInt(xWidth) + 360 - 64;
			else
				drop.x = 360 - randomGenerator.nextInt(xWidth) - 64;
			drop.y=randomGenerator.nextInt(300) + FRUSTUM_HEIGHT + (laag*128);
			int dropSize = (64 + randomGenerator.nextInt(64));
			
			LaagCounter++;
			if (LaagCounter>=20) {
				LaagCounter=0;
				laag++;
			}
				
			drop.height = dropSize;
			drop.width = drop.height;
			drop.speed = 350 + randomGenerator.nextInt(300);
			DiamontArr.add(drop);
		}
	}
	/**
	 * A falling sprite drawn rotated about its centre. Coins are created with Rotate on and
	 * diamonds with it off, and the flag also picks which off-screen counter Update raises.
	 */
	private class Gold implements Pool.Poolable {
		private TextureRegion texture;
		public float x;
		public float y;
		public float width;
		public float height;
		public float life = 2;
		public float speed;
		public float Rotation;
		public boolean Rotate;

		public Gold(TextureRegion texture, float x, float y, float width, float height, float speed, float rotation,boolean Rotate) {
			this.texture = texture;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			this.speed = speed;
			this.Rotation = rotation;
			this.Rotate = Rotate;
		}
		public void draw(SpriteBatch batch) {
			batch.draw(this.texture, x, y,width/2,height/2 , width, height,1,1,Rotation);
		}

		/**
		 * Moves down by speed times the stored frame time, and coins also turn by a third of their
		 * speed in degrees per second. Each frame a sprite sits at or below y -512, it adds to the
		 * counter that lets Play purge fallen sprites.
		 */
		public void Update() {
			this.y = this.y - (deltaTime * speed);
			if (Rotate) Rotation = Rotation - (deltaTime * (speed / 3));
			if (y <= -512) {
				if (Rotate)
					clearCounter++;
				else
					clearDiamontCounter++;
			}
		}

		/**
		 * The pool calls this when a sprite is freed. Position and size are reset here, and
		 * CreateCoins and CreateDiamont set them again on reuse.
		 */
		@Override
		public void reset() {
			this.x = 0;
			this.y = 0;
			this.width = 50;
			this.height = 70;
			this.life = 2;
		}
	}

	/**
	 * Pool that creates new coins from the gold texture, with rotation on.
	 */
	private class CoinPool extends Pool<Gold> {

		@Override
		protected Gold newObject() {
			return new Gold(Assets.GoldTexture, 0, 0, 90, 110, 600, 0, true);
		}
	}
	/**
	 * Pool that creates new diamonds from the diamond image, without rotation.
	 */
	private class DiamontPool extends Pool<Gold> {

		@Override
		protected Gold newObject() {
			return new Gold(Assets.Diamont, 0, 0, 90, 110, 600, 0, false);
		}
	}
}
