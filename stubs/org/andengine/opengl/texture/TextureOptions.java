package org.andengine.opengl.texture;

/** AndEngine stand-in (not the engine itself): the texture filter, not applied since nothing is rendered. */
public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
}
