package org.andengine.entity;

/** AndEngine stand-in (not the engine itself): what the modifiers change on an entity. */
public interface IEntity {
	void setY(float pY);

	void setScale(float pScale);

	void setRotation(float pRotation);

	void setAlpha(float pAlpha);
}
