package org.andengine.opengl.texture.atlas.bitmap.source.decorator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** AndEngine stand-in (not the engine itself): draws on the Bitmap that another source loads. */
public abstract class BaseBitmapTextureAtlasSourceDecorator implements IBitmapTextureAtlasSource {
	final IBitmapTextureAtlasSource mBitmapTextureAtlasSource;
	protected final Paint mPaint = new Paint();

	public BaseBitmapTextureAtlasSourceDecorator(IBitmapTextureAtlasSource pBitmapTextureAtlasSource) {
		mBitmapTextureAtlasSource = pBitmapTextureAtlasSource;
	}

	protected abstract void onDecorateBitmap(Canvas pCanvas) throws Exception;

	public abstract BaseBitmapTextureAtlasSourceDecorator deepCopy();

	@Override
	public Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig) {
		// The loaded Bitmap is drawn on as it is, and Canvas rejects an immutable one; AndEngine
		// first makes a mutable copy.
		Bitmap mBitmap = mBitmapTextureAtlasSource.onLoadBitmap(pBitmapConfig);
		try {
			onDecorateBitmap(new Canvas(mBitmap));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return mBitmap;
	}
}
