package org.andengine.util;

import java.io.IOException;
import java.io.OutputStream;

/** AndEngine stand-in (not the engine itself). */
public class StreamUtils {
	public static void flushCloseStream(OutputStream pOutputStream) {
		if (pOutputStream != null) {
			try {
				// A failed flush skips the close here; AndEngine still closes the stream.
				pOutputStream.flush();
				pOutputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
