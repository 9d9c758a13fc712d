package org.andengine.engine.options.resolutionpolicy;

/** AndEngine stand-in (not the engine itself): the render view fills the screen, so the ratio is not applied. */
public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
