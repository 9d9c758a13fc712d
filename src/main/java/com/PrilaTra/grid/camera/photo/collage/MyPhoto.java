/*
 * Activity for browsing saved photos: it hosts a FragmentMyPhoto grid, a top layer with a title
 * and close button, and a trash button that deletes the files the adapter has marked. Deleting
 * runs through MyLibUtil.doBackGround behind a loading view, then the grid fragment is replaced
 * with a new one; closing the top layer and refresh do the same replace. setVisiableTopLayerMain
 * and setTextTitleTopLayerMain pass their change to MyLibUtil.handlerDoWork. Banner and
 * full-screen ads are set up at the end of onCreate.
 */
package com.PrilaTra.grid.camera.photo.collage;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;
import admob.libs.myinterface.IHandler;
import admob.libs.util.UtilActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.PrilaTra.grid.camera.photo.collage.dialog.DialogConfirmDelete;
import com.PrilaTra.grid.camera.photo.collage.dialog.DialogShowImage;
import com.PrilaTra.grid.camera.photo.collage.myinterface.IDialogDelete;

import java.io.File;
import java.util.ArrayList;

public class MyPhoto extends Activity implements View.OnClickListener{
	FragmentMyPhoto mFragmentMyPhoto;
	
	/**
	 * TopLayerMain
	 * */
	RelativeLayout topLayerMain;
	TextView txtTitleTopLayerMain;
	ImageView btnCloseTopLayerMain;
	
	/**
	 * Left Menu
	 * **/
	LinearLayout layoutListMenuLeft;
	
	/**
	 * button
	 * */
	
	ImageView image_trash;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_main_myphoto);
		topLayerMain = 							(RelativeLayout) findViewById(R.id.topLayerMain);
		// An empty listener makes the layer clickable, so taps on it are consumed and do not reach
		// views underneath.
		topLayerMain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		txtTitleTopLayerMain = 					(TextView) topLayerMain.findViewById(R.id.txtTitleTopLayerMain);
		btnCloseTopLayerMain = 					(ImageView) topLayerMain.findViewById(R.id.btnCloseTopLayerMain);
		btnCloseTopLayerMain.setOnClickListener(this);
		
		mFragmentMyPhoto = new FragmentMyPhoto(this);
		// Added only on first creation. After a restore the framework re-adds its saved fragment,
		// and mFragmentMyPhoto points at that one.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().add(R.id.container, mFragmentMyPhoto).commit();
		} else {
			mFragmentMyPhoto = (FragmentMyPhoto) getFragmentManager().findFragmentById(R.id.container);
		}
		image_trash = (ImageView) findViewById(R.id.image_trash);
		// The trash button starts hidden until setVisiableTrash is called with VISIBLE.
		setVisiableTrash(View.GONE);
		
		image_trash.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DialogConfirmDelete mDialogConfirmDelete = new DialogConfirmDelete(MyPhoto.this, new IDialogDelete() {
					
					@Override
					public void OnYesClick() {
						// Reads the adapter's list when Yes is pressed; the No handler does
						// nothing, leaving files and selection unchanged.
						deleteListFile(mFragmentMyPhoto.getmAdapterMyPhoto().getListFileDelete());
					}
					
					@Override
					public void OnNoClick() {
						
					}
				});
				mDialogConfirmDelete.setTitleAndMessage("Delete", "Do you want delete all image?");
				mDialogConfirmDelete.show();
			}
		});
		
		//admob 
		MyLibUtil.addAdmobBanner(MyPhoto.this, R.id.layoutAdmob, Config.keyAdmob);
		MyLibUtil.iniAdmobFullBanner(MyPhoto.this, Config.keyAdmobFullBanner);
		
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list_item_myphoto, menu);
		return true;
	}
	
	
	public void setVisiableTrash(int visiable){
		image_trash.setVisibility(visiable);
	}
	
	
	@Override
	public void onBackPressed() {
		// Finishes directly instead of the default back handling.
		finish();
	}

	
	/**
	 * Paths that no longer exist are skipped. onComplelted runs after all deletes, then hides the
	 * trash button and puts a fresh fragment in place so the grid is built again.
	 */
	public void deleteListFile(final ArrayList<String> listFileDelete){
		// The loading view is shown before the background work starts and hidden only in
		// onComplelted, after the new fragment is committed.
		MyLibUtil.showLoading(MyPhoto.this);
		MyLibUtil.doBackGround(new IDoBackGround() {
			
			@Override
			public void onDoBackGround(boolean isCancelled) {
				// isCancelled is not consulted here, so each path in the list is tried.
				for (String linkFile : listFileDelete) {
					File mFile = new File(linkFile);
					if(mFile.exists()){
						mFile.delete();
					}
				}
			}
			
			@Override
			public void onComplelted() {
				
				// Hidden because the marked files are gone and the new fragment starts with a new
				// adapter.
				setVisiableTrash(View.GONE);
				
				// The new fragment replaces the old one in the container.
				mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
				getFragmentManager().beginTransaction().replace(R.id.container, mFragmentMyPhoto).commit();
				
				MyLibUtil.hideLoading();
			}
		});
	}
	
	/**
	 * Same replace as after a delete, without touching files or the trash button; the new fragment
	 * builds a new adapter in onCreateView.
	 */
	public void refresh(){
		mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
		getFragmentManager().beginTransaction().replace(R.id.container, mFragmentMyPhoto).commit();
	}
	

	
	//topLayerMain
	public void setVisiableTopLayerMain(final int visiable){
		// The visibility change goes through MyLibUtil.handlerDoWork, and the final parameter lets
		// the inner class read it.
		MyLibUtil.handlerDoWork(new IHandler() {
			@Override
			public void doWork() {
				topLayerMain.setVisibility(visiable);
			}
		});
	}
	
	public void setTextTitleTopLayerMain(final String txt){
		MyLibUtil.handlerDoWork(new IHandler() {
			@Override
			public void doWork() {
				txtTitleTopLayerMain.setText(txt);
			}
		});
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the top layer's close button is handled; any other clicked view is ignored.
		case R.id.btnCloseTopLayerMain:
			setVisiableTopLayerMain(View.GONE);
			refresh();
			break;
		default:
			break;
		}
	}

	
	
	/**
	 * Opens a dialog for one image, given its grid position and saved path.
	 */
	public void showDialogShowImage(int position, String pathImageSave){
		DialogShowImage mDialogShowImage = new DialogShowImage(MyPhoto.this, position, pathImageSave);
		mDialogShowImage.show();
	}
	
}
