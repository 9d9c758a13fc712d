/*
 * Transparent RectangleBase with no textures of its own. Its loadResource is empty, so only
 * children attached by other code are drawn.
 */
package com.PrilaTra.grid.camera.photo.collage.components;

import com.PrilaTra.grid.camera.photo.collage.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class RectangleClip extends RectangleBase {
	public RectangleClip(MainGame mMainGame, Scene mScene, float pX, float pY,
			float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {

		super(mMainGame, mScene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);

		setColor(Color.TRANSPARENT);

	}

	@Override
	public void loadResource() {
		
	}

}
