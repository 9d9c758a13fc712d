/*
 * Lists the .png and .jpg files in Config.PATH_FILE_ROOT, sorted by path, as square thumbnails for
 * MyPhoto. A tap opens the image through MyPhoto. A long press toggles the path in a delete set,
 * which tints the cell and tells MyPhoto whether to show the trash control. getListFileDelete
 * hands out that same set.
 */
package com.PrilaTra.grid.camera.photo.collage.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.PrilaTra.grid.camera.photo.collage.Config;
import com.PrilaTra.grid.camera.photo.collage.MyPhoto;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class AdapterMyPhoto extends BaseAdapter {
	MyPhoto mMyPhoto;
	ArrayList<String> mListPath = new ArrayList<String>();
	/**
	 * Paths marked by long press; each path is in it at most once.
	 */
	ArrayList<String> mListFileDelete = new ArrayList<String>();
	int mSize;

	public AdapterMyPhoto(MyPhoto pMyPhoto) {
		this.mMyPhoto = pMyPhoto;
		// Each thumbnail's side is a third of the screen width.
		mSize = pMyPhoto.getResources().getDisplayMetrics().widthPixels / 3;
		File[] mFiles = new File(Config.PATH_FILE_ROOT).listFiles();
		// listFiles gives null for a missing or unreadable folder, and the grid is then empty.
		if (mFiles != null) {
			for (File mFile : mFiles) {
				// Lowercased, so ".PNG" and ".JPG" match too.
				String mName = mFile.getName().toLowerCase();
				if (mName.endsWith(".png") || mName.endsWith(".jpg")) {
					mListPath.add(mFile.getPath());
				}
			}
		}
		// String order: "Photo10" comes before "Photo2".
		Collections.sort(mListPath);
	}

	/**
	 * Halves the sample size while the image stays at least pSize on its longer side.
	 */
	public static Bitmap decodeFile(String pPath, int pSize) {
		BitmapFactory.Options mOptions = new BitmapFactory.Options();
		mOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pPath, mOptions);
		int mMax = Math.max(mOptions.outWidth, mOptions.outHeight);
		mOptions.inJustDecodeBounds = false;
		mOptions.inSampleSize = 1;
		// Example: a 4000-pixel side with pSize 360 doubles past 2 and 4 to 8 (4000 / 16 = 250
		// would fall under 360), so it is read at 500.
		while (mMax / (mOptions.inSampleSize * 2) >= pSize) {
			mOptions.inSampleSize *= 2;
		}
		return BitmapFactory.decodeFile(pPath, mOptions);
	}

	@Override
	public int getCount() {
		return mListPath.size();
	}

	@Override
	public Object getItem(int pPosition) {
		return mListPath.get(pPosition);
	}

	@Override
	public long getItemId(int pPosition) {
		return pPosition;
	}

	@Override
	public View getView(final int pPosition, View pView, ViewGroup pParent) {
		ImageView mImageView = (ImageView) pView;
		if (mImageView == null) {
			mImageView = new ImageView(mMyPhoto);
			mImageView.setLayoutParams(new AbsListView.LayoutParams(mSize, mSize));
			mImageView.setPadding(8, 8, 8, 8);
			mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		final String mPath = mListPath.get(pPosition);
		// Decoded again on each bind, at roughly the cell size.
		mImageView.setImageBitmap(decodeFile(mPath, mSize));
		// Recycled views get their tint reset for the path they now show.
		showSelect(mImageView, mPath);
		// Listeners are replaced on each bind, so they act on the path this view now shows.
		mImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMyPhoto.showDialogShowImage(pPosition, mPath);
			}
		});
		mImageView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// remove gives false when the path was not marked, so one long press marks it and
				// the next unmarks it.
				if (!mListFileDelete.remove(mPath)) {
					mListFileDelete.add(mPath);
				}
				showSelect(v, mPath);
				// The trash control shows while at least one path is marked.
				mMyPhoto.setVisiableTrash(mListFileDelete.isEmpty() ? View.GONE : View.VISIBLE);
				return true;
			}
		});
		return mImageView;
	}

	// A selected photo gets a blue frame (the padding shows the background).
	void showSelect(View pView, String pPath) {
		pView.setBackgroundColor(mListFileDelete.contains(pPath) ? 0xFF2196F3 : Color.TRANSPARENT);
	}

	public ArrayList<String> getListFileDelete() {
		return mListFileDelete;
	}
}
