package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** AndEngine stand-in (not the engine itself): starts its modifier again each time it finishes, forever. */
public class LoopEntityModifier implements IEntityModifier {
	final IEntityModifier mModifier;

	public LoopEntityModifier(IEntityModifier pModifier) {
		mModifier = pModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float mUsed = 0;
		while (mUsed < pSecondsElapsed) {
			float mStep = mModifier.onUpdate(pSecondsElapsed - mUsed, pItem);
			// Unlike AndEngine's LoopEntityModifier, there is no loop count or listener here, so
			// the loop never ends.
			if (mModifier.isFinished()) {
				mModifier.reset();
			}
			if (mStep == 0) {
				break;
			}
			mUsed += mStep;
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		mModifier.reset();
	}
}
