package com.baselib.base;

import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Stand-in for the maker's library: the game activity that the menu and the editor extend. It
 * builds mainScene, loads textures from the assets, and keeps the banner place (no banner is
 * fetched).
 */
public abstract class BaseGame extends SimpleBaseGameActivity {
	protected Camera mCamera;
	protected HUD mHud;
	protected EngineOptions mEngineOptions;
	protected boolean isMultiTouch;
	public Scene mainScene;
	View mLayoutAdmob;

	public void setMultiTouch(boolean pMultiTouch) {
		isMultiTouch = pMultiTouch;
	}

	public abstract void createResources();

	public abstract void createScene();

	@Override
	public void onCreateResources() {
		createResources();
	}

	@Override
	public Scene onCreateScene() {
		mainScene = new Scene();
		createScene();
		return mainScene;
	}

	/** The atlas has the given size and goes into pList; the region has the size of the image. */
	public ITextureRegion loadTextureRegion(String pFolder, String pName, int pWidth, int pHeight,
			ArrayList<BitmapTextureAtlas> pList) {
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), pWidth, pHeight,
				BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);
		try {
			InputStream mInputStream = getAssets().open(pFolder + pName);
			ITextureRegion mTextureRegion = new TextureRegion(BitmapFactory.decodeStream(mInputStream));
			mInputStream.close();
			mBitmapTextureAtlas.load();
			pList.add(mBitmapTextureAtlas);
			return mTextureRegion;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** The banner place, 50dp high at pGravity, hidden until setVisiableAdmob(true). */
	public void addAdmob(String pKey, int pGravity) {
		mLayoutAdmob = new FrameLayout(this);
		mLayoutAdmob.setVisibility(View.GONE);
		addContentView(mLayoutAdmob, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()),
				pGravity));
	}

	public void setVisiableAdmob(boolean pVisiable) {
		mLayoutAdmob.setVisibility(pVisiable ? View.VISIBLE : View.GONE);
	}
}
