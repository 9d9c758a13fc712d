/*
 * Declares a single callback, onUpButtonClick, taking no arguments and returning nothing.
 */
package com.PrilaTra.grid.camera.photo.collage.myinterface;

public interface IButtonClick {
	void onUpButtonClick();
}
