/*
 * Five event callbacks, each taking an AndEngine Sprite and returning a Sprite.
 */
package com.PrilaTra.grid.camera.photo.collage.myinterface;

import org.andengine.entity.sprite.Sprite;

public interface IButtonSprite {
	Sprite onUp(Sprite button);
	Sprite onDown(Sprite button);
	Sprite onClick(Sprite button);
	Sprite onMove(Sprite button);
	Sprite onMoveOut(Sprite button);
}
