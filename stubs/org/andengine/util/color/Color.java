/*
 * Holds four float channels; packing scales each by 255, rounds, and builds an Android ARGB int.
 */
package org.andengine.util.color;

/** AndEngine stand-in (not the engine itself): a colour with channels from 0 to 1. */
public class Color {
	public static final Color TRANSPARENT = new Color(0, 0, 0, 0);
	float mRed, mGreen, mBlue, mAlpha;

	public Color(float pRed, float pGreen, float pBlue, float pAlpha) {
		set(pRed, pGreen, pBlue, pAlpha);
	}

	public void set(float pRed, float pGreen, float pBlue, float pAlpha) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
		mAlpha = pAlpha;
	}

	public float getRed() {
		return mRed;
	}

	public float getGreen() {
		return mGreen;
	}

	public float getBlue() {
		return mBlue;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public int getARGBPackedInt() {
		return android.graphics.Color.argb(Math.round(mAlpha * 255), Math.round(mRed * 255),
				Math.round(mGreen * 255), Math.round(mBlue * 255));
	}
}
