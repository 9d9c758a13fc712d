/*
 * Declares two callbacks, OnYesClick and OnNoClick, each taking no arguments and returning
 * nothing.
 */
package com.PrilaTra.grid.camera.photo.collage.myinterface;

public interface IDialogDelete {

	void OnYesClick();
	void OnNoClick();
}
