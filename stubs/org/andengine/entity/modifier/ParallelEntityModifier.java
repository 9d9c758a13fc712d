package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** AndEngine stand-in (not the engine itself): runs its modifiers side by side until all have finished. */
public class ParallelEntityModifier implements IEntityModifier {
	final IEntityModifier[] mModifiers;

	/**
	 * An empty list is accepted and counts as finished at once, while AndEngine's constructor
	 * rejects an empty list.
	 */
	public ParallelEntityModifier(IEntityModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float mUsed = 0;
		for (IEntityModifier mModifier : mModifiers) {
			mUsed = Math.max(mUsed, mModifier.onUpdate(pSecondsElapsed, pItem));
		}
		return mUsed;
	}

	@Override
	public boolean isFinished() {
		for (IEntityModifier mModifier : mModifiers) {
			if (!mModifier.isFinished()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void reset() {
		for (IEntityModifier mModifier : mModifiers) {
			mModifier.reset();
		}
	}
}
