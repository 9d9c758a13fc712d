/*
 * Fills a three-column grid of square cells with frame images read from the assets, numbered from
 * 1, and on a tap hands the frame number to the hosting SelectFrame through nextMainGame. The host
 * activity is the context for every view and for each asset read.
 */
package com.PrilaTra.grid.camera.photo.collage;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSelectFrame extends Fragment {
	/**
	 * Set again from getActivity in onCreateView, so the host must be a SelectFrame whichever
	 * constructor ran.
	 */
	SelectFrame mSelectFrame;

	public FragmentSelectFrame() {
	}

	public FragmentSelectFrame(SelectFrame pSelectFrame) {
		this.mSelectFrame = pSelectFrame;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A fragment restored by the framework is built with no argument.
		mSelectFrame = (SelectFrame) getActivity();
		// Three columns of a third of the screen width each give square cells that span the width.
		final int mSize = ConfigScreen.SCREENWIDTH / 3;
		GridView mGridView = new GridView(mSelectFrame);
		mGridView.setNumColumns(3);
		mGridView.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				// One cell for each asset from 1.png to 120.png under Config.FOLDER_FRAME.
				return 120;
			}

			@Override
			public Object getItem(int pPosition) {
				return null;
			}

			@Override
			public long getItemId(int pPosition) {
				return pPosition;
			}

			@Override
			public View getView(int pPosition, View pView, ViewGroup pParent) {
				ImageView mImageView = (ImageView) pView;
				if (mImageView == null) {
					mImageView = new ImageView(mSelectFrame);
					mImageView.setLayoutParams(new AbsListView.LayoutParams(mSize, mSize));
				}
				// Cleared first, so a recycled cell does not keep the previous image; if the asset
				// cannot be opened, the cell stays blank.
				mImageView.setImageBitmap(null);
				try {
					// Position 0 reads asset 1, so the asset number is the same frame number that
					// a tap sends.
					InputStream mInputStream = mSelectFrame.getAssets().open(Config.FOLDER_FRAME + (pPosition + 1) + ".png");
					mImageView.setImageBitmap(BitmapFactory.decodeStream(mInputStream));
					mInputStream.close();
				} catch (IOException e) {
				}
				return mImageView;
			}
		});
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> pParent, View pView, int pPosition, long pId) {
				// Positions count from 0 and frames from 1: the first cell sends 1.
				mSelectFrame.nextMainGame(pPosition + 1);
			}
		});
		return mGridView;
	}
}
