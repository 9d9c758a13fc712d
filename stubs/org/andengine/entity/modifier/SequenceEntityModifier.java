package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** AndEngine stand-in (not the engine itself): runs its modifiers one after the other. */
public class SequenceEntityModifier implements IEntityModifier {
	final IEntityModifier[] mModifiers;
	int mCurrent;

	/**
	 * An empty list is accepted and finishes at once, while AndEngine's constructor rejects an
	 * empty list.
	 */
	public SequenceEntityModifier(IEntityModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float mUsed = 0;
		while (!isFinished() && mUsed < pSecondsElapsed) {
			mUsed += mModifiers[mCurrent].onUpdate(pSecondsElapsed - mUsed, pItem);
			if (mModifiers[mCurrent].isFinished()) {
				mCurrent++;
			}
		}
		return mUsed;
	}

	@Override
	public boolean isFinished() {
		return mCurrent == mModifiers.length;
	}

	@Override
	public void reset() {
		mCurrent = 0;
		for (IEntityModifier mModifier : mModifiers) {
			mModifier.reset();
		}
	}
}
