/*
 * Holds a public field pointing to the StartScene reference passed to its constructor.
 */
package com.PrilaTra.grid.camera.photo.collage.myinterface;

import com.PrilaTra.grid.camera.photo.collage.StartScene;

public class ObjectImage {

	public StartScene mMainGame;

	public ObjectImage(StartScene pMainGame) {
		mMainGame = pMainGame;
	}

}
