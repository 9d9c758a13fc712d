/*
 * Builds a bottom tool bar of seven buttons that change whatever ItemEditor is held in
 * mItemEditor: zoom, rotate, flip horizontally or vertically, and close the bar. Each button
 * reports touches back through IButtonSprite. onDown applies one step at once, and for zoom and
 * rotation it also registers a TimerHandler on the scene that repeats that step every 0.1 seconds
 * until onUp unregisters it. Only one repeat timer is kept, in mTimerHandler. The bar slides in
 * and out with 0.2 second MoveYModifier animations guarded by isShow and isCompleted, and its
 * buttons are created only in onAttached.
 */
package com.PrilaTra.grid.camera.photo.collage.components;

import android.util.Log;

import com.PrilaTra.grid.camera.photo.collage.ItemEditor;
import com.PrilaTra.grid.camera.photo.collage.MainGame;
import com.PrilaTra.grid.camera.photo.collage.base.BaseButton;
import com.PrilaTra.grid.camera.photo.collage.myinterface.IButtonSprite;
import com.baselib.myinterface.IClose;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangleToolsSprite extends RectangleBase implements IButtonSprite {

    /**
     * isShow records the visibility the bar is heading to. isCompleted is false while a slide
     * runs, so show or hide calls made during an animation are ignored rather than queued.
     */
    boolean isShow = true, isCompleted = true;
    ITextureRegion mbtnFlipVTTR, mbtnFlipHTTR, mbtnCloseTTR, mbtnZoomOutTTR, mbtnZoomInTTR, mbtnRotationLeftTTR,
            mbtnRotationRightTTR;

    BaseButton btnFlipV, btnFlipH, btnClose, btnZoomOut, btnZoomIn, btnRotationLeft, btnRotationRight;
    public ItemEditor mItemEditor;
    /**
     * One repeating timer is shared by zoom and rotation. Each new press replaces it, and
     * releasing any button removes it.
     */
    TimerHandler mTimerHandler;

    public RectangleToolsSprite(MainGame mMainGame, Scene mScene, float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(mMainGame, mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
        // The background colour is given as 0–255 channel values divided down to the 0–1 floats
        // the renderer expects.
        setColor(0x10 / 255f, 0x1B / 255f, 0x1D / 255f);
    }

    @Override
    public void loadResource() {
        // iniRectangleToolsBottom takes the aspect ratio of this region to size all seven buttons,
        // so these loads must finish before it runs.
        mbtnFlipVTTR = mMainGame.loadTextureRegion("icon_tools_bottom/", "btnFlipV.png", 100, 100, mListBitmapTextureAtlas);
        mbtnFlipHTTR = mMainGame.loadTextureRegion("icon_tools_bottom/", "btnFlipH.png", 100, 100, mListBitmapTextureAtlas);
        mbtnCloseTTR = mMainGame.loadTextureRegion("icon_tools_bottom/", "btnClose.png", 100, 100, mListBitmapTextureAtlas);

        mbtnZoomOutTTR = mMainGame.loadTextureRegion("icon_tools_bottom/", "btnZoomIn.png", 100, 100, mListBitmapTextureAtlas);
        mbtnZoomInTTR = mMainGame.loadTextureRegion("icon_tools_bottom/", "btnZoomOut.png", 100, 100, mListBitmapTextureAtlas);
        mbtnRotationLeftTTR = mMainGame.loadTextureRegion("icon_tools_bottom/", "btnRotateL.png", 100, 100, mListBitmapTextureAtlas);
        mbtnRotationRightTTR = mMainGame.loadTextureRegion("icon_tools_bottom/", "btnRotateR.png", 100, 100, mListBitmapTextureAtlas);
    }

    @Override
    public void onAttached() {
        super.onAttached();
        // Order matters: textures are loaded, then buttons are built from their sizes, then the
        // bar starts sliding out of view from its current Y.
        loadResource();
        iniRectangleToolsBottom();
        hideRectang();
    }

    public void iniRectangleToolsBottom() {
        // The bar is split into seven equal slots, and each button is first sized to one slot.
        // Example: a bar 700 wide with a 100x100 texture gives a slot of 100 and a button of
        // 100x100.
        float pWidth = getWidth() / 7, pWidthStart = pWidth, pHeight = pWidth * mbtnFlipVTTR.getHeight() / mbtnFlipVTTR.getWidth();

        // If the slot-sized button would be taller than the bar, it is shrunk to the bar height.
        // Example: with a bar 80 high, the button becomes 80x80 while the slots stay 100 wide.
        if (pHeight > getHeight()) {
            pWidth = getHeight();
            pHeight = pWidth * mbtnFlipVTTR.getHeight() / mbtnFlipVTTR.getWidth();
        }

        // Button n is centred in slot n, at n*slot − slot/2, and then shifted left by half its own
        // width. Example: slot 100, button 80, n=1 gives x = 100 − 50 − 40 = 10 and y = 80/2 −
        // 80/2 = 0.
        float pX = pWidthStart * 1 - pWidthStart / 2 - pWidth / 2,
                pY = getHeight() / 2 - pHeight / 2;

        // zoom out
        btnZoomOut = new BaseButton(pX, pY, pWidth, pHeight, mbtnZoomOutTTR, mVertexBufferObjectManager);
        mScene.registerTouchArea(btnZoomOut);
        attachChild(btnZoomOut);

        // zoom in
        pX = pWidthStart * 2 - pWidthStart / 2 - pWidth / 2;
        btnZoomIn = new BaseButton(pX, pY, pWidth, pHeight, mbtnZoomInTTR, mVertexBufferObjectManager);
        mScene.registerTouchArea(btnZoomIn);
        attachChild(btnZoomIn);

        // rotation left
        pX = pWidthStart * 3 - pWidthStart / 2 - pWidth / 2;
        btnRotationLeft = new BaseButton(pX, pY, pWidth, pHeight, mbtnRotationLeftTTR, mVertexBufferObjectManager);
        mScene.registerTouchArea(btnRotationLeft);
        attachChild(btnRotationLeft);

        // rotation right
        pX = pWidthStart * 4 - pWidthStart / 2 - pWidth / 2;
        btnRotationRight = new BaseButton(pX, pY, pWidth, pHeight, mbtnRotationRightTTR, mVertexBufferObjectManager);
        mScene.registerTouchArea(btnRotationRight);
        attachChild(btnRotationRight);

        // flip H
        pX = pWidthStart * 5 - pWidthStart / 2 - pWidth / 2;
        btnFlipH = new BaseButton(pX, pY, pWidth, pHeight, mbtnFlipHTTR, mVertexBufferObjectManager);
        mScene.registerTouchArea(btnFlipH);
        attachChild(btnFlipH);

        // flip v
        pX = pWidthStart * 6 - pWidthStart / 2 - pWidth / 2;
        btnFlipV = new BaseButton(pX, pY, pWidth, pHeight, mbtnFlipVTTR, mVertexBufferObjectManager);
        mScene.registerTouchArea(btnFlipV);
        attachChild(btnFlipV);

        // close
        pX = pWidthStart * 7 - pWidthStart / 2 - pWidth / 2;
        btnClose = new BaseButton(pX, pY, pWidth, pHeight, mbtnCloseTTR, mVertexBufferObjectManager);
        mScene.registerTouchArea(btnClose);
        attachChild(btnClose);


        // Every button reports its touches to this sprite, where onDown, onUp and onClick tell
        // them apart by identity.
        btnZoomOut.setmIButtonSprite(this);
        btnZoomIn.setmIButtonSprite(this);
        btnRotationLeft.setmIButtonSprite(this);
        btnRotationRight.setmIButtonSprite(this);
        btnFlipH.setmIButtonSprite(this);
        btnFlipV.setmIButtonSprite(this);
        btnClose.setmIButtonSprite(this);
    }


    @Override
    public Sprite onDown(Sprite mSprite) {
        Log.e("", "onDown");
        // Zoom steps by ±0.03 of scale and rotation by ±2 degrees. Both keep repeating while the
        // button is held. Flips happen once per press, and close is handled in onClick instead.
        if (mSprite == btnZoomOut) {
            pickZoom(+0.03F, 0, 0);
        } else if (mSprite == btnZoomIn) {
            pickZoom(-0.03F, 0, 0);
        } else if (mSprite == btnRotationLeft) {
            pickRotation(-2);
        } else if (mSprite == btnRotationRight) {
            pickRotation(+2);
        } else if (mSprite == btnFlipH) {
            OnFlipClick(true, false);
        } else if (mSprite == btnFlipV) {
            OnFlipClick(false, true);
        }

        return null;
    }

    @Override
    public Sprite onUp(Sprite mSprite) {
        // Releasing any button stops the repeating zoom or rotation, whichever button started it.
        if (mTimerHandler != null) {
            mScene.unregisterUpdateHandler(mTimerHandler);
        }
        return null;
    }

    @Override
    public Sprite onMove(Sprite mSprite) {
        return null;
    }

    @Override
    public Sprite onClick(Sprite mSprite) {
        if (mSprite == btnClose) {
            hideRectang();
        }
        return null;
    }

    @Override
    public Sprite onMoveOut(Sprite mSprite) {
        return null;
    }

    /**
     * Any running timer is removed first, so a new press never leaves two timers changing the
     * item. The first step is applied at once and the timer adds one more step every 0.1 seconds.
     */
    public void pickZoom(final float zoom, final float zoomX, final float zoomY) {
        if (mTimerHandler != null) {
            mScene.unregisterUpdateHandler(mTimerHandler);
        }
        OnZoomClick(zoom, zoomX, zoomY);
        mTimerHandler = new TimerHandler(0.1F, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                OnZoomClick(zoom, zoomX, zoomY);
            }
        });
        mScene.registerUpdateHandler(mTimerHandler);
    }

    public void OnZoomClick(float zoom, float zoomX, float zoomY) {
        if (mItemEditor != null) {
            // A nonzero zoom overrides both zoomX and zoomY, so each axis is scaled evenly. The
            // separate per-axis values count only when zoom is 0.
            if (zoom != 0) {
                zoomX = zoom;
                zoomY = zoom;
            }
            float pZoomX = mItemEditor.getScaleX() + zoomX, pZoomY = mItemEditor.getScaleY() + zoomY;
            // Each axis keeps its old scale when the new one would not exceed 0.01. Example: at
            // scale 0.035, a −0.03 step gives 0.005, so the change is skipped and shrinking stops
            // there.
            if (pZoomX > 0.01f) {
                mItemEditor.setScaleX(pZoomX);
            }
            if (pZoomY > 0.01F) {
                mItemEditor.setScaleY(pZoomY);
            }
        }
    }

    public void pickRotation(final float degrees) {
        if (mTimerHandler != null) {
            mScene.unregisterUpdateHandler(mTimerHandler);
        }
        OnRotationClick(degrees);
        // A quarter turn is applied once, with no repeat timer. The buttons in this class pass ±2,
        // so they always reach the timer.
        if (degrees == 90 || degrees == -90) {
            return;
        }
        mTimerHandler = new TimerHandler(0.1F, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                OnRotationClick(degrees);
            }
        });
        mScene.registerUpdateHandler(mTimerHandler);
    }

    public void OnRotationClick(float degrees) {
        if (mItemEditor != null) {
            // Rotation adds to the current angle without wrapping, so holding a button keeps
            // growing the value past 360.
            mItemEditor.setRotation(degrees + mItemEditor.getRotation());
        }
    }

    public void OnFlipClick(boolean hFlip, boolean vFlip) {
        if (mItemEditor != null) {
            if (hFlip) {
                mItemEditor.setFlippedHorizontal(!mItemEditor.isFlippedHorizontal());
            }
            if (vFlip) {
                mItemEditor.setFlippedVertical(!mItemEditor.isFlippedVertical());
            }
        }
    }


    public void hideRectang() {
        if (!isShow || !isCompleted) {
            return;
        }
        isCompleted = false;
        // Hiding slides the bar down to three times its own height below the top, starting from
        // wherever it currently sits.
        float pFromY = getY(), pToY = 3 * getHeight();
        MoveYModifier mYModifier = new MoveYModifier(0.2F, pFromY, pToY) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                isCompleted = true;
            }
        };
        registerEntityModifier(mYModifier);

        isShow = false;
    }

    /**
     * This works like hideRectang(), but calls mIClose.onClose() once the slide ends. If the guard
     * returns early, onClose is never called.
     */
    public void hideRectang(final IClose mIClose) {
        if (!isShow || !isCompleted) {
            return;
        }
        isCompleted = false;
        float pFromY = getY(), pToY = 3 * getHeight();
        MoveYModifier mYModifier = new MoveYModifier(0.2F, pFromY, pToY) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                isCompleted = true;
                mIClose.onClose();
            }
        };
        registerEntityModifier(mYModifier);

        isShow = false;
    }

    public void showRectang() {
        if (isShow || !isCompleted) {
            return;
        }
        isShow = true;
        isCompleted = false;
        // Showing slides the bar back to y = 0. isShow is set before the animation so that a
        // repeated show call returns at once.
        float pFromY = getY(), pToY = 0;
        MoveYModifier mYModifier = new MoveYModifier(0.2F, pFromY, pToY) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                isCompleted = true;
            }
        };
        registerEntityModifier(mYModifier);
    }

    public boolean isShow() {
        return isShow;
    }

}
