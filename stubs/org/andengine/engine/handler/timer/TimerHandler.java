package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/** AndEngine stand-in (not the engine itself): calls back each time the interval has passed, once or, auto-reset, again and again. */
public class TimerHandler implements IUpdateHandler {
	final float mInterval;
	final boolean mAutoReset;
	final ITimerCallback mTimerCallback;
	float mSecondsPassed;
	boolean mTimerCallbackTriggered;

	public TimerHandler(float pInterval, boolean pAutoReset, ITimerCallback pTimerCallback) {
		mInterval = pInterval;
		mAutoReset = pAutoReset;
		mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mTimerCallbackTriggered) {
			return;
		}
		mSecondsPassed += pSecondsElapsed;
		while (mSecondsPassed >= mInterval && !mTimerCallbackTriggered) {
			mSecondsPassed -= mInterval;
			mTimerCallbackTriggered = !mAutoReset;
			mTimerCallback.onTimePassed(this);
		}
	}
}
