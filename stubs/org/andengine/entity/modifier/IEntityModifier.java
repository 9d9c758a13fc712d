package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** AndEngine stand-in (not the engine itself): a change to an entity over time, run by the update loop. */
public interface IEntityModifier {
	/** Returns the seconds of pSecondsElapsed that it used. */
	float onUpdate(float pSecondsElapsed, IEntity pItem);

	boolean isFinished();

	void reset();
}
