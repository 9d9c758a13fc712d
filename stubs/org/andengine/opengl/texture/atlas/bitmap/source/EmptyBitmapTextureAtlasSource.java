package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.Bitmap;

/** AndEngine stand-in (not the engine itself): a transparent Bitmap of the given size. */
public class EmptyBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	final int mWidth, mHeight;

	public EmptyBitmapTextureAtlasSource(int pWidth, int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig) {
		return Bitmap.createBitmap(mWidth, mHeight, pBitmapConfig);
	}
}
