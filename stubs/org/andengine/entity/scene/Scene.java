package org.andengine.entity.scene;

import android.util.SparseArray;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/**
 * AndEngine stand-in (not the engine itself): the root of the entity tree. It runs its update
 * handlers on each tick and hands a touch to the registered areas that hold it, in registration
 * order or front to back (last registered first), until one takes it. With binding on action
 * down, the area that took the down gets the moves and the up of that pointer wherever they are.
 */
public class Scene extends Entity {
	final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	final SparseArray<Entity> mBoundAreas = new SparseArray<Entity>();
	boolean mTouchAreaBindingOnActionDownEnabled, mFrontToBack;

	public Scene() {
		super(0, 0, 0, 0);
	}

	public void registerTouchArea(Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(Entity pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setOnAreaTouchTraversalFrontToBack() {
		mFrontToBack = true;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler mUpdateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			mUpdateHandler.onUpdate(pSecondsElapsed);
		}
		super.onUpdate(pSecondsElapsed);
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		Entity mBound = mBoundAreas.get(pSceneTouchEvent.getPointerID());
		if (mBound != null && !pSceneTouchEvent.isActionDown()) {
			if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.getAction() == TouchEvent.ACTION_CANCEL) {
				mBoundAreas.remove(pSceneTouchEvent.getPointerID());
			}
			return touch(mBound, pSceneTouchEvent);
		}
		ArrayList<Entity> mAreas = new ArrayList<Entity>(mTouchAreas);
		for (int i = 0; i < mAreas.size(); i++) {
			Entity mArea = mAreas.get(mFrontToBack ? mAreas.size() - 1 - i : i);
			if (mArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && touch(mArea, pSceneTouchEvent)) {
				if (mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown()) {
					mBoundAreas.put(pSceneTouchEvent.getPointerID(), mArea);
				}
				return true;
			}
		}
		return false;
	}

	static boolean touch(Entity pArea, TouchEvent pSceneTouchEvent) {
		float[] mLocal = pArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return pArea.onAreaTouched(pSceneTouchEvent, mLocal[0], mLocal[1]);
	}
}
