package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** AndEngine stand-in (not the engine itself): moves one value from pFromValue to pToValue over pDuration seconds. */
public abstract class SingleValueSpanEntityModifier implements IEntityModifier {
	final float mDuration, mFromValue, mToValue;
	float mSecondsElapsed;
	boolean mFinished;

	public SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		float mUsed = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += mUsed;
		// The value always moves linearly; AndEngine also takes an ease function, with linear as
		// its default.
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * mSecondsElapsed / mDuration);
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			onModifierFinished(pItem);
		}
		return mUsed;
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);

	protected void onModifierFinished(IEntity pItem) {
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mFinished = false;
	}
}
