package org.andengine.opengl.texture.bitmap;

/** AndEngine stand-in (not the engine itself). */
public enum BitmapTextureFormat {
	RGBA_8888
}
