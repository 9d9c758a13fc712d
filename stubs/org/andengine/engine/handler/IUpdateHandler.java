package org.andengine.engine.handler;

/** AndEngine stand-in (not the engine itself): called on every tick of the update loop. */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
