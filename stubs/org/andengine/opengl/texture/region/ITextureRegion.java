package org.andengine.opengl.texture.region;

import android.graphics.Bitmap;

/** AndEngine stand-in (not the engine itself): a region of a texture, with its size and its decoded Bitmap. */
public interface ITextureRegion {
	float getWidth();

	float getHeight();

	Bitmap getBitmap();
}
