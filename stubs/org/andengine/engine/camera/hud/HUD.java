package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** AndEngine stand-in (not the engine itself): a scene layer in front of the camera. */
public class HUD extends Scene {
}
