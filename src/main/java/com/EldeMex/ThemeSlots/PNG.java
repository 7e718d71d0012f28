package com.EldeMex.ThemeSlots;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PNG {
	/**
	 * The callers have already flipped the rows, so the encoder keeps them as they are.
	 */
	public static byte[] toPNG(Pixmap pixmap) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PixmapIO.PNG encoder = new PixmapIO.PNG();
		encoder.setFlipY(false);
		encoder.write(out, pixmap);
		encoder.dispose();
		return out.toByteArray();
	}
}
