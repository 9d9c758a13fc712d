/*
 * Sprite for an editor item that keeps its source bitmap, its texture atlas and region, a type and
 * an id, and plays a one-second appear animation when attached to the scene. unload releases the
 * atlas texture once the item is no longer needed.
 */
package com.PrilaTra.grid.camera.photo.collage;

import android.graphics.Bitmap;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ItemEditor extends Sprite{
	BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion mITextureRegion;
	public Bitmap mBitmap;
	MainGame mMainGame;
	/**
	 * Default to empty strings and are overwritten by the constructor.
	 */
	public String type = "";
	public String id = "";

	public ItemEditor(MainGame mMainGame, Bitmap mBitmap,String type, String id, float pX, float pY,
			BitmapTextureAtlas mBitmapTextureAtlas, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mMainGame = mMainGame;
		this.mBitmap = mBitmap;
		this.type = type;
		this.id = id;
		this.mBitmapTextureAtlas = mBitmapTextureAtlas;
		this.mITextureRegion = pTextureRegion;
	}
	@Override
	public void onAttached() {
		super.onAttached();
		// Fades from fully transparent to opaque over one second.
		AlphaModifier mAlphaModifier = new AlphaModifier(1, 0, 1);
		// Two half-second scales, 0.7 to 1.3 then 1.3 back to 1, run in sequence so the pop lasts
		// one second, the same as the fade.
		ScaleModifier mScaleModifier1 = new ScaleModifier(0.5f, 0.7f, 1.3f);
		ScaleModifier mScaleModifier2 = new ScaleModifier(0.5f, 1.3f, 1f);
		SequenceEntityModifier mEntityModifier = new SequenceEntityModifier(mScaleModifier1, mScaleModifier2);
		// Runs the fade and the scale sequence together, so both end after one second with the
		// sprite opaque at normal size.
		ParallelEntityModifier mParallelEntityModifier = new ParallelEntityModifier(mAlphaModifier, mEntityModifier);
		registerEntityModifier(mParallelEntityModifier);
	}
	/**
	 * Only the atlas is unloaded and the region field cleared; the bitmap field is left as it is.
	 */
	public void unload(){
		if(mBitmapTextureAtlas != null){
			mBitmapTextureAtlas.unload();
		}
		mITextureRegion = null;
	}
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public BitmapTextureAtlas getmBitmapTextureAtlas() {
		return mBitmapTextureAtlas;
	}
	public void setmBitmapTextureAtlas(BitmapTextureAtlas mBitmapTextureAtlas) {
		this.mBitmapTextureAtlas = mBitmapTextureAtlas;
	}
	public ITextureRegion getmITextureRegion() {
		return mITextureRegion;
	}
	public void setmITextureRegion(ITextureRegion mITextureRegion) {
		this.mITextureRegion = mITextureRegion;
	}
	public Bitmap getmBitmap() {
		return mBitmap;
	}
	public void setmBitmap(Bitmap mBitmap) {
		this.mBitmap = mBitmap;
	}
	public MainGame getmMainGame() {
		return mMainGame;
	}
	public void setmMainGame(MainGame mMainGame) {
		this.mMainGame = mMainGame;
	}

}
