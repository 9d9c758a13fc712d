package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.Bitmap;

/** AndEngine stand-in (not the engine itself): something that loads a Bitmap for a texture. */
public interface IBitmapTextureAtlasSource {
	Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig);
}
