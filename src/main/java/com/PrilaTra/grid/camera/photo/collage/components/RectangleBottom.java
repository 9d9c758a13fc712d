/*
 * Builds the dark bottom toolbar: six icon buttons spread evenly across its width, plus a
 * highlight rectangle and a RectangleToolsSprite child. Everything is created in onAttached:
 * textures load first, then the buttons are laid out and registered as scene touch areas. Taps
 * come back through onClick, which matches the tapped sprite by identity and calls into MainGame.
 * The highlight marks the overlay button while overlays are on. hideRectangleSelect lets other
 * code move the highlight away.
 */
package com.PrilaTra.grid.camera.photo.collage.components;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IHandler;
import admob.libs.util.UtilLib;

import com.PrilaTra.grid.camera.photo.collage.Config;
import com.PrilaTra.grid.camera.photo.collage.MainGame;
import com.PrilaTra.grid.camera.photo.collage.base.BaseButton;
import com.PrilaTra.grid.camera.photo.collage.myinterface.IButtonSprite;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangleBottom extends RectangleBaseNotClip implements
		IButtonSprite {

	ITextureRegion mRectangButton;
	ITextureRegion mbtnSelectFrameTTR, mbtnOverlayTTR, mbtnSaveTTR,
			mbtnShareTTR, mbtnGalleryTTR, mbtnColorTTR, mbtnMoreTTR;
	public RectangleToolsSprite mRectangleToolsSprite;

	BaseButton btnFrame, btnOverlay, btnSave, btnShare, btnCamera, btnColor,
			btnMore;

	Rectangle mRectangleSelect;

	public RectangleBottom(MainGame mMainGame, Scene mScene, float pX,
			float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);
		// The RGB values are given as 0–255 and divided by 255f, because setColor takes 0–1
		// floats.
		setColor(38 / 255f, 41 / 255f, 48 / 255f);
	}

	@Override
	public void loadResource() {
		mbtnSelectFrameTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnFrame.png", 100, 100, mListBitmapTextureAtlas);

		mbtnOverlayTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnOverlays.png", 100, 100, mListBitmapTextureAtlas);

		mbtnSaveTTR = mMainGame.loadTextureRegion("icon_tools/", "btnSave.png",
				100, 100, mListBitmapTextureAtlas);

		mbtnShareTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnShare.png", 100, 100, mListBitmapTextureAtlas);
		
		mbtnGalleryTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnGallery.png", 100, 100, mListBitmapTextureAtlas);
		
		mbtnMoreTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnMore.png", 100, 100, mListBitmapTextureAtlas);
		
		// Background strip art, loaded at 720x100 and stretched over the whole bar in
		// iniRectangleToolsBottom.
		mRectangButton = mMainGame.loadTextureRegion("icon_tools/",
				"rectanglebuttom.png",720, 100, mListBitmapTextureAtlas);

	}

	@Override
	public void onAttached() {
		super.onAttached();
		// Must run before iniRectangleToolsBottom, which reads the texture regions for its sprites
		// and button sizes.
		loadResource();

		iniRectangleToolsBottom();

		// Same size as the bar and attached last, so AndEngine draws it above the buttons.
		mRectangleToolsSprite = new RectangleToolsSprite(mMainGame, mScene, 0,
				0, getWidth(), getHeight(), mVertexBufferObjectManager);
		attachChild(mRectangleToolsSprite);

	}

	public void iniRectangleToolsBottom() {
		float mWidth = getWidth();
		float mHeight = getHeight();

		Sprite mRectangleButton = new Sprite(0, 0, mWidth, mHeight,
				mRectangButton, mVertexBufferObjectManager);
		attachChild(mRectangleButton);

		int index = 0;

		// The bar is split into six equal columns, one per button; jump is the column pitch.
		mWidth = getWidth() / 6;
		float jump = mWidth;
		// Keeps the icon's aspect ratio. With a 720-wide bar, a column is 120 wide and a 100x100
		// icon gives height 120. If the bar is only 100 tall, the branch below shrinks the icon to
		// 100x100.
		mHeight = mbtnSelectFrameTTR.getHeight() * mWidth
				/ mbtnSelectFrameTTR.getWidth();

		if (mHeight > getHeight()) {
			mWidth = getHeight();
			mHeight = mbtnSelectFrameTTR.getHeight() * mWidth
					/ mbtnSelectFrameTTR.getWidth();
		}

		// Centres a button of width mWidth in column index, whose centre is index*jump - jump/2.
		// With jump 120 and mWidth 100, index 1 gives 120-60-50 = 10. At index 0 the result is
		// negative, but the highlight is moved off-screen anyway.
		float mX = index * jump - jump / 2 - mWidth / 2;
		float mY = getHeight() / 2 - mHeight / 2;
		// selection highlight, hidden off-screen until a tool is active
		mRectangleSelect = new Rectangle(mX, 0, mWidth, getHeight(),
				mVertexBufferObjectManager);
		mRectangleSelect.setColor(22 / 255f, 48 / 255f, 53 / 255f);
		// Parked far off to the left so it is invisible. onClick moves it under the overlay button
		// when overlays turn on.
		mRectangleSelect.setPosition(-1000, 0);
		attachChild(mRectangleSelect);
		
		index++;
		mX = index * jump - jump / 2 - mWidth / 2;

		btnFrame = new BaseButton(mX, mY, mWidth, mHeight,
				mbtnSelectFrameTTR, mVertexBufferObjectManager);
		btnFrame.setmIButtonSprite(this);
		// Without registration the scene would not deliver touches to the button, so onClick would
		// never fire.
		mScene.registerTouchArea(btnFrame);
		attachChild(btnFrame);

		index++;
		mX = index * jump - jump / 2 - mWidth / 2;

		btnCamera = new BaseButton(mX, mY, mWidth, mHeight,
				mbtnGalleryTTR, mVertexBufferObjectManager);
		btnCamera.setmIButtonSprite(this);
		mScene.registerTouchArea(btnCamera);
		attachChild(btnCamera);

		index++;
		mX = index * jump - jump / 2 - mWidth / 2;

		btnOverlay = new BaseButton(mX, mY, mWidth, mHeight,
				mbtnOverlayTTR, mVertexBufferObjectManager);
		btnOverlay.setmIButtonSprite(this);
		mScene.registerTouchArea(btnOverlay);
		attachChild(btnOverlay);

		index++;
		mX = index * jump - jump / 2 - mWidth / 2;

		btnSave = new BaseButton(mX, mY, mWidth, mHeight, mbtnSaveTTR,
				mVertexBufferObjectManager);
		btnSave.setmIButtonSprite(this);
		mScene.registerTouchArea(btnSave);
		attachChild(btnSave);

		index++;
		mX = index * jump - jump / 2 - mWidth / 2;

		btnShare = new BaseButton(mX, mY, mWidth, mHeight,
				mbtnShareTTR, mVertexBufferObjectManager);
		btnShare.setmIButtonSprite(this);
		mScene.registerTouchArea(btnShare);
		attachChild(btnShare);

		index++;
		mX = index * jump - jump / 2 - mWidth / 2;

		btnMore = new BaseButton(mX, mY, mWidth, mHeight,
				mbtnMoreTTR, mVertexBufferObjectManager);
		btnMore.setmIButtonSprite(this);
		mScene.registerTouchArea(btnMore);
		attachChild(btnMore);

	}

	/**
	 * Press, release, move and move-out events are ignored here. Only onClick does any work, and
	 * every handler returns null.
	 */
	@Override
	public Sprite onDown(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onUp(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onMove(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onClick(final Sprite mSprite) {
		// Buttons are matched by reference, so a sprite that is not one of the six fields falls
		// through and nothing happens.
		if (mSprite == btnFrame) {
			mMainGame.nextSelectFrame();
		} else if (mSprite == btnOverlay) {
			// The overlay toggle runs through MyLibUtil.handlerDoWork. If clickButtonOverlay
			// returns true, the highlight slides under the tapped button's x. Otherwise it goes
			// back off-screen.
			MyLibUtil.handlerDoWork(new IHandler() {
				@Override
				public void doWork() {
					if (mMainGame.clickButtonOverlay()) {
						mRectangleSelect.setPosition(mSprite.getX(),
								mRectangleSelect.getY());
					}
					else {
						mRectangleSelect.setPosition(-1000,
								mRectangleSelect.getY());
					}
				}
			});
		} else if (mSprite == btnMore) {
			UtilLib.nextMyListAppOnGooglePlay(mMainGame,
					Config.DEVELOPER);
		} else if (mSprite == btnCamera) {
			mMainGame.showDialogChooseImage();
		} else if (mSprite == btnSave) {
			// The file name is the configured prefix plus the current time in milliseconds plus
			// ".png", so captures taken at different milliseconds get different names. The "SAVE"
			// and "SHARE" strings select what capture does.
			mMainGame.capture(Config.NAME_PHOTO_SAVE + System.currentTimeMillis()
					+ ".png", "SAVE", null, null);
		} else if (mSprite == btnShare) {
			mMainGame.capture(Config.NAME_PHOTO_SAVE + System.currentTimeMillis()
					+ ".png", "SHARE", null, null);
		}

		return null;
	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}

	/**
	 * Only x is changed. The y stays at 0, as set in iniRectangleToolsBottom.
	 */
	public void hideRectangleSelect() {
		mRectangleSelect.setPosition(-1000, mRectangleSelect.getY());
	}

}
