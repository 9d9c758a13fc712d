/*
 * Starts MainGame through Robolectric on frame 40 with 3 cells and drives it with touches through
 * the render view, finding buttons by their child index in the bars. The tests check the layout,
 * back navigation and store links, where photos land, the photo tools, frame change, the overlay,
 * and the pixels of the saved and shared PNGs. Each test starts from a fresh editor and fresh
 * temporary folders.
 */
package com.PrilaTra.grid.camera.photo.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics give real pixels, so compress, decode and getPixel return actual colours.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainGameTest extends AppTest {
	MainGame mMainGame;
	Entity mTop, mBottom, mTools;

	@Before
	public void startEditor() {
		// 3 cells make a 2x2 grid whose last slot stays empty.
		Intent mIntent = new Intent().putExtra("position", 40).putExtra("numberClip", 3);
		mMainGame = Robolectric.buildActivity(MainGame.class, mIntent).setup().get();
		// Lets startup work and animations finish before the bars are read.
		idle(500);
		mTop = mMainGame.mRectangleTop;
		mBottom = mMainGame.mRectangleBottom;
		mTools = mMainGame.mRectangleToolsSprite;
	}

	/** A gallery pick through the gallery button of a solid image of 200x100. */
	Intent pickPhoto(int pColor, int pResultCode) throws Exception {
		// Bottom child 3 opens the camera-or-gallery dialog, and item 1 is Gallery.
		tap(mMainGame, mBottom.getChildByIndex(3));
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
		Intent mPick = nextStarted(mMainGame);
		Bitmap mBitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		mBitmap.eraseColor(pColor);
		File mFile = File.createTempFile("pick", ".png");
		mBitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(mFile));
		// The pick returns the image file as a file URI, as a gallery result would.
		shadowOf(mMainGame).receiveResult(mPick, pResultCode, new Intent().setData(Uri.fromFile(mFile)));
		idle(1500);
		return mPick;
	}

	@Test
	public void opensWithBarsFrameAndCells() {
		assertEquals(4, mTop.getChildCount());
		assertEquals(3, mMainGame.mListClip.size());
		float mHalf = mMainGame.mRectangleCollage.getWidth() / 2;
		// Cell 1 starts at half the width and cell 2 at half the height, since 2 columns and 2
		// rows split the square.
		assertEquals(mHalf, mMainGame.mListClip.get(1).getX(), 0.01);
		assertEquals(mHalf, mMainGame.mListClip.get(2).getY(), 0.01);
		assertEquals(mHalf, mMainGame.mListClip.get(2).getHeight(), 0.01);
		assertFalse(mMainGame.mRectangleOver.isVisible());
		assertEquals(mMainGame.mRectangleCollage.getWidth(), mMainGame.mRectangleFrame.mSprite.getWidth(), 0);
		// background, highlight, six buttons and the tools bar
		assertEquals(9, mBottom.getChildCount());
		assertFalse(mMainGame.mRectangleToolsSprite.isShow());
		// Hidden, the tools bar sits three of its own heights down.
		assertEquals(3 * mTools.getHeight(), mTools.getY(), 0.01);
	}

	@Test
	public void backKeyLeaves() {
		mMainGame.onBackPressed();
		assertTrue(mMainGame.isFinishing());
	}

	@Test
	public void topBarBackLeavesAndGiftAndMoreOpenStore() {
		// Leaving the button before release cancels the click, so nothing starts.
		pressAndLeave(mMainGame, mBottom.getChildByIndex(7));
		assertNull(nextStarted(mMainGame));
		tap(mMainGame, mBottom.getChildByIndex(7));
		// Bottom child 7 and top child 2 open the same store search.
		assertEquals("market://search?q=pub:" + Config.DEVELOPER, nextStarted(mMainGame).getDataString());
		tap(mMainGame, mTop.getChildByIndex(2));
		assertEquals("market://search?q=pub:" + Config.DEVELOPER, nextStarted(mMainGame).getDataString());
		tap(mMainGame, mTop.getChildByIndex(1));
		// Top child 1 leaves the editor.
		assertTrue(mMainGame.isFinishing());
	}

	@Test
	public void galleryPhotosFillEmptyCells() throws Exception {
		assertEquals(Intent.ACTION_PICK, pickPhoto(Color.RED, Activity.RESULT_OK).getAction());
		// The first pick fills cell 0, the first empty one.
		ItemEditor mItemEditor = (ItemEditor) mMainGame.mListClip.get(0).getChildByIndex(0);
		assertEquals(Constant.TYPE_CLIPING, mItemEditor.getType());
		pickPhoto(Color.BLUE, Activity.RESULT_OK);
		assertEquals(1, mMainGame.mListClip.get(1).getChildCount());
		pickPhoto(Color.GREEN, Activity.RESULT_CANCELED);
		// A cancelled pick leaves cell 2 empty.
		assertEquals(0, mMainGame.mListClip.get(2).getChildCount());
		// A photo goes into the cell last touched, in place of the one there.
		tap(mMainGame, mItemEditor);
		pickPhoto(Color.GREEN, Activity.RESULT_OK);
		assertEquals(1, mMainGame.mListClip.get(0).getChildCount());
		// The replaced photo leaves the scene and its texture is unloaded.
		assertNull(mItemEditor.getParent());
		assertFalse(mItemEditor.getmBitmapTextureAtlas().isLoadedToHardware());
		assertEquals(0, mMainGame.mListClip.get(2).getChildCount());
	}

	@Test
	public void cameraThumbnailGoesIntoACell() {
		tap(mMainGame, mBottom.getChildByIndex(3));
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
		Intent mCapture = nextStarted(mMainGame);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, mCapture.getAction());
		shadowOf(mMainGame).receiveResult(mCapture, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
		// The capture thumbnail goes into cell 0, the first empty one.
		assertEquals(1, mMainGame.mListClip.get(0).getChildCount());
	}

	@Test
	public void touchedPhotoTakesTheTools() throws Exception {
		pickPhoto(Color.RED, Activity.RESULT_OK);
		ItemEditor mItemEditor = (ItemEditor) mMainGame.mListClip.get(0).getChildByIndex(0);
		tap(mMainGame, mItemEditor);
		idle(500);
		// Touching a photo brings up the tools bar, which slides to y 0.
		assertTrue(mMainGame.mRectangleToolsSprite.isShow());
		assertEquals(0, mTools.getY(), 0.01);
		tap(mMainGame, mTools.getChildByIndex(0));
		// Tool 0 zooms by 0.03, tool 3 turns by 2 degrees, and tool 4 flips horizontally.
		assertEquals(1.03f, mItemEditor.getScaleX(), 0.001);
		tap(mMainGame, mTools.getChildByIndex(3));
		assertEquals(2, mItemEditor.getRotation(), 0.001);
		tap(mMainGame, mTools.getChildByIndex(4));
		assertTrue(mItemEditor.isFlippedHorizontal());
		// Held, zoom repeats every 0.1 s until release.
		float[] mZoom = center(mTools.getChildByIndex(0));
		touch(mMainGame, MotionEvent.ACTION_DOWN, mZoom[0], mZoom[1]);
		idle(350);
		touch(mMainGame, MotionEvent.ACTION_UP, mZoom[0], mZoom[1]);
		float mScale = mItemEditor.getScaleX();
		// Held for 350 ms, zoom takes at least 4 more steps.
		assertTrue(mScale >= 1.03f + 4 * 0.03f - 0.001);
		idle(500);
		// Nothing changes after release.
		assertEquals(mScale, mItemEditor.getScaleX(), 0);
		// Tool 6 hides the tools bar.
		tap(mMainGame, mTools.getChildByIndex(6));
		idle(500);
		assertFalse(mMainGame.mRectangleToolsSprite.isShow());
		float mX = mItemEditor.getX();
		float[] mCenter = center(mItemEditor);
		touch(mMainGame, MotionEvent.ACTION_DOWN, mCenter[0], mCenter[1]);
		touch(mMainGame, MotionEvent.ACTION_MOVE, mCenter[0] + 10, mCenter[1]);
		touch(mMainGame, MotionEvent.ACTION_UP, mCenter[0] + 10, mCenter[1]);
		// A 10-pixel drag moves the photo 10 pixels.
		assertEquals(mX + 10, mItemEditor.getX(), 0.01);
	}

	@Test
	public void frameButtonReplacesFrameAndCells() {
		Sprite mFrame = mMainGame.mRectangleFrame.mSprite;
		// Bottom child 2 opens SelectFrame for a result.
		tap(mMainGame, mBottom.getChildByIndex(2));
		Intent mIntent = nextStarted(mMainGame);
		assertEquals(SelectFrame.class.getName(), mIntent.getComponent().getClassName());
		assertTrue(mIntent.hasExtra("action"));
		shadowOf(mMainGame).receiveResult(mIntent, Activity.RESULT_OK,
				new Intent().putExtra("position", 83).putExtra("numberClip", 20));
		// 20 cells replace the 3, and the old frame sprite is off the scene.
		assertEquals(20, mMainGame.mListClip.size());
		assertEquals(83, mMainGame.mPosition);
		assertNotSame(mFrame, mMainGame.mRectangleFrame.mSprite);
		assertNull(mFrame.getParent());
	}

	@Test
	public void overlayButtonShowsAndHidesOverlay() {
		Entity mOverlay = mBottom.getChildByIndex(4);
		tap(mMainGame, mOverlay);
		assertTrue(mMainGame.mRectangleOver.isVisible());
		// Bottom child 1 is the highlight; it moves under the overlay button while on, and to
		// -1000 while off.
		assertEquals(mOverlay.getX(), mBottom.getChildByIndex(1).getX(), 0);
		tap(mMainGame, mOverlay);
		assertFalse(mMainGame.mRectangleOver.isVisible());
		assertEquals(-1000, mBottom.getChildByIndex(1).getX(), 0);
	}

	Bitmap save() throws Exception {
		ShadowToast.reset();
		// Bottom child 5 saves, and the toast marks the end of the background job.
		tap(mMainGame, mBottom.getChildByIndex(5));
		waitUntil(() -> ShadowToast.getLatestToast() != null);
		File[] mFiles = mRoot.listFiles();
		assertEquals(1, mFiles.length);
		assertTrue(mFiles[0].getName().matches("Photo\\d+\\.png"));
		Bitmap mBitmap = BitmapFactory.decodeFile(mFiles[0].getPath());
		// Deleted, so the next save again finds a single file.
		mFiles[0].delete();
		return mBitmap;
	}

	@Test
	public void saveWritesTheCollage() throws Exception {
		int mSize = (int) mMainGame.mRectangleCollage.getWidth(), mQuarter = mSize / 4;
		Bitmap mBitmap = save();
		assertEquals(mSize, mBitmap.getWidth());
		// With no photos the test expects transparency at a quarter point and opaque frame at the
		// left edge.
		assertEquals(0, Color.alpha(mBitmap.getPixel(mQuarter, mQuarter)));
		assertEquals(255, Color.alpha(mBitmap.getPixel(2, mSize / 2)));
		pickPhoto(Color.RED, Activity.RESULT_OK);
		pickPhoto(Color.BLUE, Activity.RESULT_OK);
		mBitmap = save();
		// Red fills cell 0 and blue cell 1; the empty cell 2 at bottom left stays transparent.
		assertEquals(Color.RED, mBitmap.getPixel(mQuarter, mQuarter));
		assertEquals(Color.BLUE, mBitmap.getPixel(3 * mQuarter, mQuarter));
		assertEquals(0, Color.alpha(mBitmap.getPixel(mQuarter, 3 * mQuarter)));
	}

	@Test
	public void shareWritesTheCollageAndSendsIt() throws Exception {
		pickPhoto(Color.RED, Activity.RESULT_OK);
		// Bottom child 6 shares, and the started send intent marks the end of the job.
		tap(mMainGame, mBottom.getChildByIndex(6));
		waitUntil(() -> shadowOf(mMainGame).peekNextStartedActivity() != null);
		File mFile = new File(Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE);
		Intent mIntent = nextStarted(mMainGame);
		assertEquals(Intent.ACTION_SEND, mIntent.getAction());
		assertEquals("image/png", mIntent.getType());
		assertEquals(Uri.fromFile(mFile), mIntent.getParcelableExtra(Intent.EXTRA_STREAM));
		int mQuarter = (int) mMainGame.mRectangleCollage.getWidth() / 4;
		// The shared file holds the red photo in cell 0.
		assertEquals(Color.RED, BitmapFactory.decodeFile(mFile.getPath()).getPixel(mQuarter, mQuarter));
	}
}
