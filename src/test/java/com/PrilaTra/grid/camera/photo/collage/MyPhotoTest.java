/*
 * Checks the photo album screen against three PNG files written before each test. Each test builds
 * a fresh MyPhoto and reads the grid from its fragment. The tests then check that the grid holds
 * one entry per file, that a tap opens DialogShowImage on that photo, and that long clicks choose
 * photos for the trash. Choosing a photo shows the trash icon, and the confirm dialog deletes the
 * chosen files only on its positive button. The last test runs the same delete after the activity
 * is recreated.
 */
package com.PrilaTra.grid.camera.photo.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.PrilaTra.grid.camera.photo.collage.dialog.DialogShowImage;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MyPhotoTest extends AppTest {
	MyPhoto mMyPhoto;
	/**
	 * Index i holds the photo that is 10 + i pixels wide, so mFiles[1] is the 11-pixel photo that
	 * tapShowsThatPhoto expects.
	 */
	File[] mFiles = new File[3];

	/** Three photos 10, 11 and 12 pixels wide. */
	@Before
	public void makePhotos() throws Exception {
		for (int i = 0; i < 3; i++) {
			mFiles[i] = new File(mRoot, i + ".png");
			FileOutputStream mOut = new FileOutputStream(mFiles[i]);
			// The widths differ so that a shown photo can be matched to its file by width alone;
			// PNG is lossless, so the quality of 100 has no effect.
			Bitmap.createBitmap(10 + i, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, mOut);
			mOut.close();
		}
	}

	GridView start() {
		// Each call builds a new activity, so the second start in gridShowsPhotosOfTheFolder
		// rereads the folder after the files are gone.
		mMyPhoto = Robolectric.buildActivity(MyPhoto.class).setup().get();
		idle(100);
		return mMyPhoto.mFragmentMyPhoto.gridView;
	}

	int trash() {
		return mMyPhoto.image_trash.getVisibility();
	}

	@Test
	public void gridShowsPhotosOfTheFolder() {
		assertEquals(3, start().getCount());
		for (File mFile : mFiles) {
			mFile.delete();
		}
		// An emptied folder gives an empty grid and no entries left over from the first activity.
		assertEquals(0, start().getCount());
	}

	@Test
	public void tapShowsThatPhoto() {
		// Child 1 is the middle photo; the check below compares against its width of 11 to prove
		// that the dialog shows the tapped photo and not the first one.
		start().getChildAt(1).performClick();
		Dialog mDialog = ShadowDialog.getLatestDialog();
		assertTrue(mDialog instanceof DialogShowImage);
		assertTrue(mDialog.isShowing());
		// The photo is taken as the first child of the dialog's content frame.
		ImageView mImage = (ImageView) ((ViewGroup) mDialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(11, mImage.getDrawable().getIntrinsicWidth());
	}

	@Test
	public void trashDeletesChosenPhotosOnYes() throws Exception {
		GridView mGrid = start();
		// The trash stays hidden until a photo has been chosen with a long click.
		assertEquals(View.GONE, trash());
		mGrid.getChildAt(0).performLongClick();
		mGrid.getChildAt(2).performLongClick();
		assertEquals(View.VISIBLE, trash());
		mMyPhoto.image_trash.performClick();
		AlertDialog mDialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Delete", shadowOf(mDialog).getTitle());
		// The negative button deletes nothing and keeps the choice, so the second trash click
		// below still acts on photos 0 and 2.
		mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(100);
		assertTrue(mFiles[0].exists() && mFiles[2].exists());
		mMyPhoto.image_trash.performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Deletion may finish after the click, so the test waits for the trash to hide before it
		// checks the files: 0 and 2 are gone, 1 is kept, and the grid shrinks to 1.
		waitUntil(() -> trash() == View.GONE);
		assertFalse(mFiles[0].exists() || mFiles[2].exists());
		assertTrue(mFiles[1].exists());
		assertEquals(1, mMyPhoto.mFragmentMyPhoto.gridView.getCount());
	}

	/** The album rebuilt from its saved state still lists and deletes photos. */
	@Test
	public void deleteAfterRestore() throws Exception {
		// recreate() destroys the activity and builds it again, so the grid and the choice here
		// come from the rebuilt instance.
		mMyPhoto = Robolectric.buildActivity(MyPhoto.class).setup().recreate().get();
		idle(100);
		GridView mGrid = mMyPhoto.mFragmentMyPhoto.gridView;
		assertEquals(3, mGrid.getCount());
		mGrid.getChildAt(1).performLongClick();
		mMyPhoto.image_trash.performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitUntil(() -> trash() == View.GONE);
		assertFalse(mFiles[1].exists());
		assertEquals(2, mMyPhoto.mFragmentMyPhoto.gridView.getCount());
	}
}
