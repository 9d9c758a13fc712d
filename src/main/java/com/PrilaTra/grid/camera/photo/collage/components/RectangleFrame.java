/*
 * Shows a bitmap as a sprite that fills this transparent rectangle, and replaces it on each
 * reLoad. Every call unloads the previous atlas and detaches the previous sprite, then builds a
 * new atlas the size of the bitmap. The bitmap is painted into that atlas by the decorator from
 * getAtlasBitmap. The new sprite is attached and registered for touches.
 */
package com.PrilaTra.grid.camera.photo.collage.components;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;

import com.PrilaTra.grid.camera.photo.collage.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.EmptyBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.decorator.BaseBitmapTextureAtlasSourceDecorator;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class RectangleFrame extends RectangleBase {

	BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion mITextureRegion;

	public Sprite mSprite;

	public RectangleFrame(MainGame mMainGame, Scene mScene, float pX, float pY,
			float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);
		setColor(Color.TRANSPARENT);
	}

	@Override
	public void loadResource() {

	}

	public void reLoad(Bitmap pBitmap) {
		// Frees the previous texture before a new one is built, so repeated reloads do not keep
		// old textures loaded.
		if (mBitmapTextureAtlas != null) {
			mBitmapTextureAtlas.unload();
		}

		// The old sprite has to stop receiving touches and leave the scene, or it would stay under
		// the new one.
		if (mSprite != null) {
			mScene.unregisterTouchArea(mSprite);
			mMainGame.removeEntity(mSprite);
		}
		// The atlas is exactly the bitmap's size, so the whole atlas is one region at 0,0.
		mBitmapTextureAtlas = new BitmapTextureAtlas(mMainGame
				.getTextureManager(), pBitmap.getWidth(), pBitmap.getHeight(),
				BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);

		mITextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromSource(mBitmapTextureAtlas,getAtlasBitmap(
						pBitmap.getWidth(), pBitmap.getHeight(), pBitmap), 0,
						0);
		mBitmapTextureAtlas.load();
		// The sprite takes this rectangle's size, so the bitmap is stretched to fit regardless of
		// its own dimensions.
		mSprite = new Sprite(0, 0, getWidth(), getHeight(), mITextureRegion,
				mVertexBufferObjectManager);
		attachChild(mSprite);
		mScene.registerTouchArea(mSprite);
	}
	
	/**
	 * Wraps an empty source of the given size in a decorator that paints pBitmap into it. The
	 * shader repeats the bitmap, so a rect larger than the bitmap would tile. reLoad passes the
	 * bitmap's own size, so exactly one copy is drawn.
	 */
	public static IBitmapTextureAtlasSource getAtlasBitmap(int width, int height,final Bitmap pBitmap) {
        
        IBitmapTextureAtlasSource baseTexture = new EmptyBitmapTextureAtlasSource(width, height);
        
        IBitmapTextureAtlasSource decoratedTexture = new BaseBitmapTextureAtlasSourceDecorator(baseTexture)
        {
                @Override
                protected void onDecorateBitmap(final Canvas pCanvas) throws Exception
                {                        
                        mPaint.setAntiAlias(true);
                        mPaint.setDither(true);
                        
                        final BitmapShader b = new BitmapShader(pBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        mPaint.setShader(b);

                        pCanvas.drawRect(0, 0, width, height, mPaint);
                }
        
                @Override
                public BaseBitmapTextureAtlasSourceDecorator deepCopy()
                {
                        // This source cannot be copied; any deepCopy call throws.
                        throw new IModifier.DeepCopyNotSupportedException();
                }
        };
        
        return decoratedTexture;
}

}
