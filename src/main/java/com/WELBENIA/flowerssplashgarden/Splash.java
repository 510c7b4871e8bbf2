/*
 * Shows a full-screen splash with a custom progress drawable while a worker thread builds Images
 * with this activity, then opens MainActivity. The screen size is kept in static fields.
 * progressStatus is static: the worker opens MainActivity only if it reads 100 after Images
 * construction returns. Choosing Yes in the back-key dialog also sets it to 100 before finishing.
 */
package com.WELBENIA.flowerssplashgarden;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

public class Splash extends Activity {
	public boolean isClosed;
	static int screenH, screenW;
	protected ProgressBar progressBar;
	protected static int progressStatus = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);                                                              
		
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				 WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
	

		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				 WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) ;
		
		setContentView(R.layout.splash);
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		screenW = displaymetrics.widthPixels;
		screenH = displaymetrics.heightPixels;
		              
	   isClosed = false;
       progressBar = (ProgressBar) findViewById(R.id.progressBar1);
			Rect bounds = progressBar.getProgressDrawable().getBounds(); 
			progressBar.setProgressDrawable(getResources().getDrawable(R.layout.progress) );  
			// Copies the old drawable's bounds onto the new drawable so that swapping it keeps the
			// bar's size.
			progressBar.getProgressDrawable().setBounds(bounds);   
			
		thread1();
			
	}
	
	public synchronized void thread1(){
		  try{
			  Thread thread1 = new Thread(new Runnable() {
			                @Override
			                public void run() {
			                	new Images(getApplicationContext(), Splash.this);
			                	// Checked only once, after Images construction returns; at any
			                	// other value the splash stays open.
			                	if(progressStatus==100)
			                	{
						    	Intent myIntent = new Intent(Splash.this,MainActivity.class);
						    	startActivity(myIntent);
				                finish();
			                	}
			                	
			            }
			        });
			  thread1.start();
		  }
		  catch(Exception e){}
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back asks for confirmation instead of leaving at once; the No button only dismisses the
	    // dialog.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)  && event.getRepeatCount() == 0) {
	
		AlertDialog.Builder alertbox1 = new AlertDialog.Builder(this);
	
		alertbox1.setMessage("Do you want to Exit? ");
		alertbox1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				isClosed = true;
				// progressStatus is static, so the worker thread checks this same value after
				// loading the images.
				progressStatus = 100;
				finish();
			}
		});
	
		alertbox1.setNeutralButton("No", new DialogInterface.OnClickListener() {
	
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
	
			}
		});
		alertbox1.show();
	    return true;	
		}  
		
		else {
	        return super.onKeyDown(keyCode, event);
	    }
	
	}
}
