/*
 * Shows a full-screen start screen drawn on a custom SurfaceView: a background image plus four
 * bitmaps scaled and placed as fractions of the display size. onCreate reads the display height
 * and width into h and w before building the surface, because the surface's constructor scales and
 * positions the bitmaps from them. Touches are hit-tested against the rectangles of three of the
 * bitmaps and open MainActivity, SitePages or Help. A separate path, postIn with AnimationThread,
 * sets type, redraws and schedules itself again every 2000 ms through handler.
 */
package com.weldavo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

public class Splash extends Activity {
	int h;
	int w;
	/**
	 * Set to 1 by postIn and back to 0 when a button is hit; onDraw changes its paint only while
	 * this is non-zero.
	 */
	int type=0;
	Display        d;
	/**
	 * Created in onCreate on the main thread, so runnables that AnimationThread posts run on the
	 * main thread; it must exist before postIn is first called.
	 */
	Handler        handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		d = getWindowManager().getDefaultDisplay();
		h = d.getHeight();
		w = d.getWidth();
		DemoSurface demoSurface = new DemoSurface( Splash.this );
		android.view.ViewGroup.LayoutParams params =
				new android.view.ViewGroup.LayoutParams( w, h );
		demoSurface.setLayoutParams( params );
		setContentView( demoSurface );

		handler = new Handler();
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public class DemoSurface extends SurfaceView implements
	SurfaceHolder.Callback {

		/**
		 * Sizes read back from the scaled bitmaps; onTouchEvent uses them as the width and height
		 * of each hit rectangle.
		 */
		private int btnStartW, btnSiteW;
		private int btnStartH, btnSiteH;
		private float bmpStartX, bmpHelpY;
		private int  bmpHelpX, bmpSiteX, bmpSiteY;
		private float  bmpStartY;
		private int btnHelpW;
		private int btnHelpH;

		private Bitmap  bmpStart, bmpSite, bmpHelp, txt;
		public DemoSurface(Context context)
		{
			super(context);
		
			// SurfaceView skips onDraw by default; clearing this flag lets the bitmaps be drawn
			// over the background that is set next.
			setWillNotDraw(false);
			setBackgroundResource(R.drawable.splashnew);
			getBitmap();

		}
		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			Paint paint = new Paint();
			// The second color and width replace the first, so only green with width 25 remain on
			// the paint.
			if(type!=0){
				paint.setColor(Color.RED);
				paint.setStrokeWidth(10);

				paint.setColor(Color.GREEN);
				paint.setStrokeWidth(25);            	
			}
			
			canvas.drawBitmap(txt, paintTxtX,paintTxtY, paint);
			canvas.drawBitmap(bmpStart, bmpStartX, bmpStartY, paint);
			canvas.drawBitmap(bmpSite, bmpSiteX, bmpSiteY, paint);      

			
			canvas.drawBitmap(bmpHelp,bmpHelpX,bmpHelpY,paint);

		}


		@Override
		public void surfaceChanged(SurfaceHolder holder, int what, int width,
				int height) {

		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {

		}
		int paintTxtX;
		int paintTxtY;
		int txtH;
		int txtW;
		/**
		 * postInvalidate may be called off the main thread. Each call starts a new
		 * AnimationThread, whose runnable calls postIn again, so once started the cycle repeats
		 * about every 2000 ms.
		 */
		public void postIn(){
			type=1;
			postInvalidate();
			AnimationThread ar = new AnimationThread();
			ar.start();
		}
		
		

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {

		}
		/**
		 * Integer math multiplies before dividing to keep precision. For a 1080 by 1920 screen,
		 * start and site are 135 by 147 at x 680, y 268 and 403. Help is 216 by 147 at 648, 537,
		 * and txt is 216 by 288 at 820, 1344.
		 */
		public void getBitmap(){
			txtH = h*15/100;
			txtW = w*20/100;
			
			paintTxtX = w*76/100;
			paintTxtY = h*70/100;
			txt=BitmapFactory.decodeResource(getResources(), R.drawable.trans);
			txt = Bitmap.createScaledBitmap(txt, txtW, txtH, true);
			
			bmpStart = BitmapFactory.decodeResource(getResources(), R.drawable.start);

			bmpStart = Bitmap.createScaledBitmap(bmpStart, w / 8, h / 13, true);
			btnStartW = bmpStart.getWidth();
			btnStartH = bmpStart.getHeight();

			bmpSite = BitmapFactory.decodeResource(getResources(), R.drawable.btnsitewords);

			bmpSite = Bitmap.createScaledBitmap(bmpSite, w / 8, h / 13, true);
			btnSiteW = bmpSite.getWidth();
			btnSiteH = bmpSite.getHeight();
	

			bmpHelp = BitmapFactory.decodeResource(getResources(), R.drawable.instruct);
			bmpHelp = Bitmap.createScaledBitmap(bmpHelp, w/5, h/13, true);
			btnHelpW = bmpHelp.getWidth();
			btnHelpH = bmpHelp.getHeight();
			
			bmpStartX = w * 63 / 100;
			bmpStartY = h * 14 / 100;
			
			bmpSiteX = w * 63 / 100;
			bmpSiteY = h * 21 / 100;
			
			bmpHelpX = w * 60 / 100;
			bmpHelpY = h*28/100;
		  
		}
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float positionX = event.getX();
			float positionY = event.getY();
			// The event action is not checked. The first rectangle that holds the point wins, so a
			// point inside two rectangles starts one activity. Top edges are exclusive and bottom
			// edges inclusive; left edges are inclusive and right edges exclusive.
			if(positionY > bmpStartY && positionY <= bmpStartY + btnStartH) {
				if(positionX >= bmpStartX && positionX < bmpStartX + btnStartW){
					type=0;
					Log.i("Info", "Returning window Info !!");
					Intent it=new Intent(Splash.this,MainActivity.class);
					Splash.this.startActivity(it);
					return super.onTouchEvent(event);
				}
			}
			
			// With the 1080 by 1920 sizes, start takes y above 268 up to 415 and this row takes y
			// above 403 up to 550. A touch at x 700, y 410 is caught by the start check first and
			// opens MainActivity.
			if(positionY > bmpSiteY && positionY <= bmpSiteY + btnSiteH) {
				if(positionX >= bmpSiteX && positionX < bmpSiteX + btnSiteW){
					type=0;
					Log.i("Info", "Returning window Info !!");
					Intent it=new Intent(Splash.this,SitePages.class);
					Splash.this.startActivity(it);
					return super.onTouchEvent(event);
				}
			}
			
			// This branch has no early return and falls through to the shared return below.
			if(positionY > bmpHelpY && positionY <= bmpHelpY + btnHelpH) {
				if(positionX >= bmpHelpX && positionX < bmpHelpX + btnHelpW){
					type=0;
					Log.i("Info", "Returning window Info !!");
					Intent it=new Intent(Splash.this,Help.class);
					startActivity(it);
				}
			}
			
			return super.onTouchEvent(event);
		}
		
		public class AnimationThread extends Thread{
			@Override
			public void run(){
				// Runs off the main thread: the bitmaps are rebuilt here, then postIn is queued on
				// handler to run after 2000 ms.
				getBitmap();
				handler.postDelayed(new Runnable() {

					@Override
					public synchronized void run() {
						postIn();

					}
				}, 2000);
			}
		}

	}
}
