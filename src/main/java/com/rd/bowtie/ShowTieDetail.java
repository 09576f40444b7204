/*
 * Shows the numbered pages of one knot, chosen by the int extra "id", with wrap-around previous
 * and next buttons and an auto-play mode. Every change sets IndexId and then calls Bind, which
 * redraws the title, image, text and page counter from typeId and IndexId. Auto-play runs
 * IndexThread, which sends a step to myHandler every 500 ms. The handler sets IndexId and calls
 * Bind on the thread that created it, so views are touched only there. The thread stops once its
 * flag is cleared, either by the pause button or in onDestroy.
 */
package com.rd.bowtie;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aduu.adsdk.AdWallManager;

import com.rd.bowtie.alert.AlertManager;
import com.rd.bowtie.alert.ExitApplication;
import com.rd.bowtie.data.DataManager;
import com.rd.bowtie.data.DetailManager;

public class ShowTieDetail extends Activity {
	
	ImageView img = null;
	TextView InfoText;
	TextView page;
	TextView pagemax;
	TextView detail_title = null;
	Button leftBtn,rightBtn,autoBtn;	
	IndexThread thread;
	/**
	 * typeId picks the knot and IndexId the page within it. Both index DetailManager arrays, so
	 * they must stay in bounds.
	 */
	int typeId,IndexId=0;
	boolean showAuto=false;
	private final int SHOW_STEP = 0x1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.taidetail);
		ExitApplication.getInstance().addActivity(this);
		// Falls back to 0 when the extra is missing.
		typeId = getIntent().getIntExtra("id", 0);
		img = (ImageView) findViewById(R.id.img); 
		InfoText = (TextView) findViewById(R.id.InfoText);
		page = (TextView) findViewById(R.id.page);
		pagemax = (TextView) findViewById(R.id.pagemax);
		detail_title = (TextView) findViewById(R.id.detail_title);
		leftBtn = (Button) findViewById(R.id.leftBtn);
		rightBtn = (Button) findViewById(R.id.rightBtn);	
		autoBtn = (Button) findViewById(R.id.autoBtn);
		Bind();
		leftBtn.setOnClickListener(new OnBtnClickListener());
		rightBtn.setOnClickListener(new OnBtnClickListener());
		autoBtn.setOnClickListener(new OnBtnClickListener());
			
	}
	
	private void Bind(){
		detail_title.setText(DataManager.title[typeId]);
		img.setImageResource(DetailManager.detail_icon[typeId][IndexId]);
		
		// A fresh fade-in is attached on every redraw, so each page change fades in.
		Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		img.setAnimation(animation); 
		InfoText.setText(getString(DetailManager.detail_info[typeId][IndexId]));
		// The page number is shown 1-based, so IndexId 0 displays "1".
		page.setText(String.valueOf(IndexId+1));
		pagemax.setText(String.valueOf(DetailManager.detail_info[typeId].length));	
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.option, menu);

		return super.onCreateOptionsMenu(menu);
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		int order = item.getOrder();				
		
		if (order==this.getResources().getInteger(R.integer.optionMoreIndex)) {
			AdWallManager.showAdWall(this);
		}else if(order==this.getResources().getInteger(R.integer.optionAboutIndex)) {
			Intent intent = new Intent(this,ShowAbout.class);
			startActivity(intent);
		}else if(order==this.getResources().getInteger(R.integer.optionExitIndex)){
			AlertManager.showExitHit(this);
		}
		
		return super.onContextItemSelected(item);
	}
	
	@Override
	protected void onDestroy() {
		// thread is set only once auto-play starts, so it may be null here. Clearing the flag ends
		// its loop.
		if (thread != null) {
			thread.flag = false;
		}
		super.onDestroy();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	
		if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			
		}
		else
		{
		}
		super.onConfigurationChanged(newConfig);
	}
	
	class OnBtnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.leftBtn:
				// Wraps backwards: with 4 pages, pressing left on index 0 moves to index 3.
				if(IndexId==0){
					IndexId = DetailManager.detail_info[typeId].length-1;
				}else{
					IndexId-=1;
				}
				break;
			case R.id.rightBtn:
				// Wraps forwards: on the last index, right goes back to 0.
				if(IndexId==DetailManager.detail_info[typeId].length-1){
					IndexId = 0;
				}else{
					IndexId+=1;
				}
				break;
			case R.id.autoBtn:
				if(!showAuto){
					autoBtn.setBackgroundResource(R.drawable.pausetriple);
					// A new thread is built on each start, because a finished Thread cannot be
					// started again.
					thread = new IndexThread();
					thread.start();
					showAuto = true;
				}else{
					showAuto = false;
					autoBtn.setBackgroundResource(R.drawable.playtriple);
					// The thread checks the flag before each step, so it sends no step after this.
					thread.flag=false;
				}
				break;
			}
			// Runs for every button, so toggling auto-play also redraws the current page. A manual
			// step made while playing is overwritten by the next automatic step.
			Bind();		
		}
	}
	
	class IndexThread extends Thread {
		
		volatile boolean flag = true;
		
		public void run() {
			while (flag) {
				// Each pass starts from i=0 whatever page is showing, and arg1 is the page after
				// i, wrapping: with 3 pages it sends 1, 2, 0 and then repeats. Testing flag in the
				// loop condition stops playback within one step instead of at the end of a pass.
				for (int i = 0; flag && i < DetailManager.detail_info[typeId].length; i++) {
					Message msg = new Message();
					msg.what = SHOW_STEP;
					if(i==DetailManager.detail_info[typeId].length - 1){
						msg.arg1 = 0;
					}else{
						msg.arg1 = i+1;
					}				
					myHandler.sendMessage(msg);
					// The 500 ms sleep between steps sets the auto-play speed.
					SystemClock.sleep(500);
				} 
			}
		
		}
	}
	
/**
 * Built as a field initializer, so it binds to the looper of the thread constructing the activity.
 * handleMessage runs there, where changing the views is allowed.
 */
public Handler myHandler = new Handler() {

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case SHOW_STEP:
			IndexId = msg.arg1;
			Bind();		
			break;
		}
    }
    };	
}
