package org.andengine.engine.camera;

/** AndEngine stand-in (not the engine itself): the camera shows the scene one to one in screen pixels. */
public class Camera {
	public Camera(float pX, float pY, float pWidth, float pHeight) {
	}
}
