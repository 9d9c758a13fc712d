package org.andengine.input.touch;

import android.view.MotionEvent;

/** AndEngine stand-in (not the engine itself): a touch in scene coordinates, made from a MotionEvent. */
public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN, ACTION_UP = MotionEvent.ACTION_UP,
			ACTION_MOVE = MotionEvent.ACTION_MOVE, ACTION_CANCEL = MotionEvent.ACTION_CANCEL,
			ACTION_OUTSIDE = MotionEvent.ACTION_OUTSIDE;
	final float mX, mY;
	final int mAction, mPointerID;

	/**
	 * Built directly and holds no MotionEvent; AndEngine takes touch events from a pool and keeps
	 * the MotionEvent.
	 */
	public TouchEvent(float pX, float pY, int pAction, int pPointerID) {
		mX = pX;
		mY = pY;
		mAction = pAction;
		mPointerID = pPointerID;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public int getAction() {
		return mAction;
	}

	public int getPointerID() {
		return mPointerID;
	}

	public boolean isActionDown() {
		return mAction == ACTION_DOWN;
	}

	public boolean isActionUp() {
		return mAction == ACTION_UP;
	}

	public boolean isActionMove() {
		return mAction == ACTION_MOVE;
	}

	public boolean isActionOutside() {
		return mAction == ACTION_OUTSIDE;
	}
}
