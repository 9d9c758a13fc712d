/*
 * Two callbacks: one takes an int index for a color, the other a String position for an image.
 */
package com.PrilaTra.grid.camera.photo.collage.myinterface;

public interface IChangeBackground {
	void onColorClick(int index);
	void onImageClick(String position);
}
