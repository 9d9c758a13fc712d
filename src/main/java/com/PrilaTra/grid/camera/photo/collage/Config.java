/*
 * Holds shared storage paths, file names and ad unit keys as static fields; the two path fields
 * are not final because MyFile.ini replaces both with an external-storage path when the root
 * folder cannot be created.
 */
package com.PrilaTra.grid.camera.photo.collage;

public class Config {

	public static String PATH_FILE_ROOT = 			"mnt/sdcard/Picture_GridCamera/";
	public static String PATH_FILE_TMP = 			"mnt/sdcard/PhotoLOG/";
	public static String NAME_FILE_SHARE = 			"PhotoShare.png";
	public static String NAME_PHOTO_SAVE =  		"Photo";
	public static String FOLDER_FRAME= 				"frame/";
	
	//link 
	public static String DEVELOPER = 						"Sample+Apps+Maker";
	
	//adtmob 
	public static String keyAdmob = 					"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";//your adtmob key
	public static String keyAdmobFullBanner = 			"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";//your adtmob key
	
}
