/*
 * Checks the start menu StartScene. On launch it makes the photo folders and the share file and
 * shows a loading view. Online, that view stays for about 3 seconds and the banner place appears
 * only after it; offline it closes within 2 seconds. The tests read the menu layout from the
 * children of mRectangle and bgApp_SP. Taps on those entities open SelectFrame, MyPhoto, the
 * developer list, store pages or the About dialog, and the back key asks before it leaves.
 */
package com.PrilaTra.grid.camera.photo.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.PrilaTra.grid.camera.photo.collage.dialog.DialogAbout;
import com.baselib.myconfig.ConfigScreen;

import java.io.File;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StartSceneTest extends AppTest {
	ActivityController<StartScene> mController;
	StartScene mStartScene;

	void start() {
		mController = Robolectric.buildActivity(StartScene.class).setup();
		mStartScene = mController.get();
		// Idling 3100 ms outlasts the 3-second loading, so the menu is built and uncovered before
		// any tap.
		idle(3100);
	}

	void assertStore(String pUri) {
		Intent mIntent = nextStarted(mStartScene);
		assertEquals(Intent.ACTION_VIEW, mIntent.getAction());
		assertEquals(pUri, mIntent.getDataString());
	}

	int banner() {
		// The banner place is read as the second child of the content frame, added after the game
		// view.
		return ((ViewGroup) mStartScene.findViewById(android.R.id.content)).getChildAt(1).getVisibility();
	}

	static final String DEVELOPER_LIST = "market://search?q=pub:" + Config.DEVELOPER;

	@Test
	public void launchMakesFoldersShowsLoadingThenBuildsMenu() {
		mController = Robolectric.buildActivity(StartScene.class).setup();
		mStartScene = mController.get();
		// This runs before any idle, so the folders and the share file are made during activity
		// setup itself.
		assertTrue(mRoot.isDirectory());
		assertTrue(new File(Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE).exists());
		assertEquals(View.VISIBLE, mStartScene.mLoading.mView.getVisibility());
		idle(2000);
		// Online with no ad loaded, loading stays for 3 s and the banner place only then shows.
		assertEquals(View.VISIBLE, mStartScene.mLoading.mView.getVisibility());
		assertEquals(View.GONE, banner());
		// Together 3500 ms have passed, which is past the 3-second loading, so the loading view is
		// hidden and the banner place is shown.
		idle(1500);
		assertEquals(View.GONE, mStartScene.mLoading.mView.getVisibility());
		assertEquals(View.VISIBLE, banner());

		// This local mRoot hides the folder field of the same name for the rest of the method.
		Entity mRoot = mStartScene.mRectangle;
		// Per the tests below, child 1 is the title (settings at 0, gift at 1), child 3 is start,
		// child 4 is the album and child 5 is more apps.
		assertEquals(6, mRoot.getChildCount());
		assertEquals(ConfigScreen.SCREENWIDTH, mRoot.getChildByIndex(0).getWidth(), 0);
		assertEquals(2, mRoot.getChildByIndex(1).getChildCount());
		assertEquals(15, mStartScene.bgApp_SP.getChildCount());
		Entity mStart = mRoot.getChildByIndex(3);
		// The start button is centred on the first quarter of the width: on a 480-wide screen a
		// 100-wide button sits at x = 120 - 50 = 70.
		assertEquals(ConfigScreen.SCREENWIDTH / 4 - mStart.getWidth() / 2, mStart.getX(), 0.01);
		// The app strip ends right above the ad band of height PH_ADMOB.
		assertEquals(ConfigScreen.SCREENHEIGHT - mStartScene.PH_ADMOB - mStartScene.bgApp_SP.getHeight(),
				mStartScene.bgApp_SP.getY(), 0.01);
		Entity mApp5 = mStartScene.bgApp_SP.getChildByIndex(5);
		assertEquals(mStartScene.bgApp_SP.getChildByIndex(0).getX(), mApp5.getX(), 0.01);
		// The sixth icon wraps: it has the x of the first icon and lies below the fifth.
		assertTrue(mApp5.getY() > mStartScene.bgApp_SP.getChildByIndex(4).getY());
	}

	@Test
	public void offlineLoadingClosesAfterOneAndAHalfSeconds() {
		// With no active network the check in UtilLib.haveNetworkConnection gives false.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		mStartScene = Robolectric.buildActivity(StartScene.class).setup().get();
		idle(2000);
		assertEquals(View.GONE, mStartScene.mLoading.mView.getVisibility());
	}

	@Test
	public void startOpensSelectFrameOnceUntilResume() {
		start();
		Entity mStart = mStartScene.mRectangle.getChildByIndex(3);
		tap(mStartScene, mStart);
		assertEquals(SelectFrame.class.getName(), nextStarted(mStartScene).getComponent().getClassName());
		tap(mStartScene, mStart);
		// A second tap starts nothing; only pause and resume let start open SelectFrame again.
		assertNull(nextStarted(mStartScene));
		mController.pause().resume();
		tap(mStartScene, mStart);
		assertEquals(SelectFrame.class.getName(), nextStarted(mStartScene).getComponent().getClassName());
	}

	@Test
	public void albumOpensMyPhoto() {
		start();
		tap(mStartScene, mStartScene.mRectangle.getChildByIndex(4));
		assertEquals(MyPhoto.class.getName(), nextStarted(mStartScene).getComponent().getClassName());
	}

	@Test
	public void moreGiftAndTitleOpenDeveloperList() {
		start();
		Entity mTitle = mStartScene.mRectangle.getChildByIndex(1);
		pressAndLeave(mStartScene, mStartScene.mRectangle.getChildByIndex(5));
		pressAndLeave(mStartScene, mTitle.getChildByIndex(1));
		// A press that is not completed by a release on the entity opens nothing.
		assertNull(nextStarted(mStartScene));
		tap(mStartScene, mStartScene.mRectangle.getChildByIndex(5));
		assertStore(DEVELOPER_LIST);
		tap(mStartScene, mTitle.getChildByIndex(1));
		assertStore(DEVELOPER_LIST);
		// The title opens the list on the press itself.
		tap(mStartScene, mTitle);
		assertStore(DEVELOPER_LIST);
	}

	@Test
	public void appIconOpensItsStoreDetails() {
		start();
		tap(mStartScene, mStartScene.bgApp_SP.getChildByIndex(0));
		assertStore("market://details?id=com.PrilaTra.beachframe.beachcollage.photoframe");
		// Indexes 0 and 14 are the first and last of the 15 app icons.
		tap(mStartScene, mStartScene.bgApp_SP.getChildByIndex(14));
		assertStore("market://details?id=com.PrilaTra.waterfallframe.waterfallcollage.photoframe");
	}

	@Test
	public void settingsShowsAbout() {
		start();
		tap(mStartScene, mStartScene.mRectangle.getChildByIndex(1).getChildByIndex(0));
		assertTrue(ShadowDialog.getLatestDialog() instanceof DialogAbout);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void backOffersToLeaveOrStay() {
		start();
		mStartScene.onBackPressed();
		AlertDialog mDialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The negative button only closes the dialog, so the activity keeps running.
		mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(100);
		assertFalse(mStartScene.isFinishing());
		mStartScene.onBackPressed();
		mDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(100);
		assertTrue(mStartScene.isFinishing());
	}
}
