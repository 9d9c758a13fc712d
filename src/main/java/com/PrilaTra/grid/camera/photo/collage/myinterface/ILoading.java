/*
 * Declares two void callbacks with no arguments: showLoadingCompleted and closeLoadingCompleted.
 */
package com.PrilaTra.grid.camera.photo.collage.myinterface;

public interface ILoading {
	void showLoadingCompleted();
	void closeLoadingCompleted();
}
