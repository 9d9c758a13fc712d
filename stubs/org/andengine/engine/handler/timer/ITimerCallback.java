package org.andengine.engine.handler.timer;

/** AndEngine stand-in (not the engine itself). */
public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
