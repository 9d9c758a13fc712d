package com.PrilaTra.grid.camera.photo.collage;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.PrilaTra.grid.camera.photo.collage.myinterface.ILoading;

/**
 * Full-screen loading view over the activity's content. It fades in or out (at once when
 * pAnimation is false) and tells mILoading when the show or the hide has ended.
 */
public class Loading {
	TextView mView;
	ILoading mILoading;

	public Loading(Activity mActivity) {
		mView = new TextView(mActivity);
		mView.setText("Loading...");
		mView.setTextColor(Color.WHITE);
		mView.setGravity(Gravity.CENTER);
		mView.setBackgroundColor(Color.rgb(38, 41, 48));
		mView.setVisibility(View.GONE);
		mActivity.addContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void showLoading(boolean pAnimation) {
		mView.setAlpha(0);
		mView.setVisibility(View.VISIBLE);
		mView.animate().alpha(1).setDuration(pAnimation ? 500 : 0).withEndAction(new Runnable() {
			@Override
			public void run() {
				mILoading.showLoadingCompleted();
			}
		});
	}

	public void hideLoading(boolean pAnimation) {
		mView.animate().alpha(0).setDuration(pAnimation ? 500 : 0).withEndAction(new Runnable() {
			@Override
			public void run() {
				mView.setVisibility(View.GONE);
				mILoading.closeLoadingCompleted();
			}
		});
	}

	public void setmILoading(ILoading mILoading) {
		this.mILoading = mILoading;
	}
}
