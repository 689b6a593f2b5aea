/*
 * Runs a picture quiz: each question is a pair of typed-array resources, one taken from
 * student1Array and one from teacher1Array at the same index quesNo. In each array, entry 0 is a
 * picture, entries 1 to 10 are option images, and entries from 11 onward are the numbers of the
 * correct options. One shared click listener records which option number was tapped and calls
 * checkS or checkT. Each correct pick is moved into one of five slot buttons on its side, and a
 * popup appears once every correct option on that side has been found. The back and next buttons
 * move quesNo and call setQuestion, which relies on the views that init looks up.
 */
package com.weldavo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.Collections;

public class RandomQuestionActivity extends Activity {
	
	
	/**
	 * Resource ids of typed arrays, one per question, read by setQuestion at index quesNo;
	 * student1Array is read at the same index, so both lists need at least quesNo + 1 entries.
	 */
	private ArrayList<Integer> teacher1Array;
    private ArrayList<Integer> student1Array;

    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView back;
    private ImageView next;
    
    private Button btnReturn;
    
    /**
     * Five slots that receive the correct picks on the S side; options n and n + 5 share a slot,
     * so option 1 and option 6 both land in sanSImageButton1.
     */
    private ImageButton sanSImageButton1 ;
    private ImageButton sanSImageButton2 ;	
    private ImageButton sanSImageButton3 ;
    private ImageButton sanSImageButton4 ;	
    private ImageButton sanSImageButton5 ;	
                                                       
    private ImageButton sanTImageButton1 ;
    private ImageButton sanTImageButton2 ;
    private ImageButton sanTImageButton3 ;
    private ImageButton sanTImageButton4 ;
    private ImageButton sanTImageButton5 ;
    
    /**
     * Ten option buttons whose images come from entries 1 to 10 of stud; the number in each
     * button's name is the entry index that the listener passes on as selectionS.
     */
    private ImageButton optionSImageButton1 ;
    private ImageButton optionSImageButton2 ;
    private ImageButton optionSImageButton3 ;
    private ImageButton optionSImageButton4 ;
    private ImageButton optionSImageButton5 ;
    private ImageButton optionSImageButton6 ;
    private ImageButton optionSImageButton7 ;
    private ImageButton optionSImageButton8 ;
    private ImageButton optionSImageButton9 ;
    private ImageButton optionSImageButton10;


    /**
     * T-side counterparts of the option buttons, filled from entries 1 to 10 of tech.
     */
    private ImageButton optionTImageButton1 ;
    private ImageButton optionTImageButton2 ;
    private ImageButton optionTImageButton3 ;
    private ImageButton optionTImageButton4 ;
    private ImageButton optionTImageButton5 ;
    private ImageButton optionTImageButton6 ;
    private ImageButton optionTImageButton7 ;
    private ImageButton optionTImageButton8 ;
    private ImageButton optionTImageButton9 ;
    private ImageButton optionTImageButton10;
    
    private Resources res;
    
    /**
     * Typed arrays for the question on screen. They stay open while it is shown, because checkS
     * and checkT read resource ids from them on each correct pick.
     */
    private TypedArray stud;
	private TypedArray tech;

	/**
	 * Option numbers counted as correct for the current question, rebuilt by every setQuestion
	 * call.
	 */
	private ArrayList<Integer> ansS;
	private ArrayList<Integer> ansT;	
	private Display   display;
	    	
	/**
	 * Index into both resource lists; it starts at 0 and is changed only by the back and next
	 * buttons.
	 */
	private int quesNo;
	/**
	 * Number of correct S-side picks made on this question; the popup opens when it reaches
	 * ansS.size().
	 */
	private int clickS;
	private int clickT;
	/**
	 * Display size in pixels, captured in init and used to size and place the popup.
	 */
	private int width;
	private int height;
	/**
	 * Option number from 1 to 10 set by the listener just before checkS runs; setQuestion resets
	 * it to 0.
	 */
	private int selectionS;
	private int selectionT;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_main);
	    res =getResources();
	    teacher1Array = new ArrayList<Integer>();
	    student1Array = new ArrayList<Integer>();
	    
	    
	    // Each list receives one resource here, so index 0 is the only valid value of quesNo.
	    teacher1Array.add(R.array.t31);
	    student1Array.add(R.array.s31);
	    
	    // Shuffling has to happen before init, because init calls setQuestion, which reads the
	    // lists at quesNo.
	    randomList();
	    init();
	}
	
	/**
	 * Shared by every option button and by back, next and btnReturn. Views are matched by identity
	 * in separate if blocks, and a view matches at most one of them.
	 */
	OnClickListener ol= new OnClickListener(){
		@Override
		public void onClick(View v) {
			if(optionSImageButton1==v){
				selectionS=1;
				checkS(v);
			}
			if(optionSImageButton2==v){
				selectionS=2;
				checkS(v);
			}
			if(optionSImageButton3==v){
				selectionS=3;
				checkS(v);
			}
			if(optionSImageButton4==v){
				selectionS=4;
				checkS(v);
			}
			if(optionSImageButton5==v){
				selectionS=5;
				checkS(v);
			}
			if(optionSImageButton6==v){
				selectionS=6;
				checkS(v);
			}
			if(optionSImageButton7==v){
				selectionS=7;
				checkS(v);
			}
			if(optionSImageButton8==v){
				selectionS=8;
				checkS(v);
			}
			if(optionSImageButton9==v){
				selectionS=9;
				checkS(v);
			}
			if(optionSImageButton10==v){
				selectionS=10;
				checkS(v);
			}
			
			if(optionTImageButton1==v){
				selectionT=1;
				checkT(v);
			}
			if(optionTImageButton2==v){
				selectionT=2;
				checkT(v);
			}
			if(optionTImageButton3==v){
				selectionT=3;
				checkT(v);
			}
			if(optionTImageButton4==v){
				selectionT=4;
				checkT(v);
			}
			if(optionTImageButton5==v){
				selectionT=5;
				checkT(v);
			}
			if(optionTImageButton6==v){
				selectionT=6;
				checkT(v);
			}
			if(optionTImageButton7==v){
				selectionT=7;
				checkT(v);
			}
			if(optionTImageButton8==v){
				selectionT=8;
				checkT(v);
			}
			if(optionTImageButton9==v){
				selectionT=9;
				checkT(v);
			}
			if(optionTImageButton10==v){
				selectionT=10;
				checkT(v);
			}
			
			// Going back past the first question closes the activity instead of reading index -1.
			// With one question, quesNo goes from 0 to -1 and finish() runs.
			if(v==back){
				quesNo--;
				if(!next.isEnabled()){
					next.setEnabled(true);
					next.setVisibility(View.VISIBLE);
				}
				// Going back hides the return button, because only the last question shows it; the
				// next button is shown again at the same time.
				if(btnReturn.isEnabled()){
					btnReturn.setVisibility(View.GONE);
				}
				if(quesNo<0){
					finish();
				}
				else{	
				setQuestion();
				}
				
			}
			// Reaching the last index swaps next for the return button. With three questions,
			// quesNo goes from 1 to 2, 2 >= 3 - 1 holds, and next is hidden.
			if(v==next){
				quesNo++;
				if(quesNo>=teacher1Array.size()-1){
					next.setEnabled(false);
					next.setVisibility(View.GONE);
					btnReturn.setVisibility(View.VISIBLE);
					btnReturn.setEnabled(true);
				}
				if(!back.isEnabled()){
					back.setEnabled(true);
					back.setVisibility(View.VISIBLE);
				}
				setQuestion();
				
			}
			// Opens Splash with FLAG_ACTIVITY_CLEAR_TOP and the boolean extra EXIT set to true,
			// then finishes this activity.
			if(v==btnReturn){
				Intent i = new Intent(RandomQuestionActivity.this,Splash.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("EXIT", true);
	            startActivity(i);
				finish();
			}

		}
	};
	/**
	 * Shuffles each list on its own with Collections.shuffle, which changes the order in which
	 * questions are visited.
	 */
	public void randomList(){
		Collections.shuffle(teacher1Array);
		Collections.shuffle(student1Array);
	}
	
	public void init() {
		// Display.getWidth and getHeight give pixel sizes; displayPopup scales both the popup and
		// its position from them.
		display = getWindowManager().getDefaultDisplay();
		width=display.getWidth();
		height=display.getHeight();
		
		
		imageView1= findViewById(R.id.imageView1) ;
		imageView2= findViewById(R.id.imageView2) ;
		back= findViewById(R.id.back) ;
		next= findViewById(R.id.next) ;
		
		btnReturn = findViewById(R.id.btnReturn);

		sanSImageButton1 = findViewById(R.id.sanSImageButton1);
		sanSImageButton2 = findViewById(R.id.sanSImageButton2);
		sanSImageButton3 = findViewById(R.id.sanSImageButton3);
		sanSImageButton4 = findViewById(R.id.sanSImageButton4);
		sanSImageButton5 = findViewById(R.id.sanSImageButton5);

		sanTImageButton1 = findViewById(R.id.sanTImageButton1);
		sanTImageButton2 = findViewById(R.id.sanTImageButton2);
		sanTImageButton3 = findViewById(R.id.sanTImageButton3);
		sanTImageButton4 = findViewById(R.id.sanTImageButton4);
		sanTImageButton5 = findViewById(R.id.sanTImageButton5);

		optionSImageButton1 = findViewById(R.id.optionSImageButton1);
		optionSImageButton2 = findViewById(R.id.optionSImageButton2);
		optionSImageButton3 = findViewById(R.id.optionSImageButton3);
		optionSImageButton4 = findViewById(R.id.optionSImageButton4);
		optionSImageButton5 = findViewById(R.id.optionSImageButton5);
		optionSImageButton6 = findViewById(R.id.optionSImageButton6);
		optionSImageButton7 = findViewById(R.id.optionSImageButton7);
		optionSImageButton8 = findViewById(R.id.optionSImageButton8);
		optionSImageButton9 = findViewById(R.id.optionSImageButton9);
		optionSImageButton10= findViewById(R.id.optionSImageButton10);

		optionTImageButton1 = findViewById(R.id.optionTImageButton1);
		optionTImageButton2 = findViewById(R.id.optionTImageButton2);
		optionTImageButton3 = findViewById(R.id.optionTImageButton3);
		optionTImageButton4 = findViewById(R.id.optionTImageButton4);
		optionTImageButton5 = findViewById(R.id.optionTImageButton5);
		optionTImageButton6 = findViewById(R.id.optionTImageButton6);
		optionTImageButton7 = findViewById(R.id.optionTImageButton7);
		optionTImageButton8 = findViewById(R.id.optionTImageButton8);
		optionTImageButton9 = findViewById(R.id.optionTImageButton9);
		optionTImageButton10= findViewById(R.id.optionTImageButton10);
		
		// One listener instance serves all buttons, which is why it tells them apart by comparing
		// view references.
		optionSImageButton1.setOnClickListener(ol);
		optionSImageButton2.setOnClickListener(ol);
		optionSImageButton3.setOnClickListener(ol);
		optionSImageButton4.setOnClickListener(ol);
		optionSImageButton5.setOnClickListener(ol);
		optionSImageButton6.setOnClickListener(ol);
		optionSImageButton7.setOnClickListener(ol);
		optionSImageButton8.setOnClickListener(ol);
		optionSImageButton9.setOnClickListener(ol);
		optionSImageButton10.setOnClickListener(ol);
		
		optionTImageButton1.setOnClickListener(ol);
		optionTImageButton2.setOnClickListener(ol);
		optionTImageButton3.setOnClickListener(ol);
		optionTImageButton4.setOnClickListener(ol);
		optionTImageButton5.setOnClickListener(ol);
		optionTImageButton6.setOnClickListener(ol);
		optionTImageButton7.setOnClickListener(ol);
		optionTImageButton8.setOnClickListener(ol);
		optionTImageButton9.setOnClickListener(ol);
		optionTImageButton10.setOnClickListener(ol);
		
		back.setOnClickListener(ol);
		next.setOnClickListener(ol);
		btnReturn.setOnClickListener(ol);
		
		// This has to come after every findViewById above, because setQuestion writes to those
		// views. After the first question loads, next is hidden and the return button is shown
		// whatever the list sizes are.
		setQuestion();
		next.setEnabled(false);
		next.setVisibility(View.GONE);
		btnReturn.setVisibility(View.VISIBLE);
		btnReturn.setEnabled(true);
	}

	/**
	 * Loads the question at quesNo and resets all per-question state: option buttons are
	 * re-enabled and cleared, slots are emptied, counters are zeroed and the answer lists are
	 * rebuilt.
	 */
	@SuppressLint("Recycle")
	public void setQuestion(){
		// The previous question's arrays are recycled before the next pair is read.
		if(tech!=null){
			tech.recycle();
			stud.recycle();
		}
		// quesNo must lie between 0 and size - 1; ArrayList.get throws IndexOutOfBoundsException
		// otherwise.
		tech =  res.obtainTypedArray(teacher1Array.get(quesNo));
		stud =	res.obtainTypedArray(student1Array.get(quesNo));
		// Entry 0 of stud goes to imageView1 and entry 0 of tech goes to imageView2; getResourceId
		// returns 0 when an entry is not a resource.
		imageView1.setImageResource(stud.getResourceId(0, 0));
		imageView2.setImageResource(tech.getResourceId(0, 0));

		// checkS disables correctly picked buttons, so every button is enabled again before a new
		// question is shown.
		optionSImageButton1.setEnabled(true);
		optionSImageButton2.setEnabled(true);
		optionSImageButton3.setEnabled(true);
		optionSImageButton4.setEnabled(true);
		optionSImageButton5.setEnabled(true);
		optionSImageButton6.setEnabled(true);
		optionSImageButton7.setEnabled(true);
		optionSImageButton8.setEnabled(true);
		optionSImageButton9.setEnabled(true);
		optionSImageButton10.setEnabled(true);
		
		// Each button's previous image is dropped so that an entry skipped below leaves the button
		// blank rather than showing the last question's image.
		optionSImageButton1.invalidate();
		optionSImageButton1.setImageBitmap(null);
		optionSImageButton2.invalidate();
		optionSImageButton2.setImageBitmap(null);
		optionSImageButton3.invalidate();
		optionSImageButton3.setImageBitmap(null);
		optionSImageButton4.invalidate();
		optionSImageButton4.setImageBitmap(null);
		optionSImageButton5.invalidate();
		optionSImageButton5.setImageBitmap(null);
		optionSImageButton6.invalidate();
		optionSImageButton6.setImageBitmap(null);
		optionSImageButton7.invalidate();
		optionSImageButton7.setImageBitmap(null);
		optionSImageButton8.invalidate();
		optionSImageButton8.setImageBitmap(null);
		optionSImageButton9.invalidate();
		optionSImageButton9.setImageBitmap(null);
		optionSImageButton10.invalidate();
		optionSImageButton10.setImageBitmap(null);
		
		optionTImageButton1.setEnabled(true);
		optionTImageButton2.setEnabled(true);
		optionTImageButton3.setEnabled(true);
		optionTImageButton4.setEnabled(true);
		optionTImageButton5.setEnabled(true);
		optionTImageButton6.setEnabled(true);
		optionTImageButton7.setEnabled(true);
		optionTImageButton8.setEnabled(true);
		optionTImageButton9.setEnabled(true);
		optionTImageButton10.setEnabled(true);

		optionTImageButton1.invalidate();
		optionTImageButton1.setImageBitmap(null);
		optionTImageButton2.invalidate();
		optionTImageButton2.setImageBitmap(null);
		optionTImageButton3.invalidate();
		optionTImageButton3.setImageBitmap(null);
		optionTImageButton4.invalidate();
		optionTImageButton4.setImageBitmap(null);
		optionTImageButton5.invalidate();
		optionTImageButton5.setImageBitmap(null);
		optionTImageButton6.invalidate();
		optionTImageButton6.setImageBitmap(null);
		optionTImageButton7.invalidate();
		optionTImageButton7.setImageBitmap(null);
		optionTImageButton8.invalidate();
		optionTImageButton8.setImageBitmap(null);
		optionTImageButton9.invalidate();
		optionTImageButton9.setImageBitmap(null);
		optionTImageButton10.invalidate();
		optionTImageButton10.setImageBitmap(null);

		
		// Slots are emptied because checkS and checkT fill them during a question.
		sanSImageButton1.invalidate();
		sanSImageButton1.setImageBitmap(null);
		sanSImageButton2.invalidate();   
		sanSImageButton2.setImageBitmap(null);
		sanSImageButton3.invalidate();
		sanSImageButton3.setImageBitmap(null);
		sanSImageButton4.invalidate();
		sanSImageButton4.setImageBitmap(null);
		sanSImageButton5.invalidate();
		sanSImageButton5.setImageBitmap(null);

		sanTImageButton1.invalidate();
		sanTImageButton1.setImageBitmap(null);
		sanTImageButton2.invalidate();
		sanTImageButton2.setImageBitmap(null);
		sanTImageButton3.invalidate();
		sanTImageButton3.setImageBitmap(null);
		sanTImageButton4.invalidate();
		sanTImageButton4.setImageBitmap(null);
		sanTImageButton5.invalidate();
		sanTImageButton5.setImageBitmap(null);
		
		// Zeroing the counters makes the popup threshold count only picks made on this question.
		selectionS=0;
		selectionT=0;
		clickS=0;
		clickT=0;
	
		// An option button gets an image only when the stud entry at its index has a non-empty
		// string form; otherwise it stays blank.
		if(!stud.getString(1).equals(""))
			optionSImageButton1.setImageResource(stud.getResourceId(1, 0));		
		if(!stud.getString(2).equals(""))
			optionSImageButton2.setImageResource(stud.getResourceId(2, 0));
		if(!stud.getString(3).equals(""))
			optionSImageButton3.setImageResource(stud.getResourceId(3, 0));
		if(!stud.getString(4).equals(""))
			optionSImageButton4.setImageResource(stud.getResourceId(4, 0));
		if(!stud.getString(5).equals(""))
			optionSImageButton5.setImageResource(stud.getResourceId(5, 0));
		if(!stud.getString(6).equals(""))
		optionSImageButton6.setImageResource(stud.getResourceId(6, 0));		
		if(!stud.getString(7).equals(""))
		optionSImageButton7.setImageResource(stud.getResourceId(7, 0));
		if(!stud.getString(8).equals(""))
		optionSImageButton8.setImageResource(stud.getResourceId(8, 0));
		if(!stud.getString(9).equals(""))
		optionSImageButton9.setImageResource(stud.getResourceId(9, 0));
		if(!stud.getString(10).equals(""))
		optionSImageButton10.setImageResource(stud.getResourceId(10, 0));

		// These checks read stud, not tech, so a tech option image is set exactly when the stud
		// entry at the same index is non-empty.
		if(!stud.getString(1).equals(""))
			optionTImageButton1.setImageResource(tech.getResourceId(1, 0));
		if(!stud.getString(2).equals(""))		
			optionTImageButton2.setImageResource(tech.getResourceId(2, 0));
		if(!stud.getString(3).equals(""))
			optionTImageButton3.setImageResource(tech.getResourceId(3, 0));
		if(!stud.getString(4).equals(""))
			optionTImageButton4.setImageResource(tech.getResourceId(4, 0));
		if(!stud.getString(5).equals(""))
			optionTImageButton5.setImageResource(tech.getResourceId(5, 0));
		if(!stud.getString(6).equals(""))
		optionTImageButton6.setImageResource(tech.getResourceId(6, 0));	
		if(!stud.getString(7).equals(""))		
		optionTImageButton7.setImageResource(tech.getResourceId(7, 0));
		if(!stud.getString(8).equals(""))
		optionTImageButton8.setImageResource(tech.getResourceId(8, 0));
		if(!stud.getString(9).equals(""))
		optionTImageButton9.setImageResource(tech.getResourceId(9, 0));
		if(!stud.getString(10).equals(""))
		optionTImageButton10.setImageResource(tech.getResourceId(10, 0));

		// Entries after the ten options hold the numbers of the correct options
		ansS=new ArrayList<Integer>();
		// Answer numbers begin at index 11, and the loop bound comes from stud for both arrays.
		// For a stud of length 13, indices 11 and 12 are read, giving two correct options per
		// side, for example 3 and 7.
		ansT=new ArrayList<Integer>();
		for(int i = 11; i < stud.length(); i++)
		{
			ansS.add(stud.getInt(i, 0));
			ansT.add(tech.getInt(i, 0));
		}
	}
	/**
	 * A pick whose number is not in ansS does nothing. A correct pick disables its button so it
	 * can't be counted twice, clears the button's image, raises clickS, and shows the same stud
	 * image in slot ((selectionS - 1) % 5) + 1; a pick of 7, for example, lands in
	 * sanSImageButton2. An empty ansS never contains a selection, so no pick counts.
	 */
	public void checkS(View v) {
		if(ansS.contains(selectionS)){
			v.setEnabled(false);
			ImageButton im=(ImageButton)v;
			im.setImageResource(0);
			clickS++;
		switch(selectionS){
		case 1:
			sanSImageButton1.setImageResource(stud.getResourceId(selectionS, 0));
			break;
		case 2:
			sanSImageButton2.setImageResource(stud.getResourceId(selectionS, 0));
			break;
		case 3:
			sanSImageButton3.setImageResource(stud.getResourceId(selectionS, 0));
			break;
		case 4:
			sanSImageButton4.setImageResource(stud.getResourceId(selectionS, 0));
			break;
		case 5:
			sanSImageButton5.setImageResource(stud.getResourceId(selectionS, 0));
			break;
		case 6:
			sanSImageButton1.setImageResource(stud.getResourceId(selectionS, 0));
			break;
		case 7:
			sanSImageButton2.setImageResource(stud.getResourceId(selectionS, 0));
			break;
		case 8:
			sanSImageButton3.setImageResource(stud.getResourceId(selectionS, 0));
			break;
		case 9:
			sanSImageButton4.setImageResource(stud.getResourceId(selectionS, 0));
			break;
		case 10:
			sanSImageButton5.setImageResource(stud.getResourceId(selectionS, 0));
			break;
		}
		// The popup opens on the pick that makes the count equal to the number of answers, so two
		// answers open it on the second correct tap.
		if(clickS==ansS.size()){
		displayPopup(1);
		
		}
		}
	}
	/**
	 * Mirrors checkS for the T side: it tests against ansT, copies images from tech into the sanT
	 * slots using the same 1-to-5 mapping, and passes flag 2 to the popup.
	 */
	public void checkT(View v) {
		
		if(ansT.contains(selectionT)){
			v.setEnabled(false);
			ImageButton im=(ImageButton)v;
			im.setImageResource(0);
			clickT++;
		switch(selectionT){
		case 1:
			sanTImageButton1.setImageResource(tech.getResourceId(selectionT, 0));
			break;
		case 2:
			sanTImageButton2.setImageResource(tech.getResourceId(selectionT, 0));
			break;
		case 3:
			sanTImageButton3.setImageResource(tech.getResourceId(selectionT, 0));
			break;
		case 4:
			sanTImageButton4.setImageResource(tech.getResourceId(selectionT, 0));
			break;
		case 5:
			sanTImageButton5.setImageResource(tech.getResourceId(selectionT, 0));
			break;
		case 6:
			sanTImageButton1.setImageResource(tech.getResourceId(selectionT, 0));
			break;
		case 7:
			sanTImageButton2.setImageResource(tech.getResourceId(selectionT, 0));
			break;
		case 8:
			sanTImageButton3.setImageResource(tech.getResourceId(selectionT, 0));
			break;
		case 9:
			sanTImageButton4.setImageResource(tech.getResourceId(selectionT, 0));
			break;
		case 10:
			sanTImageButton5.setImageResource(tech.getResourceId(selectionT, 0));
			break;
		}
		if(clickT==ansT.size()){
		displayPopup(2);
		
		}
		}
	}
	
	/**
	 * Shows a focusable popup sized a quarter of the display width by half its height. Flag 1
	 * places it at 10% of the width, and any other flag at 60%, both at 20% of the height. For a
	 * 1280x800 display the popup is 320x400, placed at (128,160) for flag 1 and at (768,160)
	 * otherwise.
	 */
	@SuppressLint("InflateParams")
	public void displayPopup(final int flag) {
		LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.popupwindowlayout,null, true);
		// The final true makes the popup focusable, and with setOutsideTouchable a touch outside
		// it also closes it.
		final PopupWindow popUp=new PopupWindow(layout,width/4,height/2,true);
		popUp.setOutsideTouchable(true);
			
		// The Done button in the inflated layout closes the popup; the popUp reference is final so
		// the anonymous listener can capture it.
		ImageButton btnDone= layout.findViewById(R.id.btnDone);
		btnDone.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View paramView) {
				popUp.dismiss();
			}		
		});
		
		if(flag==1)
		popUp.showAtLocation(sanSImageButton3, Gravity.NO_GRAVITY,width*10/100,height*20/100);
		else
			popUp.showAtLocation(sanTImageButton3, Gravity.NO_GRAVITY,width*60/100,height*20/100);
			
				
	}
	/**
	 * Adds two items with ids 1 and 2, which onMenuItemSelected relies on.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(Menu.NONE, 1, 1, "Sight  words");
		menu.add(Menu.NONE, 2, 2, "Instrution");
		return true;
	}
	
	/**
	 * Item id 1 opens SitePages and id 2 opens Help.
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		int id=item.getItemId();
		Intent it = null;
		if (id == 1){
				it=new Intent(this,SitePages.class);
		}
		if (id == 2){
				it= new Intent(this,Help.class);
		}
		startActivity(it);
		return super.onMenuItemSelected(featureId, item);

	}
}
