package com.PrilaTra.grid.camera.photo.collage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.andengine.entity.Entity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the tests share: the photo folders in a temporary folder, idling, touches through the engine's render view. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	File mRoot;

	@Before
	public void setUpFolders() throws Exception {
		mRoot = Files.createTempDirectory("collage").toFile();
		Config.PATH_FILE_ROOT = mRoot + "/";
		Config.PATH_FILE_TMP = Files.createTempDirectory("collagetmp") + "/";
	}

	static void idle(long pMillis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	/** Idles until pCondition holds, while a background job runs and posts its completion. */
	static void waitUntil(BooleanSupplier pCondition) throws InterruptedException {
		for (int i = 0; i < 500 && !pCondition.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle(10);
		}
	}

	/** The centre of pEntity in scene coordinates. */
	static float[] center(Entity pEntity) {
		Matrix mMatrix = new Matrix();
		for (Entity mEntity = pEntity; mEntity != null; mEntity = mEntity.getParent()) {
			mMatrix.postConcat(mEntity.getLocalToParentTransformation());
		}
		float[] mPoint = { pEntity.getWidth() / 2, pEntity.getHeight() / 2 };
		mMatrix.mapPoints(mPoint);
		return mPoint;
	}

	static void touch(Activity pActivity, int pAction, float pX, float pY) {
		ViewGroup mContent = pActivity.findViewById(android.R.id.content);
		long mNow = SystemClock.uptimeMillis();
		mContent.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(mNow, mNow, pAction, pX, pY, 0));
	}

	/** Down then up at the centre of pEntity, then lets the posted work run. */
	static void tap(Activity pActivity, Entity pEntity) {
		float[] mCenter = center(pEntity);
		touch(pActivity, MotionEvent.ACTION_DOWN, mCenter[0], mCenter[1]);
		touch(pActivity, MotionEvent.ACTION_UP, mCenter[0], mCenter[1]);
		idle(100);
	}

	/** Down at the centre of pEntity, a move far out of it, then up there. */
	static void pressAndLeave(Activity pActivity, Entity pEntity) {
		float[] mCenter = center(pEntity);
		touch(pActivity, MotionEvent.ACTION_DOWN, mCenter[0], mCenter[1]);
		touch(pActivity, MotionEvent.ACTION_MOVE, mCenter[0] + 500, mCenter[1] + 500);
		touch(pActivity, MotionEvent.ACTION_UP, mCenter[0] + 500, mCenter[1] + 500);
		idle(100);
	}

	static Intent nextStarted(Activity pActivity) {
		return shadowOf(pActivity).getNextStartedActivity();
	}
}
