package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** AndEngine stand-in (not the engine itself): a fade. */
public class AlphaModifier extends SingleValueSpanEntityModifier {
	public AlphaModifier(float pDuration, float pFromValue, float pToValue) {
		super(pDuration, pFromValue, pToValue);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pValue) {
		pItem.setAlpha(pValue);
	}
}
