package com.EldeMex.ThemeSlots;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * libGDX's headless backend with a GL20 stand-in, a 480x800 screen and an input that can touch,
 * press keys and hold the input processor. Each game gets fresh preferences.
 */
public class Headless {
	static final Input input = new Input();
	static boolean started;
	static int exits;

	static void start() {
		if (!started) {
			HeadlessApplicationConfiguration cfg = new HeadlessApplicationConfiguration();
			cfg.updatesPerSecond = -1;
			new HeadlessApplication(new ApplicationAdapter() {}, cfg) {
				public void exit() {
					exits++;
				}
			};
			started = true;
		}
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
				(proxy, m, a) -> {
					if (a != null && a.length == 3 && a[2] instanceof IntBuffer) ((IntBuffer) a[2]).put(0, 1);
					if (m.getName().equals("glReadPixels")) {
						// The bottom row of the screen (GL's first) reads red, the rest black.
						ByteBuffer pixels = (ByteBuffer) a[6];
						for (int i = 0; i < (int) a[2]; i++) pixels.putInt(i * 4, 0xFF0000FF);
					}
					Class<?> r = m.getReturnType();
					return r == int.class ? 1 : r == boolean.class ? false : r == String.class ? "" : null;
				});
		Gdx.graphics = new MockGraphics() {
			public int getWidth() { return 480; }
			public int getHeight() { return 800; }
			public float getDeltaTime() { return 1 / 60f; }
			public int getFramesPerSecond() { return 60; }
		};
		Gdx.input = input;
		input.reset();
		exits = 0;
		Assets.preferences = Assets.preferencesHS = null;
		Gdx.app.getPreferences(Game.MyRef).clear();
		Gdx.app.getPreferences(Game.MyRef).flush();
		Gdx.app.getPreferences(Assets.MyRefHS).clear();
		Gdx.app.getPreferences(Assets.MyRefHS).flush();
	}

	/** A started Slots, as the desktop (or Android) start makes it, shown on its main menu. */
	static Slots menu(IActivityRequestHandler handler, boolean android) {
		Slots game = new Slots(handler, DesktopLauncher.VERSION, android);
		game.create();
		return toMenu(game);
	}

	/** Shows a created game's splash, loads its assets and taps Play. */
	static Slots toMenu(Slots game) {
		frames(game, 2);
		tap(game, 240, 400);
		frames(game, 40);
		return game;
	}

	/** A host that records the names of the requests made to it; its install id is id. */
	static IActivityRequestHandler host(List<String> calls, String id) {
		return (IActivityRequestHandler) Proxy.newProxyInstance(IActivityRequestHandler.class.getClassLoader(),
				new Class<?>[] {IActivityRequestHandler.class}, (proxy, m, a) -> {
					calls.add(m.getName());
					return m.getName().equals("getID") ? id : null;
				});
	}

	/** A copy of font that records the text drawn with it into drawn. */
	static BitmapFont recording(BitmapFont font, List<String> drawn) {
		return new BitmapFont(font.getData(), font.getRegions(), font.usesIntegerPositions()) {
			public GlyphLayout draw(Batch batch, CharSequence text, float x, float y) {
				drawn.add(text.toString());
				return super.draw(batch, text, x, y);
			}
		};
	}

	static void frames(Game game, int n) {
		for (int i = 0; i < n; i++) game.render();
	}

	/** Touches window pixel x,y for one frame, then releases it for one frame. */
	static void tap(Game game, int x, int y) {
		input.x = x;
		input.y = y;
		input.touched = input.justTouched = true;
		if (input.processor != null) input.processor.touchDown(x, y, 0, 0);
		game.render();
		input.justTouched = input.touched = false;
		if (input.processor != null) input.processor.touchUp(x, y, 0, 0);
		game.render();
	}

	/** Taps a point given in the world of a width x height camera. */
	static void tapWorld(Game game, float x, float y, float width, float height) {
		tap(game, (int) (x * 480 / width), (int) (800 - y * 800 / height));
	}

	/** Types text into the input processor. */
	static void type(Game game, String text) {
		for (char c : text.toCharArray()) input.processor.keyTyped(c);
		game.render();
	}

	/** Holds a key down for n frames. */
	static void hold(Game game, int key, int n) {
		input.keys.add(key);
		frames(game, n);
		input.keys.remove(key);
	}

	static class Input extends MockInput {
		int x, y;
		boolean touched, justTouched;
		final Set<Integer> keys = new HashSet<>();
		InputProcessor processor;

		void reset() {
			touched = justTouched = false;
			keys.clear();
			processor = null;
		}

		public int getX() { return x; }
		public int getY() { return y; }
		public boolean isTouched() { return touched; }
		public boolean isTouched(int pointer) { return pointer == 0 && touched; }
		public boolean justTouched() { return justTouched; }
		public boolean isKeyPressed(int key) { return keys.contains(key); }
		public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
		public InputProcessor getInputProcessor() { return processor; }
	}
}
