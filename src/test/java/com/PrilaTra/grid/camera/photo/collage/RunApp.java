package com.PrilaTra.grid.camera.photo.collage;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.time.Duration;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric (its host here) and prints what the menu scene holds. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	@Test
	public void run() throws Exception {
		// The photo folders go to a temporary folder, not into the checkout.
		Config.PATH_FILE_ROOT = Config.PATH_FILE_TMP = Files.createTempDirectory("collage") + "/";
		StartScene mStartScene = Robolectric.buildActivity(StartScene.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		print(mStartScene.mainScene, "");
	}

	static void print(Entity pEntity, String pIndent) {
		System.out.println(pIndent + pEntity.getClass().getName() + " at " + pEntity.getX() + "," + pEntity.getY()
				+ " size " + pEntity.getWidth() + "x" + pEntity.getHeight());
		for (int i = 0; i < pEntity.getChildCount(); i++) {
			print(pEntity.getChildByIndex(i), pIndent + "  ");
		}
	}
}
