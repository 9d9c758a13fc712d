/*
 * Shows a grid of photos whose adapter is built from the hosting MyPhoto activity each time the
 * view is created.
 */
package com.PrilaTra.grid.camera.photo.collage;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.PrilaTra.grid.camera.photo.collage.adapter.AdapterMyPhoto;

public class FragmentMyPhoto extends Fragment implements View.OnClickListener{
	GridView gridView;
	AdapterMyPhoto mAdapterMyPhoto;
	MyPhoto mMyPhoto ;
	
	/**
	 * The passed activity is kept only until onCreateView, which reassigns it from getActivity().
	 */
	public FragmentMyPhoto(MyPhoto mMyPhoto) {
		this.mMyPhoto = mMyPhoto;
	}
	
	// Used by the framework when it rebuilds the fragment from saved state.
	public FragmentMyPhoto() {
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);
		// Taken from the host rather than the constructor argument so a fragment rebuilt by the
		// framework still gets it; the cast requires a MyPhoto host.
		mMyPhoto = (MyPhoto) getActivity();
		mAdapterMyPhoto = new AdapterMyPhoto(mMyPhoto);
		gridView.setAdapter(mAdapterMyPhoto);
		return v;
	}
	@Override
	public void onClick(View v) {
	}
	
	//get set
	public AdapterMyPhoto getmAdapterMyPhoto() {
		return mAdapterMyPhoto;
	}
	public void setmAdapterMyPhoto(AdapterMyPhoto mAdapterMyPhoto) {
		this.mAdapterMyPhoto = mAdapterMyPhoto;
	}
	
}
