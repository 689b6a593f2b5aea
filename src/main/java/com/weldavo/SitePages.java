/*
 * Shows pages of paired images and captions whose content comes from the typed-array resources
 * listed in pageArray, indexed by i. onCreate binds the views, hides the back and next arrows,
 * shows the return button, then loads page i through setQuestion. The shared click listener moves
 * i up or down and reloads the page, or, for the return button, goes back to Splash and closes
 * this screen. The options menu offers a Start entry and an entry that opens Help.
 */
package com.weldavo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class SitePages extends Activity {

private ImageView     back, next;
private TextView      textViewLeft, textViewRight;
private ImageView     imgViewLeft, imgViewRight;
/**
 * Resource ids of typed arrays, one per page; onCreate fills it with a single entry, so the only
 * valid index is 0.
 */
int[] pageArray;
private Resources     res;
/**
 * Index of the current page into pageArray; setQuestion reads it directly, so it must lie in
 * 0..pageArray.length-1 whenever that method runs.
 */
private int           i=0;   
private Button	    	btnReturn;
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	pageArray=new int[]{R.array.site8};
    	setContentView(R.layout.sentancebuilderhelpxml);
    	res             = getResources();
    	imgViewLeft     = findViewById(R.id.imgViewLeft);
    	imgViewRight    = findViewById(R.id.imgViewRight);
    	textViewLeft    = findViewById(R.id.textViewLeft);
    	textViewRight   = findViewById(R.id.textViewRight);
    	next            = findViewById(R.id.next);
    	back            = findViewById(R.id.back);
    	btnReturn       = findViewById(R.id.btnReturn);
    	// Start state: back is hidden but still takes up space, next is removed from the layout,
    	// and the return button is shown.
    	back.setVisibility(ImageView.INVISIBLE);
    	next.setVisibility(ImageView.GONE);
    	btnReturn.setVisibility(Button.VISIBLE);
    	
    	// Only the return button is given the listener in this method.
    	btnReturn.setOnClickListener(ol);
    	
    	setQuestion();
        
    }
    View.OnClickListener ol = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			
			// Going back decrements i first and reloads the page only while i is still 0 or above.
			// It re-enables next and hides the return button. Once i drops below 0, the activity
			// finishes instead.
			if(v==back){
				i--;	
		        if(i>=0)
		             setQuestion();
		    	  
		      if(next.isEnabled()==false){
		    		  next.setEnabled(true);
		    		  next.setVisibility(ImageView.VISIBLE);
		      }
		      if(btnReturn.isEnabled()){	
		        btnReturn.setVisibility(Button.GONE);
		      }
		      
		      if(i<0)
		            finish();
			}
	        // Going forward: reaching the last index disables and hides next and brings back the
	        // return button; the page reloads only while i is below the array length.
	        if(v==next){
	        	i++;
	        	
	            if(i==pageArray.length-1){
		    		  next.setEnabled(false);
		    		  next.setVisibility(ImageView.INVISIBLE);
		    		  btnReturn.setVisibility(Button.VISIBLE);
		    		  btnReturn.setEnabled(true);
		    	}
	            
	            if(i<pageArray.length)
	               setQuestion();
	        }
            
      if(v == btnReturn){
      Intent it = new Intent(SitePages.this, Splash.class);
		// CLEAR_TOP brings an existing Splash forward and closes the activities above it in the
		// task, instead of stacking a new Splash on top.
		it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		it.putExtra("EXIT", true);
		startActivity(it);
		finish();
      }
		}
    	 
     };
   // Array entries: background, left image, right image, left text, right text
   public void setQuestion(){
    	
        // Loads the typed array for the current page; the recycle call at the end hands it back,
        // so page must not be read after that.
        TypedArray page = res.obtainTypedArray(pageArray[i]);
        
        imgViewLeft.setBackgroundResource(page.getResourceId(0, 0));
        imgViewRight.setBackgroundResource(page.getResourceId(0, 0));
        imgViewLeft.setImageResource(page.getResourceId(1, 0));
        imgViewRight.setImageResource(page.getResourceId(2, 0));
        textViewLeft.setText(page.getString(3));
        textViewRight.setText(page.getString(4));
        page.recycle();
    	
    }

   
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(Menu.NONE, 1, 1, "Start");
		menu.add(Menu.NONE, 2, 2, "Instrution");
		return true;
		
	}
    @Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
	Intent it=null;
		int id = item.getItemId();
		// Start leaves the intent null, so nothing is launched for it; only id 2 opens Help, and
		// in both cases the base class also handles the selection.
		if (id == 1) {
			it=null;
		}
		if (id == 2) {
			 it=new Intent(SitePages.this,Help.class);
		}

		if (it != null)
			startActivity(it);
		return super.onMenuItemSelected(featureId, item);

	}

    
}
