package org.andengine.opengl.vbo;

/** AndEngine stand-in (not the engine itself): there is no GL here, so no vertex buffers to manage. */
public class VertexBufferObjectManager {
}
