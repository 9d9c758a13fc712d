/*
 * Abstract AndEngine rectangle that keeps the game, scene and vertex buffer manager given at
 * construction and starts an empty texture-atlas list for subclasses. Each subclass implements
 * loadResource to load its own textures.
 */
package com.PrilaTra.grid.camera.photo.collage.components;

import com.PrilaTra.grid.camera.photo.collage.MainGame;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class RectangleBaseNotClip extends Rectangle {
	public MainGame mMainGame;
	public Scene mScene;
	public ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
	public VertexBufferObjectManager mVertexBufferObjectManager;
	public RectangleBaseNotClip(MainGame mMainGame, Scene mScene,float pX, float pY,
			float pWidth, float pHeight,VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		this.mMainGame = mMainGame;
		this.mScene = mScene;
		this.mVertexBufferObjectManager = pVertexBufferObjectManager;
		// Starts empty; RectangleBottom passes this list to MainGame.loadTextureRegion for each
		// icon it loads.
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
	}
	
	/**
	 * RectangleBottom calls this from onAttached before it builds its children, so the texture
	 * regions exist when sprites are created.
	 */
	public abstract void loadResource();
	
	
}
