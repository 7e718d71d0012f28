/*
 * A two-page main menu. The constructor loads player data, registers a MyInput and sets hit
 * rectangles in a 720x1280 world. Each frame, update reads the keys and the MyInput flags, slides
 * the level pages and turns a tap into a pending choice (bLoading plus an iLevel code). present
 * then draws both pages, the lock badges and the overlays. Once a choice has been pending for 12
 * presented frames, Loadit switches screens. pressTime is a shared debounce timer: taps and the
 * exit keys are ignored while it lies above 0 and below 1.5.
 */
package com.EldeMex.ThemeSlots;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Locale;

public class MainMenuScreen extends Screen {
	static final float FRUSTUM_WIDTH = 720;
	static final float FRUSTUM_HEIGHT = 1280;
	static final String TOP_SCORE_PREF = "top score";
	/**
	 * Seconds since the timer was started; 0 means idle. The constructor sets it to 1, and update
	 * advances it until it reaches 2.5, when it drops back to 0.
	 */
	float pressTime = 0;
	int screenCenterX = 0;
	int screenCenterY = 0;
	double scaleFactor = 1;
	static String MEMORY = "Complete Memory";
	int TopScore = 0;
	String lang = "";
	String DebugStr1 = "0";
	String DebugStr2 = "0";
	String DebugStr3 = "0";
	String DebugStr4 = "0";
	String DebugStr5 = "0";
	/**
	 * Horizontal slide of the level pages in world units; 0 means the current page sits exactly on
	 * screen.
	 */
	int DrawX = 0;
	/**
	 * Set when a choice is waiting for Loadit; present counts frames in drawLoad while it is true.
	 */
	boolean bLoading;
	/**
	 * Choice code read by Loadit: 1 to 9 open Slots5Wheel at that level, 0 HighScore, -1 Options,
	 * -2 OtherGames, -3 the rate prompt.
	 */
	int iLevel;
	int drawLoad = 0;
	/**
	 * Pulse size for the coin button, stepping between 0 and 11; btnScaleDirection 0 means
	 * growing.
	 */
	int btnScale = 0;
	int btnScaleDirection = 0;
	private int imgCounter;
	boolean debug = true;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle soundBounds;
	BitmapFont font;
	Rectangle highscoresBounds, helpBounds, exitBounds, optionBounds,
			PlayModeBounds, EditModeBounds;
	Rectangle OtherGamesBounds, RateMeBounds, FullBounds;
	int curmousex, curmousey;
	Boolean EditMode;
	Vector3 touchPoint;
	Rectangle myLevel1, myLevel2, myLevel3, myLevel4, myLevel5, myLevel6;
	Rectangle btnExit, btnFaceBook, btnRateMe, btnOptions, btnAdd40, btnReset,
			btnOtherGames, btnHS;

	/**
	 * Reads a w by h block of the framebuffer into a new RGBA8888 Pixmap. The caller owns the
	 * Pixmap and must dispose it.
	 */
	public static Pixmap getScreenshot(int x, int y, int w, int h,
			boolean flipY) {

		// A pack alignment of 1 stops GL from padding rows, so each row is exactly w*4 bytes, as
		// the copy loop below assumes.
		Gdx.gl.glPixelStorei(GL20.GL_PACK_ALIGNMENT, 1);
		Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);

		ByteBuffer pixels = pixmap.getPixels();
		Gdx.gl.glReadPixels(x, y, w, h, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE,
				pixels);

		final int numBytes = w * h * 4;
		byte[] lines = new byte[numBytes];
		if (flipY) {
			final int numBytesPerLine = w * 4;
			for (int i = 0; i < h; i++) {
				((Buffer) pixels).position((h - i - 1) * numBytesPerLine);
				pixels.get(lines, i * numBytesPerLine, numBytesPerLine);
				// force every pixel fully opaque
				for (int j = 3; j < (w * 4); j += 4) {
					lines[i * w * 4 + j] = (byte) 0xFF;
				}
			}
			((Buffer) pixels).clear();
			pixels.put(lines);
		} else {
			((Buffer) pixels).clear();
			pixels.get(lines);
		}

		return pixmap;
	}

	/**
	 * Captures the whole backbuffer, flipped upright, and writes it as PNG, replacing the file.
	 * The pixmap is disposed in finally even when encoding fails, and on IOException nothing is
	 * written.
	 */
	public void saveScreenshot(FileHandle file) {
		Pixmap pixmap = MainMenuScreen.getScreenshot(0, 0, Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight(), true);
		byte[] bytes;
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
	 * Reads region sizes from Assets, so Assets must be loaded before this screen is built.
	 */
	public MainMenuScreen(Game game) {
		super(game);
		game.ShowAds(false);
		// MyInput installs itself with Gdx.input in its own constructor, so this replaces any
		// earlier processor.
		game.inputProcessor = new MyInput();
		guiCam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		// Centering the camera at half the frustum puts world (0,0) at the bottom-left, so
		// unprojected touches and the rectangles below share the same 720x1280 units.
		guiCam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		// Starts the debounce so a tap or back press carried over from the previous screen is
		// ignored.
		pressTime = 1;

		lang = Locale.getDefault().getLanguage();

		screenCenterX = Gdx.graphics.getWidth() / 2;
		screenCenterY = Gdx.graphics.getHeight() / 2;

		game.Resolutie = "" + Gdx.graphics.getWidth() + "x"
				+ Gdx.graphics.getHeight();

		game.Load_Player();

		batcher = new SpriteBatch();

		soundBounds = new Rectangle(0, 0, 64, 64);
		scaleFactor = 1;

		font = new BitmapFont();

		PlayModeBounds = new Rectangle(134, 296, 170, 72);
		EditModeBounds = new Rectangle(647, 308, 62, 78);

		touchPoint = new Vector3();

		// Top row at y 692, bottom row at y 260. On page 0 all six mean levels 1-6; on page 1 only
		// the top three are tested, as levels 7-9.
		myLevel1 = new Rectangle(60, 692, 170, 320);
		myLevel2 = new Rectangle(290, 692, 170, 320);
		myLevel3 = new Rectangle(490, 692, 170, 320);
		myLevel4 = new Rectangle(60, 260, 170, 320);
		myLevel5 = new Rectangle(290, 260, 170, 320);
		myLevel6 = new Rectangle(490, 260, 170, 320);

		btnExit = new Rectangle(20, 10, 58, 52);
		btnFaceBook = new Rectangle((FRUSTUM_WIDTH / 2) - Assets.FaceBook.getRegionWidth() / 2,
				115, 112, 112);
		btnRateMe = new Rectangle(25, 115, Assets.btnOptions.getRegionWidth(),
				Assets.btnOptions.getRegionHeight());
		btnOptions = new Rectangle(FRUSTUM_WIDTH - 10 - Assets.btnOptions.getRegionWidth(),
				10, Assets.btnOptions.getRegionWidth(),
				Assets.btnOptions.getRegionHeight());
		btnAdd40 = new Rectangle(FRUSTUM_WIDTH - 10 - Assets.btnadd40.getRegionWidth(),
				115, Assets.btnadd40.getRegionWidth(),
				Assets.btnadd40.getRegionHeight());
		btnReset = new Rectangle(240, 10, 100, 54);
		btnOtherGames = new Rectangle(25, 10,
				Assets.btnOptions.getRegionWidth(),
				Assets.btnOptions.getRegionHeight());
		btnHS = new Rectangle((FRUSTUM_WIDTH / 2) - Assets.btnHighScore.getRegionWidth() / 2,
				10, Assets.btnHighScore.getRegionWidth(),
				Assets.btnHighScore.getRegionHeight());
	}

	@Override
	public void update(float deltaTime) {

		curmousex = Gdx.input.getX();
		curmousey = Gdx.input.getY();
		
		// While S is held and pressTime is 0 or at least 1, every frame saves a new numbered PNG
		// and returns before any other handling.
		if (Gdx.input.isKeyPressed(Input.Keys.S)) {
			if (pressTime != 0 && pressTime < (1.0f)) {
				pressTime += deltaTime;
			}else{
				imgCounter++;
	   	        FileHandle folder = Gdx.files.absolute("D:\\ScreenShots\\TS\\tmp"+imgCounter+".png");
	   	        saveScreenshot(folder);
	   	        return;
			}
		}

		// With pressTime starting at 1, this line and the shared step below each add deltaTime, so
		// at 60 fps it reaches 1.5 after 15 frames and the app then exits.
		if (Gdx.input.isKeyPressed(Input.Keys.BACK)
				|| Gdx.input.isKeyPressed(Input.Keys.DEL)) {
			if (pressTime != 0 && pressTime < (1.5f)) {
				pressTime += deltaTime;
			}else{
				Gdx.app.exit();
				return;
			}
		}

		// Once started, the timer runs on its own until 2.5 and then goes idle at 0.
		if (pressTime != 0) {
			pressTime += deltaTime;
			if (pressTime >= 2.5f) {
				pressTime = 0;
			}
		}

		// While the finger moves, the pages follow the clamped drag offset from MyInput.
		if (game.inputProcessor.Dragged) {
			DrawX = game.inputProcessor.X;
		}
		// After a drag ends away from 0, the pages glide at 500 units per second, truncated to int
		// each frame, until they snap to a page.
		if (game.inputProcessor.JustDragged && DrawX != 0) {
			if (game.inputProcessor.Page == 0) {
				// A drag shorter than 240 (a third of 720) springs back. A release at -300 keeps
				// moving left by about 8 per frame at 60 fps; once it passes -480, Page becomes 1
				// and DrawX resets to 0.
				if (DrawX >= -240) {
					DrawX = (int) (DrawX + (500 * deltaTime));
					if (DrawX > 0) {
						DrawX = 0;
						game.inputProcessor.Page = 0;
						game.inputProcessor.JustDragged = false;
					}
				} else {
					DrawX = (int) (DrawX - (500 * deltaTime));
					if (DrawX < -480) {
						DrawX = 0;
						game.inputProcessor.Page = 1;
						game.inputProcessor.JustDragged = false;
					}
				}
			} else {
				// Mirror of page 0: offsets stay positive, below 240 return to page 1, and beyond
				// 480 switch to page 0.
				if (DrawX <= 240) {
					DrawX = (int) (DrawX - (500 * deltaTime));
					if (DrawX < 0) {
						DrawX = 0;
						game.inputProcessor.Page = 1;
						game.inputProcessor.JustDragged = false;
					}
				} else {
					DrawX = (int) (DrawX + (500 * deltaTime));
					if (DrawX > 480) {
						DrawX = 0;
						game.inputProcessor.Page = 0;
						game.inputProcessor.JustDragged = false;
					}
				}
			}
		} else {

			// Cleared at once so each tap is handled a single time, even if the debounce below
			// swallows it.
			if (game.inputProcessor.JustPressed) {
				game.inputProcessor.JustPressed = false;

				if (pressTime != 0 && pressTime < (1.5f)) {
					pressTime += deltaTime;
				}else{
					// a tap dismisses the username notice
					if (game.showChange) {
						game.showChange = false;
						return;
					}

					// Converts screen pixels (y down) into world units (y up), matching the
					// rectangles.
					guiCam.unproject(touchPoint.set(Gdx.input.getX(),
							Gdx.input.getY(), 0));

					DebugStr2 = touchPoint.x + " " + touchPoint.y;

					if (game.inputProcessor.Page == 0) {
						if (OverlapTester.pointInRectangle(myLevel1, touchPoint.x,
								touchPoint.y)) {
							bLoading = true;
							if (game.Sound) {
								Assets.btnSound.play();
							}

							iLevel = 1;
							return;
						}

						if (OverlapTester.pointInRectangle(myLevel2, touchPoint.x,
								touchPoint.y)) {
							if (game.Sound) {
								Assets.btnSound.play();
							}
							bLoading = true;
							iLevel = 2;
							return;
						}

						if (OverlapTester.pointInRectangle(myLevel3, touchPoint.x,
								touchPoint.y)) {
							if (game.Sound) {
								Assets.btnSound.play();
							}
							bLoading = true;
							iLevel = 3;
							return;
						}
						if (OverlapTester.pointInRectangle(myLevel4, touchPoint.x,
								touchPoint.y)) {
							if (game.Sound) {
								Assets.btnSound.play();
							}
							// When android_2 is set, the tile plays the click and consumes the tap
							// but only loads once CurLevel reaches the same threshold present uses
							// for the lock badge.
							if (game.android_2) {
								if (game.CurLevel >= 14) {
									bLoading = true;
									iLevel = 4;
								}
							} else {
								bLoading = true;
								iLevel = 4;
							}
							return;
						}

						if (OverlapTester.pointInRectangle(myLevel5, touchPoint.x,
								touchPoint.y)) {
							if (game.Sound) {
								Assets.btnSound.play();
							}
							if (game.android_2) {
								if (game.CurLevel >= 18) {
									bLoading = true;
									iLevel = 5;
								}
							} else {
								bLoading = true;
								iLevel = 5;
							}
							return;
						}

						if (OverlapTester.pointInRectangle(myLevel6, touchPoint.x,
								touchPoint.y)) {
							if (game.Sound) {
								Assets.btnSound.play();
							}
							if (game.android_2) {
								if (game.CurLevel >= 22) {
									bLoading = true;
									iLevel = 6;
								}
							} else {
								bLoading = true;
								iLevel = 6;
							}
							return;
						}
					} else {

						if (OverlapTester.pointInRectangle(myLevel1, touchPoint.x,
								touchPoint.y)) {
							if (game.Sound) {
								Assets.btnSound.play();
							}

							if (game.android_2) {
								if (game.CurLevel >= 25) {
									bLoading = true;
									iLevel = 7;
								}
							} else {
								bLoading = true;
								iLevel = 7;
							}
							return;
						}
						if (OverlapTester.pointInRectangle(myLevel2, touchPoint.x,
								touchPoint.y)) {
							if (game.Sound) {
								Assets.btnSound.play();
							}
							if (game.android_2) {
								if (game.CurLevel >= 28) {
									bLoading = true;
									iLevel = 8;
								}
							} else {
								bLoading = true;
								iLevel = 8;
							}
							return;
						}

						if (OverlapTester.pointInRectangle(myLevel3, touchPoint.x,
								touchPoint.y)) {
							if (game.Sound) {
								Assets.btnSound.play();
							}
							if (game.android_2) {
								if (game.CurLevel >= 31) {
									bLoading = true;
									iLevel = 9;
								}
							} else {
								bLoading = true;
								iLevel = 9;
							}
							return;
						}
					}
					// The footer buttons are tested on both pages, and only when no level tile
					// matched.
					if (OverlapTester.pointInRectangle(btnFaceBook, touchPoint.x,
							touchPoint.y)) {
						if (game.Sound) {
							Assets.btnSound.play();
						}
						game.ShowFacebook();
						return;
					}

					if (OverlapTester.pointInRectangle(btnAdd40, touchPoint.x,
							touchPoint.y)) {
						if (game.Sound) {
							Assets.btnSound.play();
						}
						// Same condition present uses to draw the button, so the button responds
						// only while it is visible. Otherwise the tap falls through to the buttons
						// below.
						if(game.CurCoins <= 200 || game.Debug){
						Assets.preferences.putLong(Assets.CurrentCoins,
								game.CurCoins + 200);
						Assets.preferences.flush();
						game.Load_Prefs();
						return;
						}
					}

					if (OverlapTester.pointInRectangle(btnOtherGames, touchPoint.x,
							touchPoint.y)) {
						if (game.Sound) {
							Assets.btnSound.play();
						}
						bLoading = true;
						iLevel = -2;
						return;
					}
					if (OverlapTester.pointInRectangle(btnRateMe, touchPoint.x,
							touchPoint.y)) {
						if (game.Sound) {
							Assets.btnSound.play();
						}
						bLoading = true;
						iLevel = -3;
						return;
					}
					if (OverlapTester.pointInRectangle(btnOptions, touchPoint.x,
							touchPoint.y)) {
						if (game.Sound) {
							Assets.btnSound.play();
						}
						bLoading = true;
						iLevel = -1;
						return;
					}
					if (OverlapTester.pointInRectangle(btnHS, touchPoint.x,
							touchPoint.y)) {
						if (game.Sound) {
							Assets.btnSound.play();
						}
						bLoading = true;
						iLevel = 0;
						return;
					}
					
					// A tap that hits nothing returns here, so the pulse below skips this frame.
					return;
				}
			}

			// Moves one unit per update frame: 0 up to 11, then down to 0, and repeats. It pauses
			// while the pages are gliding.
			if (btnScaleDirection == 0) {
				btnScale++;
				if (btnScale > 10) {
					btnScaleDirection = 1;
				}
			} else {
				btnScale--;
				if (btnScale < 1) {
					btnScaleDirection = 0;
				}
			}

		}
	}

	@Override
	public void present(float deltaTime) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		gl.glEnable(GL20.GL_TEXTURE_2D);
		batcher.setProjectionMatrix(guiCam.combined);
		// Blending is off for the two full-screen backgrounds and is turned back on in a second
		// batch for the buttons and text.
		batcher.disableBlending();
		batcher.begin();
		// The current page is drawn at DrawX and its neighbour one frustum width beside it, so
		// both are visible while sliding.
		if (game.inputProcessor.Page == 0) {
			batcher.draw(Assets.MainMenuRegion, DrawX, game.inputProcessor.Y,
					FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
			batcher.draw(Assets.MainMenuRegion2, DrawX + (int) FRUSTUM_WIDTH,
					game.inputProcessor.Y, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		} else {
			batcher.draw(Assets.MainMenuRegion2, DrawX, game.inputProcessor.Y,
					FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
			batcher.draw(Assets.MainMenuRegion,
					DrawX - (int) FRUSTUM_WIDTH, game.inputProcessor.Y,
					FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		}
		batcher.end();
		batcher.enableBlending();
		batcher.begin();
		if ((game.CurCoins <= 200 || game.Debug)) {
			// Grows the texture by btnScale and shifts it back by half that amount, so it pulses
			// around its centre.
			batcher.draw(Assets.btnadd40, btnAdd40.x - (btnScale / 2),
					btnAdd40.y - (btnScale / 2), Assets.btnadd40.getRegionWidth()
							+ btnScale,
					Assets.btnadd40.getRegionHeight() + btnScale);
			Assets.fntCOOPBL24.draw(batcher, "Add 200c", btnAdd40.x + 50,
					btnAdd40.y + 52);
		}

		batcher.draw(Assets.btnOtherGames, btnRateMe.x, btnRateMe.y);
		Assets.fntCOOPBL24.draw(batcher, "Rate T.S.", btnRateMe.x + 50,
				btnRateMe.y + 52);

		batcher.draw(Assets.btnOptions, btnOptions.x, btnOptions.y);
		Assets.fntCOOPBL24.draw(batcher, "Options", btnOptions.x + 65,
				btnOptions.y + 52);

		batcher.draw(Assets.btnOtherGames, btnOtherGames.x, btnOtherGames.y,
				btnOtherGames.width, btnOtherGames.height);
		Assets.fntCOOPBL24.draw(batcher, "More Games",
				btnOtherGames.x + 27, btnOtherGames.y + 52);

		// Lock thresholds match the tap gates in update. Badges for the other page are offset by
		// 720 so they slide together with their background.
		if (game.inputProcessor.Page == 0) {
			if (game.CurLevel < 14) {
				batcher.draw(Assets.Lock, DrawX + 140, 280);
				batcher.draw(Assets.Lock14, DrawX + 200, 310);
			}
			if (game.CurLevel < 18) {
				batcher.draw(Assets.Lock, DrawX + 355, 280);
				batcher.draw(Assets.Lock18, DrawX + 415, 310);
			}
			if (game.CurLevel < 22) {
				batcher.draw(Assets.Lock, DrawX + 560, 280);
				batcher.draw(Assets.Lock22, DrawX + 620, 310);
			}
			if (game.CurLevel < 25) {
				batcher.draw(Assets.Lock, DrawX + 140 + (int) FRUSTUM_WIDTH,
						710);
				batcher.draw(Assets.Lock25, DrawX + 190 + (int) FRUSTUM_WIDTH,
						735);
			}
			if (game.CurLevel < 28) {
				batcher.draw(Assets.Lock, DrawX + 355 + (int) FRUSTUM_WIDTH,
						710);
				batcher.draw(Assets.Lock28, DrawX + 410 + (int) FRUSTUM_WIDTH,
						735);
			}
			if (game.CurLevel < 31) {
				batcher.draw(Assets.Lock, DrawX + 560 + (int) FRUSTUM_WIDTH,
						710);
				batcher.draw(Assets.Lock31, DrawX + 610 + (int) FRUSTUM_WIDTH,
						735);
			}
		} else {
			if (game.CurLevel < 14) {
				batcher.draw(Assets.Lock,
						DrawX + 140 - (int) FRUSTUM_WIDTH, 280);
				batcher.draw(Assets.Lock14,
						DrawX + 200 - (int) FRUSTUM_WIDTH, 310);
			}
			if (game.CurLevel < 18) {
				batcher.draw(Assets.Lock,
						DrawX + 355 - (int) FRUSTUM_WIDTH, 280);
				batcher.draw(Assets.Lock18,
						DrawX + 415 - (int) FRUSTUM_WIDTH, 310);
			}
			if (game.CurLevel < 22) {
				batcher.draw(Assets.Lock,
						DrawX + 560 - (int) FRUSTUM_WIDTH, 280);
				batcher.draw(Assets.Lock22,
						DrawX + 620 - (int) FRUSTUM_WIDTH, 310);
			}
			if (game.CurLevel < 25) {
				batcher.draw(Assets.Lock, DrawX + 140, 710);
				batcher.draw(Assets.Lock25, DrawX + 190, 735);
			}
			if (game.CurLevel < 28) {
				batcher.draw(Assets.Lock, DrawX + 355, 710);
				batcher.draw(Assets.Lock28, DrawX + 410, 735);
			}
			if (game.CurLevel < 31) {
				batcher.draw(Assets.Lock, DrawX + 560, 710);
				batcher.draw(Assets.Lock31, DrawX + 610, 735);
			}
		}

		// drawLoad counts frames with the Loading panel on screen, for the 12-frame delay below.
		if (bLoading) {
			int StartX = 130;
			int StartY = 680;
			batcher.draw(Assets.schoolboord, StartX, StartY, 480, 280);
			Assets.myArWhite.draw(batcher, "Loading....", StartX + 180,
					StartY + 150);
			drawLoad++;
		}

		batcher.draw(Assets.FaceBook, FRUSTUM_WIDTH / 2 - Assets.FaceBook.getRegionWidth()
				/ 2, 115);

		// high score button
		batcher.draw(Assets.btnHighScore, (FRUSTUM_WIDTH / 2)
				- Assets.btnHighScore.getRegionWidth() / 2, 10);

		if (game.showChange) {
			int StartX = 130;
			int StartY = 680;
			batcher.draw(Assets.schoolboord, StartX, StartY, 480, 280);
			Assets.myArWhite.draw(batcher, "Change your username ", 210,
					StartY + 210);
			Assets.myArWhite.draw(batcher, "in the options menu ", 230,
					StartY + 180);
			// myArWhite is a shared font, so its colour goes back to white after the black Ok
			// label.
			Assets.myArWhite.setColor(Color.BLACK);
			batcher.draw(Assets.button, 310, StartY + 60, 140, 50);
			Assets.myArWhite.draw(batcher, "Ok", 350, StartY + 95);
			Assets.myArWhite.setColor(Color.WHITE);

		}

		batcher.end();

		// Runs after batcher.end(), so the batch is closed before the screen switch.
		if (bLoading) {
			if (drawLoad >= 12) {
				Loadit();
			}
		}
	}

	private void Loadit() {
		if (iLevel == 0) {
			game.setScreen(new HighScore(game));
		} else if (iLevel == -1) {
			game.setScreen(new Options(game, 0));
		} else if (iLevel == -2) {
			game.setScreen(new OtherGames(game, 0));
		} else if (iLevel == -3) {
			// The rate prompt does not replace this screen, so the pending state is cleared and
			// the menu takes taps again.
			game.ShowRateMe();
			bLoading = false;
			iLevel = 0;
			drawLoad = 0;
		} else {
			game.setScreen(new Slots5Wheel(game, iLevel));
		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// Only the batch and the font are disposed here; the Assets textures and sounds used by
		// this screen are left alone.
		batcher.dispose();
		batcher = null;
		guiCam = null;
		soundBounds = null;
		font.dispose();
		font = null;
		PlayModeBounds = null;
		EditModeBounds = null;
		touchPoint = null;
		myLevel1 = null;
		myLevel2 = null;
		myLevel3 = null;
		myLevel4 = null;
		myLevel5 = null;
		myLevel6 = null;
		btnExit = null;
		btnFaceBook = null;
		btnOptions = null;
		btnAdd40 = null;
		btnReset = null;
		btnOtherGames = null;
		btnHS = null;

	}
}
