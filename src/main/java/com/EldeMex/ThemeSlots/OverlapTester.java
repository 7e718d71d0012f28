/*
 * Tests whether point x,y lies inside r by deferring to Rectangle.contains.
 */
package com.EldeMex.ThemeSlots;

import com.badlogic.gdx.math.Rectangle;

public class OverlapTester {
	public static boolean pointInRectangle(Rectangle r, float x, float y) {
		return r.contains(x, y);
	}
}
