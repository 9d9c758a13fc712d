/*
 * Builds and runs a start menu on an AndEngine scene: a full-screen background, a title bar with
 * two corner buttons, Start, Album and More buttons, and a three-by-five grid of app icons on a
 * panel that sits above a 50 dp banner strip. onCreateEngineOptions sizes the camera to the
 * display in pixels, and createResources loads every texture region. onSetContentView shows a
 * Loading screen whose show-completed callback runs attach to build the scene, and createScene
 * schedules that screen to hide. All buttons share one press pattern: shrink on down, cancel when
 * a drag leaves the sprite, act on up. isClickButton and demShowAdsMyPhoto carry state across taps
 * and screens.
 */
package com.PrilaTra.grid.camera.photo.collage;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IHandler;
import admob.libs.util.UtilLib;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.PrilaTra.grid.camera.photo.collage.dialog.DialogAbout;
import com.PrilaTra.grid.camera.photo.collage.myinterface.ILoading;
import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;
import com.baselib.mylog.Log;

import java.util.ArrayList;

import libs.dialogmoreappoffline.cheerup.DialogMoreAppViewPage;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

public class StartScene extends BaseGame {

	/**
	 * Texture regions filled by createResources and read by attach and addButtonTop; they are null
	 * until createResources has run.
	 */
	ITextureRegion bg, btnStart, btnAlbum, btnMore, btnSetting, btnGift, txtArt,
			bgApp;
	Sprite bgApp_SP;
	Rectangle mRectangle;
	/**
	 * Icon regions, one per grid cell, indexed in step with the package-name array in
	 * addButtonTop.
	 */
	ITextureRegion[] mArrApp;
	public static int PW = 0;
	/**
	 * Height in pixels of a 50 dp strip kept free at the bottom for the banner; set in attach.
	 */
	float PH_ADMOB = 0;
	/**
	 * Blocks the Start, Album and More buttons after Start or Album has fired, so a second tap
	 * cannot open a second screen; cleared in attach and onResume.
	 */
	boolean isClickButton = false;
	ProgressDialog mProgressDialog;

	/**
	 * Tap counter shared by nextMainGame and nextMyPhoto that decides when nextMyPhoto shows the
	 * full-screen ad; starts at 1 in onCreate.
	 */
	int demShowAdsMyPhoto;

	/**
	 * Size of the icon grid; mArrApp and the package-name array must both have at least this many
	 * entries.
	 */
	int TOTAL_APPS = 15;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		// Called before super.onCreate, so the flag is already set while the base class's own
		// onCreate runs.
		MyLibUtil.setAdmob(true);
		super.onCreate(pSavedInstanceState);

		MyFile.ini(this);

		mDialogMoreAppViewPage = new DialogMoreAppViewPage(this);
		// Starting at 1 (odd) means the first Album tap, which increments first, lands on 2 and
		// shows no ad.
		demShowAdsMyPhoto = 1;
	}

	@Override
	protected void onSetContentView() {
		super.onSetContentView();
		addAdmob(Config.keyAdmob, Gravity.BOTTOM);
		MyLibUtil.iniAdmobFullBanner(this, Config.keyAdmobFullBanner);
		// The listener must be set before showLoading, because the callbacks from that call drive
		// scene building (attach) and ad display.
		mLoading = new Loading(this);
		mLoading.setmILoading(mILoading_StartScene);
		mLoading.showLoading(true);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Must run before the touch options below read isMultiTouch.
		setMultiTouch(true);
		mHud = new HUD();

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		// The display size is written to shared static ConfigScreen fields that attach and the
		// layout maths read, so one scene unit equals one screen pixel.
		ConfigScreen.SCREENHEIGHT = display.getHeight();
		ConfigScreen.SCREENWIDTH = display.getWidth();

		Log.e("", "ConfigScreen.SCREENWIDTH = " + ConfigScreen.SCREENWIDTH
				+ " ConfigScreen.SCREENHEIGHT = " + ConfigScreen.SCREENHEIGHT);

		mCamera = new Camera(0, 0, ConfigScreen.SCREENWIDTH,
				ConfigScreen.SCREENHEIGHT);

		ConfigScreen.mRatioResolutionPolicy = new RatioResolutionPolicy(
				ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT);

		// Portrait is fixed, so width and height captured above stay valid for the life of the
		// scene.
		ConfigScreen.mScreenOrientation = ScreenOrientation.PORTRAIT_FIXED;
		mEngineOptions = new EngineOptions(true,
				ConfigScreen.mScreenOrientation,
				ConfigScreen.mRatioResolutionPolicy, mCamera);
		mEngineOptions.getAudioOptions().setNeedsSound(true);
		mEngineOptions.getAudioOptions().setNeedsMusic(true);
		mEngineOptions.getTouchOptions().setNeedsMultiTouch(isMultiTouch);
		mEngineOptions.getRenderOptions().setDithering(true);
		mEngineOptions.getRenderOptions().setMultiSampling(true);
		Log.e("", "onCreateEngineOptions");
		return mEngineOptions;
	}

	/**
	 * Bridges the Loading screen to this activity: the scene is built once the loading screen is
	 * up, and ads appear only after it closes.
	 */
	ILoading mILoading_StartScene = new ILoading() {

		@Override
		public void showLoadingCompleted() {
			// attach reads the texture regions from createResources and mainScene, so both must
			// exist before this callback fires.
			attach();
		}

		@Override
		public void closeLoadingCompleted() {
			MyLibUtil.showAdMobFullBanner();
			setVisiableAdmob(true);
		}
	};

	@Override
	public void createScene() {
		MyLibUtil.handlerDoWork(new IHandler() {

			@Override
			public void doWork() {
				// ad already loaded or offline: shorter loading delay
				if (MyLibUtil.interstitial.isLoaded()
						|| !UtilLib.haveNetworkConnection(StartScene.this)) {
					Handler mHandler = new Handler();
					mHandler.postDelayed(new Runnable() {

						@Override
						public void run() {
							// Hiding triggers closeLoadingCompleted, which shows the full-screen
							// ad and the banner.
							mLoading.hideLoading(true);
						}
					}, 1500);
				} else {
					Handler mHandler = new Handler();
					mHandler.postDelayed(new Runnable() {

						@Override
						public void run() {
							// Same hide as above after 3000 ms instead of 1500, giving the
							// full-screen ad more time to load while online.
							mLoading.hideLoading(true);
						}
					}, 3000);
				}
			}
		});
	}

	/**
	 * Lays out the whole menu from ratios against a 720-pixel-wide design, so a region of width w
	 * is drawn at SCREENWIDTH * w / 720 and its height keeps the region's aspect ratio.
	 */
	public void attach() {
		isClickButton = false;
		// With binding on, move and up events keep going to the sprite that got the down even
		// after the finger leaves it, which lets each button's move branch cancel the press.
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		mainScene.setOnAreaTouchTraversalFrontToBack();

		// Transparent full-screen container; the background, title bar, icon panel and main
		// buttons hang off it, so their positions are screen positions.
		mRectangle = new Rectangle(0, 0, ConfigScreen.SCREENWIDTH,
				ConfigScreen.SCREENHEIGHT, getVertexBufferObjectManager());
		mRectangle.setColor(Color.TRANSPARENT);
		mainScene.attachChild(mRectangle);

		Sprite bg_SP = new Sprite(0, 0, bg, getVertexBufferObjectManager());
		// Stretched to the exact screen size, so the background does not keep its own aspect
		// ratio.
		bg_SP.setWidth(ConfigScreen.SCREENWIDTH);
		bg_SP.setHeight(ConfigScreen.SCREENHEIGHT);
		mRectangle.attachChild(bg_SP);

		// Example: on a 1080-wide screen a 720 by 82 region gives pWidth 1080 and pHeight 1080 *
		// 82 / 720 = 123, a bar across the full width at the top.
		float pWidth = ConfigScreen.SCREENWIDTH * txtArt.getWidth() / 720;
		float pHeight = pWidth * txtArt.getHeight() / txtArt.getWidth();
		float pX = ConfigScreen.SCREENWIDTH / 2 - pWidth / 2;
		float pY = 0;
		Sprite txtArt_SP = new Sprite(pX, pY, pWidth, pHeight, txtArt,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					UtilLib.nextMyListAppOnGooglePlay(StartScene.this,
							Config.DEVELOPER);
				}
				return true;
			}
		};
		mRectangle.attachChild(txtArt_SP);
		mainScene.registerTouchArea(txtArt_SP);

		pWidth = ConfigScreen.SCREENWIDTH * btnSetting.getWidth() / 720;
		pHeight = pWidth * btnSetting.getHeight() / btnSetting.getWidth();
		pX = 5;
		// The corner buttons are children of the title bar, so this y centres them vertically
		// inside the bar, in the bar's own coordinates.
		pY = txtArt_SP.getHeight() / 2 - pHeight / 2;
		Sprite btnSetting_SP = new Sprite(pX, pY, pWidth, pHeight, btnSetting,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Shrinks to 0.8 on press; isUp = true arms the action for the coming up
					// event.
					animation(this, 1f, 0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					if (isUp) {
						animation(this, 0.8f, 1f);
						MyLibUtil.handlerDoWork(new IHandler() {
							
							@Override
							public void doWork() {
								DialogAbout mDialogAbout = new DialogAbout(StartScene.this);
								mDialogAbout.show();
							}
						});
						
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					// A drag closer than 1 pixel to the edge or outside counts as leaving the
					// button: it is scaled back and disarmed, so the later up does nothing.
					if (pTouchAreaLocalX < 1
							|| pTouchAreaLocalX > (this.getWidth() - 1)
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > (this.getHeight() - 1)) {
						if (isUp) {
							animation(this, 0.8f, 1f);

						}
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {
				}
				return true;
			}
		};
		mainScene.registerTouchArea(btnSetting_SP);
		txtArt_SP.attachChild(btnSetting_SP);

		pWidth = ConfigScreen.SCREENWIDTH * btnGift.getWidth() / 720;
		pHeight = pWidth * btnGift.getHeight() / btnGift.getWidth();
		// Right-aligned with a 5-pixel margin, mirroring the settings button's 5-pixel left
		// margin.
		pX = ConfigScreen.SCREENWIDTH - pWidth - 5;
		pY = txtArt_SP.getHeight() / 2 - pHeight / 2;
		Sprite btnGift_SP = new Sprite(pX, pY, pWidth, pHeight, btnGift,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					animation(this, 1f, 0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					if (isUp) {
						animation(this, 0.8f, 1f);
						UtilLib.nextMyListAppOnGooglePlay(StartScene.this,
								Config.DEVELOPER);
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1
							|| pTouchAreaLocalX > (this.getWidth() - 1)
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > (this.getHeight() - 1)) {
						if (isUp) {
							animation(this, 0.8f, 1f);

						}
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {
				}
				return true;
			}
		};
		mainScene.registerTouchArea(btnGift_SP);
		txtArt_SP.attachChild(btnGift_SP);

		// Example: on a screen with density 3 this is 150 pixels.
		PH_ADMOB = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
				getResources().getDisplayMetrics());

		pWidth = ConfigScreen.SCREENWIDTH * bgApp.getWidth() / 720;
		pHeight = pWidth * bgApp.getHeight() / bgApp.getWidth();
		pX = ConfigScreen.SCREENWIDTH / 2 - pWidth / 2;
		// The icon panel sits directly above the banner strip.
		pY = ConfigScreen.SCREENHEIGHT - PH_ADMOB - pHeight;
		bgApp_SP = new Sprite(pX, pY, pWidth, pHeight, bgApp,
				getVertexBufferObjectManager());
		mRectangle.attachChild(bgApp_SP);

		// Free vertical space between the title bar's bottom edge and the panel's top. Example:
		// height 1920, strip 150, bar bottom 123, panel 718.5 gives DISTANCE 928.5.
		float DISTANCE = ConfigScreen.SCREENHEIGHT
				- PH_ADMOB
				- (txtArt_SP.getY() + txtArt_SP.getHeight())
				- bgApp_SP.getHeight();
		float pY_Start = txtArt_SP.getY() + txtArt_SP.getHeight();

		pWidth = ConfigScreen.SCREENWIDTH * btnStart.getWidth() / 720;
		pHeight = pWidth * btnStart.getHeight() / btnStart.getWidth();
		pX = ConfigScreen.SCREENWIDTH / 4 - pWidth / 2;
		// Start and Album centres sit a quarter of DISTANCE below the bar (123 + 232.1 = 355.1 in
		// the example), at a quarter and three quarters of the screen width.
		pY = DISTANCE / 4 + pY_Start - pHeight / 2;
		Sprite btnStart_SP = new Sprite(pX, pY, pWidth, pHeight, btnStart,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Returning false while blocked lets the touch fall through to whatever lies below
				// in the traversal.
				if (isClickButton)
					return false;
				if (pSceneTouchEvent.isActionDown()) {
					animation(this, 1f, 0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					if (isUp) {
						// Set before the activity starts so no later up can launch it again until
						// onResume clears the flag.
						isClickButton = true;
						animation(this, 0.8f, 1f);
						nextMainGame();
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1
							|| pTouchAreaLocalX > (this.getWidth() - 1)
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > (this.getHeight() - 1)) {
						if (isUp) {
							animation(this, 0.8f, 1f);

						}
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {
				}
				return true;
			}
		};
		mainScene.registerTouchArea(btnStart_SP);
		mRectangle.attachChild(btnStart_SP);

		// pWidth and pHeight still hold Start's size, so Album is drawn at Start's size, not from
		// its own region's size.
		pX = ConfigScreen.SCREENWIDTH / 2 + ConfigScreen.SCREENWIDTH / 4
				- pWidth / 2;
		pY = DISTANCE / 4 + pY_Start - pHeight / 2;
		Sprite btnAlbum_SP = new Sprite(pX, pY, pWidth, pHeight, btnAlbum,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (isClickButton)
					return false;
				if (pSceneTouchEvent.isActionDown()) {
					animation(this, 1f, 0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					if (isUp) {
						isClickButton = true;
						animation(this, 0.8f, 1f);
						nextMyPhoto();
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1
							|| pTouchAreaLocalX > (this.getWidth() - 1)
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > (this.getHeight() - 1)) {
						if (isUp) {
							animation(this, 0.8f, 1f);
						}
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {
				}
				return true;
			}
		};
		mainScene.registerTouchArea(btnAlbum_SP);
		mRectangle.attachChild(btnAlbum_SP);

		pX = ConfigScreen.SCREENWIDTH / 2 - pWidth / 2;
		// More is centred horizontally at three quarters of DISTANCE below the bar (123 + 696.4 =
		// 819.4 in the example).
		pY = DISTANCE / 2 + pY_Start + DISTANCE / 4 - pHeight / 2;
		Sprite btnMore_SP = new Sprite(pX, pY, pWidth, pHeight, btnMore,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (isClickButton)
					return false;
				if (pSceneTouchEvent.isActionDown()) {
					animation(this, 1f, 0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					// Resets scale at once on every up, before the short scale animation, and
					// unlike Start and Album it leaves isClickButton unset.
					this.setScale(1f);
					if (isUp) {
						animation(this, 0.8f, 1f);
						UtilLib.nextMyListAppOnGooglePlay(StartScene.this,
								Config.DEVELOPER);
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1
							|| pTouchAreaLocalX > (this.getWidth() - 1)
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > (this.getHeight() - 1)) {
						if (isUp) {
							animation(this, 0.8f, 1f);
						}
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {
				}
				return true;
			}
		};
		mainScene.registerTouchArea(btnMore_SP);
		mRectangle.attachChild(btnMore_SP);

		addButtonTop();

	}

	/**
	 * Places TOTAL_APPS icon sprites as children of the icon panel, so all positions are relative
	 * to the panel; each opens details for the package name at the same index.
	 */
	public void addButtonTop() {
		String[] mArrApp_Str = {
				"com.PrilaTra.beachframe.beachcollage.photoframe",
				"com.PrilaTra.birdframe.birdcollage.photoframe",
				"com.PrilaTra.picture.grid.frame",
				"com.PrilaTra.grid.picture.collage",
				"com.PrilaTra.forestframe.forestcollage.photoframe",
				"com.PrilaTra.photo.collage.frame",
				"com.PrilaTra.hill.frame",
				"com.PrilaTra.grid.frame.collage",
				"com.PrilaTra.oceanframe.oceancollage.photoframe",
				"com.PrilaTra.picture.grid.art.frame",
				"com.PrilaTra.rose.flower.frame",
				"com.PrilaTra.seaframe.seacollage.photoframe",
				"com.PrilaTra.summer.frame.collage",
				"com.PrilaTra.grid.frame.collage",
				"com.PrilaTra.waterfallframe.waterfallcollage.photoframe" };

		Sprite mArrApp_SP[] = new Sprite[TOTAL_APPS];

		float pWidth = ConfigScreen.SCREENWIDTH * mArrApp[0].getWidth() / 720;
		float pHeight = pWidth * mArrApp[0].getHeight() / mArrApp[0].getWidth();
		// Rows are separated by DISTANCE_APP / 2, that is a twentieth of the icon height, and
		// columns by a sixth of the icon width.
		float DISTANCE_APP = pHeight / 10;
		float DIS_WITH = pWidth / 6;

		float pY_CenterApp = bgApp_SP.getHeight() / 2 - pHeight / 2;
		// Centres a row of five icons with four gaps. Example: pWidth 180 and gap 30 give a row of
		// 1020, so on a 1080-wide panel the first icon starts at x 30.
		float pX_Start = (bgApp_SP.getWidth() - 5 * pWidth - 4 * DIS_WITH) / 2;
		float pY_Start = pY_CenterApp - pHeight - DISTANCE_APP / 2;

		// app icons are laid out in three rows of five
		float pX = pX_Start;
		float pY = pY_Start;
		for (int i = 0; i < TOTAL_APPS; i++) {
			// Captured as final so each sprite's listener keeps its own index into the
			// package-name array.
			final int index = i;
			mArrApp_SP[i] = new Sprite(pX, pY, pWidth, pHeight, mArrApp[i],
					getVertexBufferObjectManager()) {
				boolean isUp = true;

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						animation(this, 1f, 0.8f);
						isUp = true;
					} else if (pSceneTouchEvent.isActionUp()) {
						if (isUp) {
							animation(this, 0.8f, 1f);
							UtilLib.showDetailApp(StartScene.this,
									mArrApp_Str[index]);
						}
					} else if (pSceneTouchEvent.isActionMove()) {
						if (pTouchAreaLocalX < 1
								|| pTouchAreaLocalX > (this.getWidth() - 1)
								|| pTouchAreaLocalY < 1
								|| pTouchAreaLocalY > (this.getHeight() - 1)) {
							if (isUp) {
								animation(this, 0.8f, 1f);

							}
							isUp = false;
						}
					} else if (pSceneTouchEvent.isActionOutside()) {
					}
					return true;
				}
			};
			// Advances to the next column; after the fifth and tenth icons the x and y below are
			// reset to start the second and third rows.
			pX = mArrApp_SP[i].getX() + pWidth + DIS_WITH;
			if (i == 4) {
				pX = pX_Start;
				pY = pY_CenterApp;
			}
			if (i == 9) {
				pX = pX_Start;
				pY = pY_CenterApp + pHeight + DISTANCE_APP / 2;
			}
			bgApp_SP.attachChild(mArrApp_SP[i]);
			mainScene.registerTouchArea(mArrApp_SP[i]);
		}
	}

	/**
	 * Scales over 0.05 seconds; each call registers a new modifier on the sprite rather than
	 * replacing the last one.
	 */
	public void animation(Sprite mSprite, float start, float end) {

		float pDuration = 0.05f;

		ScaleModifier mScaleModifier = new ScaleModifier(pDuration, start, end);

		mSprite.registerEntityModifier(mScaleModifier);
	}

	public void rotateButton(Sprite mSprite, float pFromRotation,
			float pToRotation) {
		// Pivots around the sprite's bottom edge, swinging 4 seconds each way and looping forever.
		mSprite.setRotationCenterY(mSprite.getHeight());
		float pDuration = 4f;
		RotationModifier mRotationModifier = new RotationModifier(pDuration,
				pFromRotation, pToRotation);
		RotationModifier mRotationModifier1 = new RotationModifier(pDuration,
				pToRotation, pFromRotation);
		SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(
				mRotationModifier, mRotationModifier1);
		LoopEntityModifier mLoopEntityModifier = new LoopEntityModifier(
				mSequenceEntityModifier);
		mSprite.registerEntityModifier(mLoopEntityModifier);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Returning from a launched screen unblocks the Start, Album and More buttons.
		isClickButton = false;
	}

	ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
	Loading mLoading;
	DialogMoreAppViewPage mDialogMoreAppViewPage;

	@Override
	public void createResources() {
		// Collects every atlas created here through loadTextureRegion.
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
		bg = loadTextureRegion("menu/", "bg.png", 720, 1280,
				mListBitmapTextureAtlas);
		btnStart = loadTextureRegion("menu/", "btnStart.png", 256, 256,
				mListBitmapTextureAtlas);
		btnAlbum = loadTextureRegion("menu/", "btnAlbum.png", 276, 258,
				mListBitmapTextureAtlas);
		btnMore = loadTextureRegion("menu/", "btnMore.png", 256, 231,
				mListBitmapTextureAtlas);
		btnSetting = loadTextureRegion("menu/", "btnMenu.png", 68, 54,
				mListBitmapTextureAtlas);
		btnGift = loadTextureRegion("menu/", "btnGift.png", 71, 65,
				mListBitmapTextureAtlas);
		txtArt = loadTextureRegion("menu/", "txtArt.png", 720, 82,
				mListBitmapTextureAtlas);
		bgApp = loadTextureRegion("menu/", "bgApp.png", 720, 479,
				mListBitmapTextureAtlas);

		mArrApp = new ITextureRegion[TOTAL_APPS];
		for (int i = 0; i < mArrApp.length; i++) {
			// Loads app1.png through app15.png, so icon file numbers are one above their grid
			// index.
			mArrApp[i] = loadTextureRegion("menu/", "app" + (i + 1) + ".png",
					120, 120, mListBitmapTextureAtlas);
		}

	}

	public void nextMainGame() {
		Intent mIntent = new Intent(StartScene.this, SelectFrame.class);
		startActivity(mIntent);
		// Starting the frame screen also counts toward the Album ad cycle.
		demShowAdsMyPhoto++;
	}

	public void nextMyPhoto() {
		demShowAdsMyPhoto++;
		// An ad is shown when the counter is odd after the increment. Example: from 1, Album gives
		// 2 with no ad and a second Album gives 3 with an ad; Start then Album goes 2 then 3, with
		// an ad.
		if (demShowAdsMyPhoto % 2 != 0) {
			MyLibUtil.showAdMobFullBanner();
		}
		Intent mIntent = new Intent(StartScene.this, MyPhoto.class);
		startActivity(mIntent);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so Back shows the dialog and does not leave this
		// screen by itself.
		mDialogMoreAppViewPage.show();

	}
}
