package com.PrilaTra.grid.camera.photo.collage.components;

import com.PrilaTra.grid.camera.photo.collage.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The clipping twin of RectangleBaseNotClip: what its children show is cut to its bounds, as
 * MainGame.capture does when it composes the collage.
 */
public abstract class RectangleBase extends RectangleBaseNotClip {
	public RectangleBase(MainGame mMainGame, Scene mScene, float pX, float pY,
			float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
	}
}
