/*
 * Fixed string and integer constants shared across the app, including two action codes and a
 * feedback address.
 */
package com.PrilaTra.grid.camera.photo.collage;

public class Constant {
	public static final String TYPE_CLIPING= 		"TYPE_CLIPING";
	public static final int ACTION_DOWN= 		0;
	public static final int ACTION_UP= 		1;
	
	//email feedback
	public static final String EMAIL_FEEDBACK= 		"feedback@mail.example";
	
}
