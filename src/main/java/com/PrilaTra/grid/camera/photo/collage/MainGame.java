/*
 * Runs the collage editor on AndEngine: onCreate reads the frame and cell count from the intent,
 * and createScene builds the bars and the square collage area, then calls changeFrame to load the
 * frame and lay out the cells. Photos from the camera or gallery and new frames from SelectFrame
 * all come back through onActivityResult. addPhoto puts each photo into a cell as a draggable
 * ItemEditor. capture rebuilds the same layers in software through getCollageBitmap and saves or
 * shares the PNG. mClipSelect is shared: touching a cell or photo sets it, changeFrame clears it,
 * and addPhoto reads it.
 */
package com.PrilaTra.grid.camera.photo.collage;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;
import admob.libs.myinterface.IHandler;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.PrilaTra.grid.camera.photo.collage.components.RectangleBottom;
import com.PrilaTra.grid.camera.photo.collage.components.RectangleClip;
import com.PrilaTra.grid.camera.photo.collage.components.RectangleFrame;
import com.PrilaTra.grid.camera.photo.collage.components.RectangleOver;
import com.PrilaTra.grid.camera.photo.collage.components.RectangleToolsSprite;
import com.PrilaTra.grid.camera.photo.collage.components.RectangleTop;
import com.PrilaTra.grid.camera.photo.collage.myinterface.IBitmap;
import com.PrilaTra.grid.camera.photo.collage.myinterface.ISaveCrop;
import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/**
 * The collage editor: the top bar, the square collage area between the bars (the cells with
 * their photos, the overlay and the frame on top) and the bottom bar with its tools bar.
 */
public class MainGame extends BaseGame {
	// The request codes of the camera and the gallery are their places in the choice dialog.
	static final int REQUEST_CAMERA = 0, REQUEST_GALLERY = 1, REQUEST_FRAME = 2;
	/**
	 * The current frame number and cell count; they also serve as fallbacks when a SelectFrame
	 * result lacks its extras.
	 */
	int mPosition, mNumberClip;
	RectangleTop mRectangleTop;
	RectangleBottom mRectangleBottom;
	RectangleToolsSprite mRectangleToolsSprite;
	Rectangle mRectangleCollage, mRectangleLayerClip;
	RectangleOver mRectangleOver;
	RectangleFrame mRectangleFrame;
	ArrayList<RectangleClip> mListClip = new ArrayList<RectangleClip>();
	/**
	 * Null until a cell or photo is touched, and null again after each changeFrame.
	 */
	RectangleClip mClipSelect;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		// Both default to 1 when the starting intent carries no extras.
		mPosition = getIntent().getIntExtra("position", 1);
		mNumberClip = getIntent().getIntExtra("numberClip", 1);
		super.onCreate(pSavedInstanceState);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		ConfigScreen.ini(this);
		// The camera spans the screen in pixels, so scene coordinates are screen pixels.
		mCamera = new Camera(0, 0, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT);
		mEngineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT), mCamera);
		return mEngineOptions;
	}

	@Override
	public void createResources() {
		// Each component loads its own textures when it is attached.
	}

	@Override
	public void createScene() {
		// With binding on down, the area touched first keeps getting the move and up events even
		// after the finger leaves it; BaseButton's move-out cancel and photo dragging rely on
		// this.
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		mainScene.setOnAreaTouchTraversalFrontToBack();
		VertexBufferObjectManager mVertexBufferObjectManager = getVertexBufferObjectManager();
		// Example: on a 1080x1920 screen the bars are 1080*100/720 = 150 high and pSize =
		// min(1080, 1920 - 300) = 1080, so the collage sits at (0, 150 + 540/2 = 420).
		float pWidth = ConfigScreen.SCREENWIDTH, pHeight = ConfigScreen.SCREENHEIGHT;
		// Both bars are as high as their 720x100 image at the screen width.
		float pHeightBar = pWidth * 100 / 720, pSize = Math.min(pWidth, pHeight - 2 * pHeightBar);

		mRectangleTop = new RectangleTop(this, mainScene, 0, 0, pWidth, pHeightBar, mVertexBufferObjectManager);
		mainScene.attachChild(mRectangleTop);

		// The cells have a layer of their own, so cells laid out again stay under the overlay and
		// the frame.
		mRectangleCollage = new Rectangle((pWidth - pSize) / 2, pHeightBar + (pHeight - 2 * pHeightBar - pSize) / 2,
				pSize, pSize, mVertexBufferObjectManager);
		// Transparent, so an empty cell stays transparent in the saved PNG.
		mRectangleCollage.setColor(Color.TRANSPARENT);
		mainScene.attachChild(mRectangleCollage);
		// Same origin and size as the collage, so cell coordinates are local to the collage
		// square.
		mRectangleLayerClip = new Rectangle(0, 0, pSize, pSize, mVertexBufferObjectManager);
		mRectangleLayerClip.setColor(Color.TRANSPARENT);
		mRectangleCollage.attachChild(mRectangleLayerClip);
		mRectangleOver = new RectangleOver(this, mainScene, 0, 0, pSize, pSize, mVertexBufferObjectManager);
		// A light veil, so the photos still show through it.
		mRectangleOver.setAlpha(0.3f);
		// Hidden until clickButtonOverlay shows it.
		mRectangleOver.setVisible(false);
		mRectangleCollage.attachChild(mRectangleOver);
		mRectangleFrame = new RectangleFrame(this, mainScene, 0, 0, pSize, pSize, mVertexBufferObjectManager);
		// Attached last, so the frame draws above the overlay and both draw above the cell layer.
		mRectangleCollage.attachChild(mRectangleFrame);

		mRectangleBottom = new RectangleBottom(this, mainScene, 0, pHeight - pHeightBar, pWidth, pHeightBar,
				mVertexBufferObjectManager);
		mainScene.attachChild(mRectangleBottom);
		// Photos hand their ItemEditor to this tools bar when touched.
		mRectangleToolsSprite = mRectangleBottom.mRectangleToolsSprite;

		// The first layout uses the values read from the intent.
		changeFrame(mPosition, mNumberClip);
	}

	/**
	 * Shows frame pPosition and lays out pNumberClip cells in ceil(sqrt(n)) columns over the
	 * collage area; the old cells go with their photos.
	 */
	void changeFrame(int pPosition, int pNumberClip) {
		// Kept so a later SelectFrame result missing an extra keeps the current value.
		mPosition = pPosition;
		mNumberClip = pNumberClip;
		// RectangleFrame makes its own texture of the bitmap, so the one that loads it goes at once.
		ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
		mRectangleFrame.reLoad(loadTextureRegion(Config.FOLDER_FRAME, pPosition + ".png", 360, 360,
				mListBitmapTextureAtlas).getBitmap());
		// get(0) is the atlas that loadTextureRegion put in the list; the frame no longer needs it
		// once reLoad has its bitmap.
		mListBitmapTextureAtlas.get(0).unload();

		// Each old cell loses its photos, then its touch area, and only then leaves the scene, so
		// no touch reaches a detached cell.
		for (RectangleClip mClip : mListClip) {
			removePhotos(mClip);
			mainScene.unregisterTouchArea(mClip);
			removeEntity(mClip);
		}
		mListClip.clear();
		// Reset because it could point at a cell just removed.
		mClipSelect = null;

		// Columns are ceil(sqrt(n)) and rows a ceiling division: 3 cells give 2 columns and (3 +
		// 1) / 2 = 2 rows, 20 give 5 columns and 24 / 5 = 4 rows, and 1 gives a single cell.
		int mColumns = (int) Math.ceil(Math.sqrt(pNumberClip)), mRows = (pNumberClip + mColumns - 1) / mColumns;
		// With 3 cells on a 1080 square, each cell is 540x540 and the last row has one empty slot.
		float pWidth = mRectangleCollage.getWidth() / mColumns, pHeight = mRectangleCollage.getHeight() / mRows;
		for (int i = 0; i < pNumberClip; i++) {
			// Column is i % mColumns and row is i / mColumns: cell 2 of 3 lands at (0, 540).
			RectangleClip mClip = new RectangleClip(this, mainScene, (i % mColumns) * pWidth, (i / mColumns) * pHeight,
					pWidth, pHeight, getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// The touched cell becomes the target of the next photo; true ends the touch
					// there.
					mClipSelect = this;
					return true;
				}
			};
			mListClip.add(mClip);
			mRectangleLayerClip.attachChild(mClip);
			// Photos are registered after their cells, so front-to-back traversal asks a photo
			// before the cell below it.
			mainScene.registerTouchArea(mClip);
		}
	}

	void removePhotos(RectangleClip pClip) {
		// Always child 0, because each detach shrinks the list; every child is taken to be an
		// ItemEditor.
		while (pClip.getChildCount() > 0) {
			ItemEditor mItemEditor = (ItemEditor) pClip.getChildByIndex(0);
			mainScene.unregisterTouchArea(mItemEditor);
			removeEntity(mItemEditor);
			// Unload frees the photo's texture atlas once it is off the scene.
			mItemEditor.unload();
		}
	}

	/**
	 * Puts pBitmap into the cell last touched, else the first empty one (else the first), in place
	 * of the photo there. It covers its cell and is centred in it.
	 */
	void addPhoto(Bitmap pBitmap) {
		// Cell choice: the one touched last, else the first empty one; with none touched and cell
		// 0 full, a photo goes to cell 1.
		RectangleClip mClip = mClipSelect;
		for (int i = 0; mClip == null && i < mListClip.size(); i++) {
			if (mListClip.get(i).getChildCount() == 0) {
				mClip = mListClip.get(i);
			}
		}
		if (mClip == null) {
			// Every cell holds a photo and none was touched, so cell 0 gets its photo replaced.
			mClip = mListClip.get(0);
		}
		// Cleared first, so each cell holds at most one photo.
		removePhotos(mClip);
		// The atlas is exactly the size of the bitmap it holds.
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), pBitmap.getWidth(),
				pBitmap.getHeight(), BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);
		// The cell's index, as text, goes into the editor with the clipping type.
		ItemEditor mItemEditor = new ItemEditor(this, pBitmap, Constant.TYPE_CLIPING, "" + mListClip.indexOf(mClip), 0, 0,
				mBitmapTextureAtlas, BitmapTextureAtlasTextureRegionFactory.createFromSource(mBitmapTextureAtlas,
						RectangleFrame.getAtlasBitmap(pBitmap.getWidth(), pBitmap.getHeight(), pBitmap), 0, 0),
				getVertexBufferObjectManager()) {
			// The last scene touch point, used to measure each drag step.
			float mTouchX, mTouchY;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// The photo shows only inside its cell, so it is touched only there.
					if (!getParent().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
						// False lets the traversal go on to what lies below.
						return false;
					}
					// The touched photo's cell becomes the target, and the tools bar now acts on
					// this photo.
					mClipSelect = (RectangleClip) getParent();
					mRectangleToolsSprite.mItemEditor = this;
					mRectangleToolsSprite.showRectang();
				} else if (pSceneTouchEvent.isActionMove()) {
					// Moves by the scene distance since the last event: from x 100 to 110, the
					// photo moves 10 to the right.
					setPosition(getX() + pSceneTouchEvent.getX() - mTouchX, getY() + pSceneTouchEvent.getY() - mTouchY);
				}
				// Updated on every event, down included, so the first move is measured from the
				// down point.
				mTouchX = pSceneTouchEvent.getX();
				mTouchY = pSceneTouchEvent.getY();
				return true;
			}
		};
		// The texture is loaded before the photo is attached and shown.
		mBitmapTextureAtlas.load();
		// Cover scale: a 200x100 photo in a 540x540 cell takes max(2.7, 5.4) = 5.4, giving
		// 1080x540 placed at x = -270, y = 0, and the overflow is cut to the cell.
		float mScale = Math.max(mClip.getWidth() / pBitmap.getWidth(), mClip.getHeight() / pBitmap.getHeight());
		mItemEditor.setWidth(pBitmap.getWidth() * mScale);
		mItemEditor.setHeight(pBitmap.getHeight() * mScale);
		mItemEditor.setPosition((mClip.getWidth() - mItemEditor.getWidth()) / 2,
				(mClip.getHeight() - mItemEditor.getHeight()) / 2);
		mClip.attachChild(mItemEditor);
		mainScene.registerTouchArea(mItemEditor);
	}

	public void removeEntity(Entity pEntity) {
		pEntity.detachSelf();
	}

	public void showDialogChooseImage() {
		MyLibUtil.handlerDoWork(new IHandler() {
			@Override
			public void doWork() {
				new AlertDialog.Builder(MainGame.this).setItems(new String[] { "Camera", "Gallery" },
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface pDialog, int pWhich) {
								// pWhich is both the item index and the request code: 0 starts a
								// capture and 1 a gallery pick, matching REQUEST_CAMERA and
								// REQUEST_GALLERY.
								startActivityForResult(pWhich == REQUEST_CAMERA ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
										: new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), pWhich);
							}
						}).show();
			}
		});
	}

	public void nextSelectFrame() {
		Intent mIntent = new Intent(this, SelectFrame.class);
		mIntent.putExtra("action", "frame");
		// The chosen frame comes back under REQUEST_FRAME with position and numberClip extras.
		startActivityForResult(mIntent, REQUEST_FRAME);
	}

	@Override
	protected void onActivityResult(int pRequestCode, int pResultCode, Intent pData) {
		super.onActivityResult(pRequestCode, pResultCode, pData);
		// A cancel or an empty result changes nothing, so the collage stays as it was.
		if (pResultCode != RESULT_OK || pData == null) {
			return;
		}
		if (pRequestCode == REQUEST_FRAME) {
			// Missing extras keep the current frame and cell count.
			changeFrame(pData.getIntExtra("position", mPosition), pData.getIntExtra("numberClip", mNumberClip));
		} else if (pRequestCode == REQUEST_CAMERA) {
			// A capture intent with no output file returns a small bitmap under the "data" extra.
			addPhoto((Bitmap) pData.getExtras().get("data"));
		} else if (pRequestCode == REQUEST_GALLERY) {
			try {
				// Large images are read at a power-of-two fraction, at most 1024 pixels a side.
				BitmapFactory.Options mOptions = new BitmapFactory.Options();
				mOptions.inJustDecodeBounds = true;
				decode(pData.getData(), mOptions);
				mOptions.inSampleSize = 1;
				// Example: a 4000x3000 image gives 4000, then 2000, then 1000 at inSampleSize 4,
				// so it is read as 1000x750.
				while (Math.max(mOptions.outWidth, mOptions.outHeight) / mOptions.inSampleSize > 1024) {
					mOptions.inSampleSize *= 2;
				}
				mOptions.inJustDecodeBounds = false;
				addPhoto(decode(pData.getData(), mOptions));
			} catch (IOException e) {
				// A failed read leaves the collage unchanged.
				e.printStackTrace();
			}
		}
	}

	Bitmap decode(Uri pUri, BitmapFactory.Options pOptions) throws IOException {
		// A new stream for each call, because the bounds pass has already read the first one.
		InputStream mInputStream = getContentResolver().openInputStream(pUri);
		Bitmap mBitmap = BitmapFactory.decodeStream(mInputStream, null, pOptions);
		mInputStream.close();
		return mBitmap;
	}

	public boolean clickButtonOverlay() {
		mRectangleOver.setVisible(!mRectangleOver.isVisible());
		// The new state is returned so the caller can reflect it.
		return mRectangleOver.isVisible();
	}

	/**
	 * Composes the collage and writes it as PNG: pFileName in Config.PATH_FILE_ROOT ("SAVE"), or
	 * the share file that a share intent then sends ("SHARE").
	 */
	public void capture(final String pFileName, final String pType, final IBitmap mIBitmap, final ISaveCrop mISaveCrop) {
		MyLibUtil.handlerDoWork(new IHandler() {
			@Override
			public void doWork() {
				MyLibUtil.showLoading(MainGame.this);
				MyLibUtil.doBackGround(new IDoBackGround() {
					Bitmap mBitmap;
					// The path is fixed when the job is created: the temporary share file for
					// "SHARE", else the named file under the root folder.
					String mPath = pType.equals("SHARE") ? Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE
							: Config.PATH_FILE_ROOT + pFileName;

					@Override
					public void onDoBackGround(boolean isCancelled) {
						// Composes and writes in the background job, off the touch handling.
						mBitmap = getCollageBitmap();
						MyFile.saveFile(mBitmap, mPath);
					}

					@Override
					public void onComplelted() {
						MyLibUtil.hideLoading();
						if (pType.equals("SHARE")) {
							Intent mIntent = new Intent(Intent.ACTION_SEND);
							mIntent.setType("image/png");
							// The share intent points at the file just written, as a file URI.
							mIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(mPath)));
							startActivity(mIntent);
						} else {
							Toast.makeText(MainGame.this, "Saved " + mPath, Toast.LENGTH_SHORT).show();
						}
						// Both callbacks get the composed bitmap, and the save callback also gets
						// the file name.
						if (mIBitmap != null) {
							mIBitmap.onCompleted(mBitmap);
						}
						if (mISaveCrop != null) {
							mISaveCrop.onSave(mBitmap, pFileName);
						}
					}
				});
			}
		});
	}

	/** Each photo cut to its cell, then the overlay if it shows, then the frame. */
	Bitmap getCollageBitmap() {
		// The bitmap is the collage square in pixels, with the width cut to an int.
		int mSize = (int) mRectangleCollage.getWidth();
		Bitmap mBitmap = Bitmap.createBitmap(mSize, mSize, Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(mBitmap);
		Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		for (RectangleClip mClip : mListClip) {
			// Each cell is translated and clipped, so any part of a photo outside its cell is cut,
			// as on screen.
			mCanvas.save();
			mCanvas.translate(mClip.getX(), mClip.getY());
			mCanvas.clipRect(0, 0, mClip.getWidth(), mClip.getHeight());
			for (int i = 0; i < mClip.getChildCount(); i++) {
				ItemEditor mItemEditor = (ItemEditor) mClip.getChildByIndex(i);
				mCanvas.save();
				// The photo's own position, scale and rotation inside its cell.
				mCanvas.concat(mItemEditor.getLocalToParentTransformation());
				// Flips mirror around the photo's centre, so a flipped photo keeps its place.
				mCanvas.scale(mItemEditor.isFlippedHorizontal() ? -1 : 1, mItemEditor.isFlippedVertical() ? -1 : 1,
						mItemEditor.getWidth() / 2, mItemEditor.getHeight() / 2);
				// The whole bitmap is stretched over the photo's unscaled size; the scale comes
				// from the concatenated transformation.
				mCanvas.drawBitmap(mItemEditor.mBitmap, null,
						new RectF(0, 0, mItemEditor.getWidth(), mItemEditor.getHeight()), mPaint);
				mCanvas.restore();
			}
			mCanvas.restore();
		}
		if (mRectangleOver.isVisible()) {
			// The overlay colour covers the whole square, with the alpha the overlay carries.
			mCanvas.drawColor(mRectangleOver.getColor().getARGBPackedInt());
		}
		// The frame is drawn last, stretched over the square, above the photos and overlay.
		mCanvas.drawBitmap(mRectangleFrame.mSprite.getTextureRegion().getBitmap(), null, new RectF(0, 0, mSize, mSize),
				mPaint);
		return mBitmap;
	}

	@Override
	public void onBackPressed() {
		// Back closes the editor with no prompt.
		finish();
	}
}
