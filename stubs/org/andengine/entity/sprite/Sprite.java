package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** AndEngine stand-in (not the engine itself): a rectangle showing a texture region, which can be flipped. */
public class Sprite extends Entity {
	final ITextureRegion mTextureRegion;
	boolean mFlippedHorizontal, mFlippedVertical;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion,
				pVertexBufferObjectManager);
	}

	/**
	 * The vertex buffer manager is ignored here, while AndEngine builds the sprite's vertex buffer
	 * with it.
	 */
	public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
		mTextureRegion = pTextureRegion;
	}

	public ITextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	public boolean isFlippedHorizontal() {
		return mFlippedHorizontal;
	}

	/**
	 * Only the flag is stored; AndEngine also updates the texture coordinates so the drawn image
	 * flips.
	 */
	public void setFlippedHorizontal(boolean pFlippedHorizontal) {
		mFlippedHorizontal = pFlippedHorizontal;
	}

	public boolean isFlippedVertical() {
		return mFlippedVertical;
	}

	public void setFlippedVertical(boolean pFlippedVertical) {
		mFlippedVertical = pFlippedVertical;
	}
}
