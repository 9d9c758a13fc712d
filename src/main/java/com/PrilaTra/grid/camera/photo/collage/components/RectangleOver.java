/*
 * RectangleBase subclass that adds nothing: the constructor only passes its arguments on, the
 * default colour is kept, and loadResource does nothing.
 */
package com.PrilaTra.grid.camera.photo.collage.components;

import com.PrilaTra.grid.camera.photo.collage.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangleOver extends RectangleBase {

	public RectangleOver(MainGame mMainGame, Scene mScene, float pX, float pY,
			float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);

	}

	@Override
	public void loadResource() {

	}

}
