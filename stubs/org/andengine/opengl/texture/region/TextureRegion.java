package org.andengine.opengl.texture.region;

import android.graphics.Bitmap;

/** AndEngine stand-in (not the engine itself): a region that is the whole of its Bitmap. */
public class TextureRegion implements ITextureRegion {
	final Bitmap mBitmap;

	public TextureRegion(Bitmap pBitmap) {
		mBitmap = pBitmap;
	}

	@Override
	public float getWidth() {
		return mBitmap.getWidth();
	}

	@Override
	public float getHeight() {
		return mBitmap.getHeight();
	}

	@Override
	public Bitmap getBitmap() {
		return mBitmap;
	}
}
