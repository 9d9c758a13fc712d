package org.andengine.entity;

import android.graphics.Matrix;

import java.util.ArrayList;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

/**
 * AndEngine stand-in (not the engine itself, and no renderer): a node of the entity tree with
 * position (its top-left corner in the parent), size, scale and rotation about its centre (the
 * rotation centre can be moved), colour, alpha, visibility, children and modifiers. A
 * registered touch area is hit-tested in its own local coordinates.
 */
public class Entity implements IEntity {
	float mX, mY, mWidth, mHeight, mScaleX = 1, mScaleY = 1, mRotation;
	float mRotationCenterY = Float.NaN;
	boolean mVisible = true;
	final Color mColor = new Color(1, 1, 1, 1);
	Entity mParent;
	final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setY(float pY) {
		mY = pY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setWidth(float pWidth) {
		mWidth = pWidth;
	}

	public void setHeight(float pHeight) {
		mHeight = pHeight;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public float getScaleY() {
		return mScaleY;
	}

	public void setScaleX(float pScaleX) {
		mScaleX = pScaleX;
	}

	public void setScaleY(float pScaleY) {
		mScaleY = pScaleY;
	}

	public void setScale(float pScale) {
		mScaleX = mScaleY = pScale;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public void setRotationCenterY(float pRotationCenterY) {
		mRotationCenterY = pRotationCenterY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public Color getColor() {
		return mColor;
	}

	public void setColor(Color pColor) {
		mColor.set(pColor.getRed(), pColor.getGreen(), pColor.getBlue(), pColor.getAlpha());
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mColor.set(pRed, pGreen, pBlue, mColor.getAlpha());
	}

	public float getAlpha() {
		return mColor.getAlpha();
	}

	public void setAlpha(float pAlpha) {
		mColor.set(mColor.getRed(), mColor.getGreen(), mColor.getBlue(), pAlpha);
	}

	public Entity getParent() {
		return mParent;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
		pEntity.mParent = this;
		pEntity.onAttached();
	}

	public boolean detachSelf() {
		if (mParent == null) {
			return false;
		}
		mParent.mChildren.remove(this);
		mParent = null;
		return true;
	}

	public void onAttached() {
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	/** Runs the modifiers, dropping the finished ones, then updates the children. */
	public void onUpdate(float pSecondsElapsed) {
		for (IEntityModifier mModifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			mModifier.onUpdate(pSecondsElapsed, this);
			if (mModifier.isFinished()) {
				mEntityModifiers.remove(mModifier);
			}
		}
		for (Entity mChild : new ArrayList<Entity>(mChildren)) {
			mChild.onUpdate(pSecondsElapsed);
		}
	}

	/** Scale about the centre, then rotation about the rotation centre, then the position. */
	public Matrix getLocalToParentTransformation() {
		Matrix mMatrix = new Matrix();
		mMatrix.setScale(mScaleX, mScaleY, mWidth / 2, mHeight / 2);
		mMatrix.postRotate(mRotation, mWidth / 2, Float.isNaN(mRotationCenterY) ? mHeight / 2 : mRotationCenterY);
		mMatrix.postTranslate(mX, mY);
		return mMatrix;
	}

	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		Matrix mMatrix = new Matrix();
		for (Entity mEntity = this; mEntity != null; mEntity = mEntity.mParent) {
			mMatrix.postConcat(mEntity.getLocalToParentTransformation());
		}
		Matrix mInverse = new Matrix();
		mMatrix.invert(mInverse);
		float[] mPoint = { pX, pY };
		mInverse.mapPoints(mPoint);
		return mPoint;
	}

	public boolean contains(float pX, float pY) {
		float[] mLocal = convertSceneToLocalCoordinates(pX, pY);
		return mLocal[0] >= 0 && mLocal[0] <= mWidth && mLocal[1] >= 0 && mLocal[1] <= mHeight;
	}

	/** A touch that lands in this area while it is registered with the scene; true takes it. */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
