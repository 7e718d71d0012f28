/*
 * Records a single touch gesture as public fields that the menu polls each frame. touchDown marks
 * the start, touchDragged keeps a horizontal offset limited by the current Page, and touchUp
 * classifies the gesture as a tap (JustPressed) or a drag (JustDragged). The reader must clear
 * those two flags itself.
 */
package com.EldeMex.ThemeSlots;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

public class MyInput implements InputProcessor {
	public boolean Touched = false;
	public boolean Dragged = false;
	public boolean JustDragged = false;
	public boolean JustPressed = false;
	public int X = 0;
	public int Y = 0;
	public int StartX = 0;
	public int Page = 0;

	public MyInput() {
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		JustDragged = false;
		StartX = screenX;
		JustPressed = false;
		Touched = true;
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {

		// A move of 5 or more marks a drag. Page 0 allows only leftward offsets down to -720, and
		// page 1 only rightward offsets up to 720: starting at 400 and moving to 100 gives -300 on
		// page 0 but 0 on page 1.
		X = screenX - StartX;
		if (X >= 5 || X <= -5) {
			Dragged = true;
		}
		if (Page == 0) {
			if (X > 0) {
				X = 0;
			}
			if (X < -720) {
				X = -720;
			}
		} else {
			if (X < 0) {
				X = 0;
			}
			if (X > 720) {
				X = 720;
			}
		}

		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {

		// A release at the exact start x counts as a tap even after a drag, so JustPressed and
		// JustDragged can both be set.
		if (!Dragged || screenX == StartX) {
			JustPressed = true;
		}
		StartX = 0;
		if (Dragged) {
			JustDragged = true;
		}

		X = 0;
		Touched = false;
		Dragged = false;
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

}
