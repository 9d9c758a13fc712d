package com.PrilaTra.grid.camera.photo.collage.base;

import com.PrilaTra.grid.camera.photo.collage.myinterface.IButtonSprite;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Button sprite that reports each touch phase to mIButtonSprite. As with the buttons of
 * StartScene, a move out of the area (less a 1-pixel inset) cancels the press, so onClick comes
 * only on a release that never left the sprite.
 */
public class BaseButton extends Sprite {
	IButtonSprite mIButtonSprite;
	// True while the current press still counts as a click.
	boolean isUp;

	public BaseButton(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			isUp = true;
			press(true);
			mIButtonSprite.onDown(this);
		} else if (pSceneTouchEvent.isActionMove()) {
			if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > (getWidth() - 1)
					|| pTouchAreaLocalY < 1 || pTouchAreaLocalY > (getHeight() - 1)) {
				if (isUp) {
					isUp = false;
					press(false);
					mIButtonSprite.onMoveOut(this);
				}
			} else {
				mIButtonSprite.onMove(this);
			}
		} else if (pSceneTouchEvent.isActionUp()) {
			if (isUp) {
				press(false);
			}
			mIButtonSprite.onUp(this);
			if (isUp) {
				mIButtonSprite.onClick(this);
			}
			isUp = false;
		}
		return true;
	}

	/** Press feedback: a short scale to 0.8 and back. */
	protected void press(boolean pDown) {
		registerEntityModifier(new ScaleModifier(0.05f, pDown ? 1f : 0.8f, pDown ? 0.8f : 1f));
	}

	public void setmIButtonSprite(IButtonSprite mIButtonSprite) {
		this.mIButtonSprite = mIButtonSprite;
	}
}
