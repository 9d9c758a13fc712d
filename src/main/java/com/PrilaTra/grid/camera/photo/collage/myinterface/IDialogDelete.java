package com.PrilaTra.grid.camera.photo.collage.myinterface;

public interface IDialogDelete {

	/**
	 * Implementers must override OnYesClick and OnNoClieck with exactly this spelling and case.
	 */
	void OnYesClick();
	void OnNoClieck();
}
