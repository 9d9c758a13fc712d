/*
 * Frame picker activity that hosts FragmentSelectFrame and turns a chosen frame position into a
 * position and clip count. With an empty action it starts MainGame with both values; with any
 * non-empty action it returns them to the caller as a RESULT_OK intent and finishes.
 */
package com.PrilaTra.grid.camera.photo.collage;

import admob.libs.MyLibActionBarActivity;
import admob.libs.MyLibUtil;
import admob.libs.util.UtilActivity;
import admob.libs.util.UtilLib;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;

public class SelectFrame extends MyLibActionBarActivity implements View.OnClickListener{
	/**
	 * Stays empty unless the launching intent carries an "action" extra; its emptiness picks the
	 * branch in nextMainGame.
	 */
	String action = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(SelectFrame.this);
		
		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			this.action = mBundle.getString("action");
		}
		
		ConfigScreen.ini(this);
		setContentView(R.layout.activity_selectframe);
		
		ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(this);
		
		ImageView btn_gift = (ImageView) findViewById(R.id.btn_gift);
		btn_gift.setOnClickListener(this);
		
		FragmentSelectFrame mFragmentSelectFrame = new FragmentSelectFrame(SelectFrame.this);
		// Added only on first creation; on restore the framework re-adds the saved fragment.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, mFragmentSelectFrame).commit();
		}
		
		//admob
		MyLibUtil.addAdmobBanner(SelectFrame.this, R.id.layoutAdmob, Config.keyAdmob);
		MyLibUtil.iniAdmobFullBanner(SelectFrame.this, Config.keyAdmobFullBanner);
		
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	
	/**
	 * MainGame
	 * */
	
	public void nextMainGame(int position){
		// Both branches put the same two extras, so a caller reading the result gets the same keys
		// MainGame receives.
		if (this.action.length() == 0) {
			Intent mIntent = new Intent(SelectFrame.this, MainGame.class);
			mIntent.putExtra("position", position);
			mIntent.putExtra("numberClip", getNumberClick(position));
			startActivity(mIntent);

		} else {
			Intent mIntent = new Intent();
			mIntent.putExtra("position", position);
			mIntent.putExtra("numberClip", getNumberClick(position));
			setResult(RESULT_OK, mIntent);
			finish();
		}
		
	}
	
	
	/**
	 * Maps a frame position to a clip count by fixed ranges, e.g. 40 falls in 32 to 64 and gives
	 * 3, 83 gives 20, and any position outside 1 to 120 gives 0.
	 */
	public static int getNumberClick(int position){
		if(1 <= position && position <= 31)return 1;
		if(32 <= position && position <= 64)return 3;
		if(65 <= position && position <= 66)return 21;
		if(67 <= position && position <= 77)return 17;
		if(78 <= position && position <= 82)return 21;
		if(position == 83)return 20;
		if(84 <= position && position <= 93)return 21;
		if(94 <= position && position <= 102)return 21;
		if(103 <= position && position <= 108)return 17;
		if(109 <= position && position <= 110)return 21;
		if(111 <= position && position <= 113)return 17;
		if(114 <= position && position <= 120)return 32;
		return 0;
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			onBackPressed();
			break;
		case R.id.btn_gift:
			UtilLib.nextMyListAppOnGooglePlay(SelectFrame.this, Config.DEVELOPER);
			break;
		default:
			break;
		}
	}

}
