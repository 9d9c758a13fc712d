package org.andengine.opengl.texture;

/** AndEngine stand-in (not the engine itself): there is no GL here, so textures need no manager's work. */
public class TextureManager {
}
