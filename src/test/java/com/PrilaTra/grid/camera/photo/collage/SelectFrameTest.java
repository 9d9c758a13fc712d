/*
 * Checks the frame picker. It lists 120 frames, and a click on item p sends frame p + 1 with a
 * clip count from SelectFrame.getNumberClick. Without an "action" extra it starts MainGame with
 * both values. With "action" set to "change" it returns them as an OK result, finishes, and starts
 * nothing. The gift button opens the developer's store search and the back button finishes the
 * screen. The table test checks getNumberClick at the edges of the frame range.
 */
package com.PrilaTra.grid.camera.photo.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SelectFrameTest extends AppTest {
	SelectFrame mSelectFrame;

	GridView start(Intent pIntent) {
		mSelectFrame = Robolectric.buildActivity(SelectFrame.class, pIntent).setup().get();
		idle(100);
		return (GridView) ((ViewGroup) mSelectFrame.findViewById(R.id.container)).getChildAt(0);
	}

	/**
	 * Both extras are read with a default of 0, so a missing extra only passes where 0 is
	 * expected.
	 */
	static void assertFrame(Intent pIntent, int pPosition, int pNumberClip) {
		assertEquals(pPosition, pIntent.getIntExtra("position", 0));
		assertEquals(pNumberClip, pIntent.getIntExtra("numberClip", 0));
	}

	@Test
	public void framesOpenMainGameGiftOpensListBackFinishes() {
		GridView mGrid = start(null);
		assertEquals(120, mGrid.getAdapter().getCount());
		// Item 39 is frame 40, which uses 3 clips; item 0 below is frame 1 with 1 clip.
		mGrid.performItemClick(null, 39, 39);
		Intent mIntent = nextStarted(mSelectFrame);
		assertEquals(MainGame.class.getName(), mIntent.getComponent().getClassName());
		assertFrame(mIntent, 40, 3);
		mGrid.performItemClick(null, 0, 0);
		assertFrame(nextStarted(mSelectFrame), 1, 1);
		mSelectFrame.findViewById(R.id.btn_gift).performClick();
		mIntent = nextStarted(mSelectFrame);
		assertEquals(Intent.ACTION_VIEW, mIntent.getAction());
		assertEquals("market://search?q=pub:" + Config.DEVELOPER, mIntent.getDataString());
		assertFalse(mSelectFrame.isFinishing());
		mSelectFrame.findViewById(R.id.btn_back).performClick();
		assertTrue(mSelectFrame.isFinishing());
	}

	@Test
	public void withActionFrameIsReturned() {
		// Item 82 becomes frame 83 with 20 clips, sent back as the result instead of starting a
		// screen.
		start(new Intent().putExtra("action", "change")).performItemClick(null, 82, 82);
		assertEquals(Activity.RESULT_OK, shadowOf(mSelectFrame).getResultCode());
		assertFrame(shadowOf(mSelectFrame).getResultIntent(), 83, 20);
		assertTrue(mSelectFrame.isFinishing());
		assertNull(nextStarted(mSelectFrame));
	}

	@Test
	public void numberClickRangeEdges() {
		// Pairs of frame and expected clip count: 0 and 121 are outside 1 to 120 and give 0,
		// frames 1 and 31 give 1, 32 gives 3 and 120 gives 32.
		int[] mExpected = { 0, 0, 1, 1, 31, 1, 32, 3, 120, 32, 121, 0 };
		for (int i = 0; i < mExpected.length; i += 2) {
			assertEquals(mExpected[i + 1], SelectFrame.getNumberClick(mExpected[i]));
		}
	}
}
