package org.andengine.opengl.texture.atlas.bitmap;

import android.graphics.Bitmap;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

/** AndEngine stand-in (not the engine itself): makes a region from the Bitmap that a source loads. */
public class BitmapTextureAtlasTextureRegionFactory {
	public static ITextureRegion createFromSource(BitmapTextureAtlas pBitmapTextureAtlas,
			IBitmapTextureAtlasSource pBitmapTextureAtlasSource, int pTextureX, int pTextureY) {
		return new TextureRegion(pBitmapTextureAtlasSource.onLoadBitmap(Bitmap.Config.ARGB_8888));
	}
}
