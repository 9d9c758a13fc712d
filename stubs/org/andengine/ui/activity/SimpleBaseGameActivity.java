package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * AndEngine stand-in (not the engine itself, and no renderer): the game activity's lifecycle
 * (engine options, content view, then resources, then scene), the update loop on the main
 * looper while the activity is resumed, and the render view, whose touches go to the scene in
 * screen pixels, as the camera of this project shows them.
 */
public abstract class SimpleBaseGameActivity extends Activity {
	final TextureManager mTextureManager = new TextureManager();
	final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	final Handler mHandler = new Handler(Looper.getMainLooper());
	protected View mRenderSurfaceView;
	Scene mScene;
	long mLastTick;
	final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			long mNow = SystemClock.uptimeMillis();
			mScene.onUpdate((mNow - mLastTick) / 1000f);
			mLastTick = mNow;
			mHandler.postDelayed(this, 16);
		}
	};

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		onCreateEngineOptions();
		onSetContentView();
		onCreateResources();
		mScene = onCreateScene();
	}

	public abstract EngineOptions onCreateEngineOptions();

	public abstract void onCreateResources();

	public abstract Scene onCreateScene();

	protected void onSetContentView() {
		mRenderSurfaceView = new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent pEvent) {
				int mIndex = pEvent.getActionIndex(), mAction = pEvent.getActionMasked();
				if (mAction == MotionEvent.ACTION_POINTER_DOWN) {
					mAction = MotionEvent.ACTION_DOWN;
				} else if (mAction == MotionEvent.ACTION_POINTER_UP) {
					mAction = MotionEvent.ACTION_UP;
				}
				mScene.onSceneTouchEvent(new TouchEvent(pEvent.getX(mIndex), pEvent.getY(mIndex), mAction,
						pEvent.getPointerId(mIndex)));
				return true;
			}
		};
		setContentView(mRenderSurfaceView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mLastTick = SystemClock.uptimeMillis();
		mHandler.removeCallbacks(mTick);
		mHandler.post(mTick);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mHandler.removeCallbacks(mTick);
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
