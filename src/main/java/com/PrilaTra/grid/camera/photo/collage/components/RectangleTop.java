/*
 * Builds the top bar: a background image filling the bar, a back button at the left edge, a second
 * button at the right edge, and a title image centred on the screen width. Both buttons report
 * taps to onClick through IButtonSprite. The back button forwards to MainGame.onBackPressed, and
 * btnGift passes the game and Config.DEVELOPER to UtilLib. Textures are loaded and children
 * created in onAttached, so none of them exist before the bar is attached.
 */
package com.PrilaTra.grid.camera.photo.collage.components;

import admob.libs.util.UtilLib;

import com.PrilaTra.grid.camera.photo.collage.Config;
import com.PrilaTra.grid.camera.photo.collage.MainGame;
import com.PrilaTra.grid.camera.photo.collage.base.BaseButtonTop;
import com.PrilaTra.grid.camera.photo.collage.myinterface.IButtonSprite;
import com.baselib.myconfig.ConfigScreen;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangleTop extends RectangleBase implements IButtonSprite {
    BaseButtonTop btnBack, btnGift;
    ITextureRegion mBackTTR, mGiftTTR, mRectangButton, txtTop;

    public RectangleTop(MainGame mMainGame, Scene mScene, float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(mMainGame, mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
        setColor(0x10 / 255f, 0x1B / 255f, 0x1D / 255f);
    }

    @Override
    public void loadResource() {
        mBackTTR = mMainGame.loadTextureRegion("Top/", "btnBack.png", 100, 100, mListBitmapTextureAtlas);
        mGiftTTR = mMainGame.loadTextureRegion("Top/", "btnGift.png", 100, 100, mListBitmapTextureAtlas);
        mRectangButton = mMainGame.loadTextureRegion("icon_tools/", "rectanglebuttom.png", 720, 100, mListBitmapTextureAtlas);
        txtTop = mMainGame.loadTextureRegion("Top/", "txtTop.png", 510, 64, mListBitmapTextureAtlas);
    }

    @Override
    public void onAttached() {
        super.onAttached();

        loadResource();

        float pWidth, pHeight, pX, pY;
        pWidth = getWidth();
        pHeight = getHeight();
        Sprite mRectangleButton = new Sprite(0, 0, pWidth, pHeight, mRectangButton, mVertexBufferObjectManager);
        attachChild(mRectangleButton);

        // back
        pHeight = getHeight();
        // The back button fills the bar height, and its width follows the texture aspect ratio.
        // Example: a 100x100 texture on a bar 120 high gives a 120x120 button.
        pWidth = pHeight * mBackTTR.getWidth() / mBackTTR.getHeight();
        pX = 0;
        pY = 0;
        btnBack = new BaseButtonTop(pX, pY, pWidth, pHeight, mBackTTR, mVertexBufferObjectManager);
        attachChild(btnBack);

        btnBack.setmIButtonSprite(this);
        mScene.registerTouchArea(btnBack);
        btnBack.setScale(0.9F);

        // gift
        pX = getWidth() - pWidth;
        btnGift = new BaseButtonTop(pX, pY, pWidth, pHeight, mGiftTTR, mVertexBufferObjectManager);
        attachChild(btnGift);

        btnGift.setmIButtonSprite(this);
        mScene.registerTouchArea(btnGift);
        btnGift.setScale(0.9F);

        // txtTop
        pWidth = ConfigScreen.SCREENWIDTH * txtTop.getWidth() / 720;
        pHeight = pWidth * txtTop.getHeight() / txtTop.getWidth();
        pX = ConfigScreen.SCREENWIDTH / 2 - pWidth / 2;
        pY = getHeight() / 2 - pHeight / 2;
        Sprite txtTop_SP = new BaseButtonTop(pX, pY, pWidth, pHeight, txtTop, mVertexBufferObjectManager);
        attachChild(txtTop_SP);
    }

    public void animation(Rectangle mRectangle) {
        // The alpha fade from 0 to 1 lasts 1 second. In parallel, the scale runs 0.8 to 1.2 and
        // then 1.2 to 1, each half taking 0.5 seconds, so both parts end together.
        AlphaModifier mAlphaModifier = new AlphaModifier(1.0F, 0, 1F);
        ScaleModifier mScaleModifier1 = new ScaleModifier(0.5F, 0.8F, 1.2F);
        ScaleModifier mScaleModifier2 = new ScaleModifier(0.5F, 1.2F, 1F);
        SequenceEntityModifier mEntityModifier = new SequenceEntityModifier(mScaleModifier1, mScaleModifier2);

        ParallelEntityModifier mParallelEntityModifier = new ParallelEntityModifier(mAlphaModifier, mEntityModifier);
        mRectangle.registerEntityModifier(mParallelEntityModifier);
    }

    public void animation(Sprite mSprite, float start, float end) {
        // This is a very short 0.05 second scale change from start to end, registered on the given
        // sprite.
        ScaleModifier mScaleModifier = new ScaleModifier(0.05F, start, end);
        mSprite.registerEntityModifier(mScaleModifier);
    }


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
    public Sprite onClick(Sprite mSprite) {
        // Taps are matched by identity against the two buttons. Any other sprite is ignored.
        if (mSprite == btnBack) {
            mMainGame.onBackPressed();
        } else if (mSprite == btnGift) {
            UtilLib.nextMyListAppOnGooglePlay(mMainGame, Config.DEVELOPER);
        }
        return null;
    }

    @Override
    public Sprite onMoveOut(Sprite mSprite) {
        return null;
    }

}
