package org.andengine.engine.options;

/** AndEngine stand-in (not the engine itself): the orientations the project names. */
public enum ScreenOrientation {
	PORTRAIT_FIXED
}
