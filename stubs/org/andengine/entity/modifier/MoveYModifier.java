package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** AndEngine stand-in (not the engine itself): a move along y. */
public class MoveYModifier extends SingleValueSpanEntityModifier {
	public MoveYModifier(float pDuration, float pFromValue, float pToValue) {
		super(pDuration, pFromValue, pToValue);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pValue) {
		pItem.setY(pValue);
	}
}
