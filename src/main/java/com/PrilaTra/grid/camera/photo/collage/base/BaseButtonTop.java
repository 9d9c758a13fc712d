package com.PrilaTra.grid.camera.photo.collage.base;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Button of the top bar. RectangleTop sets its scale, so the press shows by dimming instead.
 */
public class BaseButtonTop extends BaseButton {
	public BaseButtonTop(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
	}

	@Override
	protected void press(boolean pDown) {
		setAlpha(pDown ? 0.5f : 1f);
	}
}
