/*
 * Shows a closing page with a return button and a tappable store link, and steps through a list of
 * page layouts with next, previous and finish buttons. The single click listener tells buttons
 * apart by identity against the view fields, so those fields are refreshed after every layout
 * change. The shared count field holds the current page index. Return sends the user back to
 * Splash with an exit flag, and the options menu can open SitePages; choosing any item closes this
 * screen.
 */
package com.weldavo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Help extends Activity{
	
	 int[]directionArr;
	 private Button btnReturn;
	 int count=0;
	 private ImageView btnPriv,btnNext,btnfinish;


	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);	
		// Page layouts in display order, with count as the index into them; holding a single
		// entry, index 0 is both the first and the last page.
		directionArr=new int[]{				
				R.layout.finishpage
		};	   
		setContentView(directionArr[0]);		
		btnPriv=findViewById(R.id.btnPriv);
		btnReturn=findViewById(R.id.btnReturn);
		paidLinkId = findViewById(R.id.paidLinkId);
		
		
		
		// The first page has no earlier page, so previous is hidden while return stays reachable.
		btnPriv.setVisibility(View.GONE);
		btnReturn.setVisibility(View.VISIBLE);
		
		
		btnReturn.setOnClickListener(ol);
		paidLinkId.setOnClickListener(onClickPaidLinkId);
		
		
	}

	
	private TextView paidLinkId;
	
	/**
	 * Opens the listing URI with ACTION_VIEW so the system picks a handler for the link.
	 */
	View.OnClickListener onClickPaidLinkId=new View.OnClickListener() {					
		@Override
		public void onClick(View v) {
			Uri uri=Uri.parse("https://play.google.com/store/apps/details?id=com.sentencebuilder");
    		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try 
			{
			    startActivity(myAppLinkToMarket);           
			}
			catch (ActivityNotFoundException e2)
			{
			    myAppLinkToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sentencebuilder"));
			    startActivity(myAppLinkToMarket);
			}				    					
		}
	};	
	
	View.OnClickListener ol=new View.OnClickListener() {					
		@Override
		public void onClick(View v) {
			 // Every setContentView inflates new view objects, so each branch looks its buttons up
			 // again and reattaches the listener; otherwise v would never equal the stale fields.
			 if(v==btnNext)
			 {
				 count++;				
				 // Reaching the last index, e.g. count 2 with three layouts, shows previous and
				 // return instead of next.
				 if(count==directionArr.length-1)
				 {
					 setContentView(directionArr[count]);	    	             
					 btnPriv=findViewById(R.id.btnPriv);
					 btnPriv.setOnClickListener(ol);				
					 btnReturn=findViewById(R.id.btnReturn);
					 btnReturn.setOnClickListener(ol);

				 }else
				 {
					 setContentView(directionArr[count]);	    	             
					 btnPriv=findViewById(R.id.btnPriv);
					 btnPriv.setOnClickListener(ol);				
					 btnNext=findViewById(R.id.btnNext);
					 btnNext.setOnClickListener(ol);
				 }				 
			 }			 
			 if(v==btnPriv)
			 {
				 count--;
				 if(count==0)
				 {
					 setContentView(directionArr[0]);		
					 btnNext=findViewById(R.id.btnNext);
					 btnNext.setOnClickListener(ol);					 
					 
					 btnfinish=findViewById(R.id.btnfinish);
					 btnfinish.setOnClickListener(ol);
					 count=0;
				 }else
				 {
					 setContentView(directionArr[count]);	    	             
					 btnNext=findViewById(R.id.btnNext);
					 btnNext.setOnClickListener(ol);	
					 
					 btnPriv=findViewById(R.id.btnPriv);
					 btnPriv.setOnClickListener(ol);
				 }
			 }
			 if (v==btnfinish) 
			 {
				 Help.this.finish();				
			 }
			 if (v==btnReturn) 
			 {
				 // CLEAR_TOP brings an existing Splash forward and removes activities above it;
				 // the EXIT extra is left for Splash to read.
				 Help.this.startActivity(new Intent(Help.this, Splash.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true));
				 Help.this.finish();
			 }			
		}
	};

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(Menu.NONE, 1, 1, "Start");
		menu.add(Menu.NONE, 2, 2, "Sight words");
		return true;
	}

	/**
	 * Item 1 starts nothing and item 2 opens SitePages; in both cases this activity then finishes.
	 */
	public boolean onMenuItemSelected(int featureId, MenuItem item) {

		int id = item.getItemId();
		Intent it = null;
		if (id == 1)
			it = null;
		if (id == 2)
			it = new Intent(this, SitePages.class);
		if (it != null)
			startActivity(it);
		finish();
		return super.onMenuItemSelected(featureId, item);
	}

}
