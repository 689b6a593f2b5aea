/*
 * Runs a two-sided picture matching exercise, with a student column and a teacher column that are
 * each driven by one typed-array resource per question. For every question, setQuestion loads the
 * pair of arrays for the current quesNo. It shows item 0 of each array as the main picture, fills
 * up to ten option buttons from items 1 to 10, and reads items 11 onward as the option numbers
 * that count as correct. A single shared click listener records which option was pressed in
 * selectionS or selectionT and then calls checkS or checkT. Each correct pick moves that option's
 * picture into one of five answer slots, and a popup opens once every correct option on that side
 * has been found. The back and next buttons step quesNo through the arrays, reloading the question
 * each time; stepping before the first question closes the activity, and stepping past the last
 * one starts RandomQuestionActivity.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.util.ArrayList;

public class MainActivity extends Activity {
	/**
	 * Resource ids of the teacher-side typed arrays, indexed by quesNo; it must stay the same
	 * length as student1Array, because both are indexed with the same number.
	 */
	int teacher1Array[];
	/**
	 * Resource ids of the student-side typed arrays; entry quesNo pairs with the same entry in
	 * teacher1Array.
	 */
	int student1Array[];

	/**
	 * Index of the current question into both resource-id arrays; it starts at 0 as an int field
	 * default, so the first question is shown on launch.
	 */
	private int quesNo;

	private Resources res;
	/**
	 * Teacher and student typed arrays for the current question; both are always obtained together
	 * in setQuestion, which is why only tech is null-checked before both are recycled.
	 */
	private TypedArray tech;
	private TypedArray stud;
	private ImageView back, next, imageView1, imageView2;
	/**
	 * The five answer slots on the student side and, on the next declaration, on the teacher side;
	 * a correct option's picture is copied into one of them.
	 */
	private ImageButton sanSImageButton1, sanSImageButton2, sanSImageButton3,
			sanSImageButton4, sanSImageButton5;
	private ImageButton sanTImageButton1, sanTImageButton2, sanTImageButton3,
			sanTImageButton4, sanTImageButton5;

	/**
	 * Option buttons 1 to 10 on the student side, matching typed-array items 1 to 10; the teacher
	 * buttons below follow the same numbering.
	 */
	private ImageButton optionSImageButton1, optionSImageButton2,
			optionSImageButton3, optionSImageButton4, optionSImageButton5,
			optionSImageButton6, optionSImageButton7, optionSImageButton8,
			optionSImageButton9, optionSImageButton10;

	private ImageButton optionTImageButton1, optionTImageButton2,
			optionTImageButton3, optionTImageButton4, optionTImageButton5,
			optionTImageButton6, optionTImageButton7, optionTImageButton8,
			optionTImageButton9, optionTImageButton10;

	/**
	 * Correct option numbers for the current question, read from items 11 onward of each typed
	 * array.
	 */
	private ArrayList<Integer> ansS;
	private ArrayList<Integer> ansT;
	/**
	 * selectionS/selectionT carry the number of the option just pressed from the listener into
	 * checkS/checkT; clickS/clickT count the correct picks found so far and are compared with the
	 * answer list sizes.
	 */
	private int selectionS, selectionT, clickS, clickT;

	/**
	 * Screen size captured once in init and used only to size and place the completion popup.
	 */
	private Display display;
	private int width;
	private int height;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Both id arrays and res must be set before init runs, because init ends by calling
		// setQuestion, which reads all three.
		teacher1Array = new int[] { R.array.t24, R.array.t25 };
		student1Array = new int[] { R.array.s24, R.array.s25 };

		res = getResources();
		init();
	}

	public void init() {
		// The display size is read before any popup can be shown, since displayPopup divides these
		// values.
		display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();

		imageView1 = findViewById(R.id.imageView1);
		imageView2 = findViewById(R.id.imageView2);

		back = findViewById(R.id.back);
		next = findViewById(R.id.next);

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
		optionSImageButton10 = findViewById(R.id.optionSImageButton10);

		optionTImageButton1 = findViewById(R.id.optionTImageButton1);
		optionTImageButton2 = findViewById(R.id.optionTImageButton2);
		optionTImageButton3 = findViewById(R.id.optionTImageButton3);
		optionTImageButton4 = findViewById(R.id.optionTImageButton4);
		optionTImageButton5 = findViewById(R.id.optionTImageButton5);
		optionTImageButton6 = findViewById(R.id.optionTImageButton6);
		optionTImageButton7 = findViewById(R.id.optionTImageButton7);
		optionTImageButton8 = findViewById(R.id.optionTImageButton8);
		optionTImageButton9 = findViewById(R.id.optionTImageButton9);
		optionTImageButton10 = findViewById(R.id.optionTImageButton10);

		// Every option button and both navigation buttons share the one clickListener. It is
		// already non-null here because instance field initializers run when the activity object
		// is constructed, before onCreate.
		optionSImageButton1.setOnClickListener(clickListener);
		optionSImageButton2.setOnClickListener(clickListener);
		optionSImageButton3.setOnClickListener(clickListener);
		optionSImageButton4.setOnClickListener(clickListener);
		optionSImageButton5.setOnClickListener(clickListener);
		optionSImageButton6.setOnClickListener(clickListener);
		optionSImageButton7.setOnClickListener(clickListener);
		optionSImageButton8.setOnClickListener(clickListener);
		optionSImageButton9.setOnClickListener(clickListener);
		optionSImageButton10.setOnClickListener(clickListener);

		optionTImageButton1.setOnClickListener(clickListener);
		optionTImageButton2.setOnClickListener(clickListener);
		optionTImageButton3.setOnClickListener(clickListener);
		optionTImageButton4.setOnClickListener(clickListener);
		optionTImageButton5.setOnClickListener(clickListener);
		optionTImageButton6.setOnClickListener(clickListener);
		optionTImageButton7.setOnClickListener(clickListener);
		optionTImageButton8.setOnClickListener(clickListener);
		optionTImageButton9.setOnClickListener(clickListener);
		optionTImageButton10.setOnClickListener(clickListener);

		back.setOnClickListener(clickListener);
		next.setOnClickListener(clickListener);

		// Loads the question at the current quesNo, which is 0 on the first call.
		setQuestion();

	}

	/**
	 * The typed arrays are kept in fields until the next call recycles them, because checkS and
	 * checkT read option images from them after this method returns.
	 */
	@SuppressLint("Recycle")
	public void setQuestion() {
		// Recycles the previous question's arrays only once they are no longer needed, because
		// checkS and checkT keep reading the current ones between calls.
		if (tech != null) {
			tech.recycle();
			stud.recycle();
		}
		tech = res.obtainTypedArray(teacher1Array[quesNo]);
		stud = res.obtainTypedArray(student1Array[quesNo]);

		imageView1.setImageResource(stud.getResourceId(0, 0));
		imageView2.setImageResource(tech.getResourceId(0, 0));

		// Re-enables every option button, since checkS and checkT disable each button that was
		// picked correctly on the previous question.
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

		// Clears every option and answer-slot picture so that nothing from the previous question
		// stays visible when an item of the new arrays is empty.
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

		// Resets the per-question progress; without this, the click counts from an earlier
		// question would stop the completion popup from matching the new answer list sizes.
		selectionS = 0;
		selectionT = 0;

		clickS = 0;
		clickT = 0;

		// An item that holds an empty string leaves its button blank. Any other item is treated as
		// a picture reference and shown on the button with the same number.
		if (!stud.getString(1).equals("")) {
			optionSImageButton1.setImageResource(stud.getResourceId(1, 0));
		}

		if (!stud.getString(2).equals("")) {
			optionSImageButton2.setImageResource(stud.getResourceId(2, 0));
		}

		if (!stud.getString(3).equals("")) {
			optionSImageButton3.setImageResource(stud.getResourceId(3, 0));
		}

		if (!stud.getString(4).equals("")) {
			optionSImageButton4.setImageResource(stud.getResourceId(4, 0));
		}

		if (!stud.getString(5).equals("")) {
			optionSImageButton5.setImageResource(stud.getResourceId(5, 0));
		}
		if (!stud.getString(6).equals("")) {
			optionSImageButton6.setImageResource(stud.getResourceId(6, 0));
		}
		if (!stud.getString(7).equals("")) {
			optionSImageButton7.setImageResource(stud.getResourceId(7, 0));
		}
		if (!stud.getString(8).equals("")) {
			optionSImageButton8.setImageResource(stud.getResourceId(8, 0));
		}
		if (!stud.getString(9).equals("")) {
			optionSImageButton9.setImageResource(stud.getResourceId(9, 0));
		}
		if (!stud.getString(10).equals("")) {
			optionSImageButton10.setImageResource(stud.getResourceId(10, 0));
		}

		// Teacher option 1 is filled only when both the student and the teacher item 1 are
		// non-empty; options 2 to 10 check only the teacher array.
		if ((!stud.getString(1).equals(""))
				&& (!tech.getString(1).equals(""))) {
			optionTImageButton1.setImageResource(tech.getResourceId(1, 0));
		}

		if (!tech.getString(2).equals("")) {
			optionTImageButton2.setImageResource(tech.getResourceId(2, 0));
		}

		if (!tech.getString(3).equals("")) {
			optionTImageButton3.setImageResource(tech.getResourceId(3, 0));
		}

		if (!tech.getString(4).equals("")) {
			optionTImageButton4.setImageResource(tech.getResourceId(4, 0));
		}

		if (!tech.getString(5).equals("")) {
			optionTImageButton5.setImageResource(tech.getResourceId(5, 0));
		}
		if (!tech.getString(6).equals("")) {
			optionTImageButton6.setImageResource(tech.getResourceId(6, 0));
		}
		if (!tech.getString(7).equals("")) {
			optionTImageButton7.setImageResource(tech.getResourceId(7, 0));
		}
		if (!tech.getString(8).equals("")) {
			optionTImageButton8.setImageResource(tech.getResourceId(8, 0));
		}
		if (!tech.getString(9).equals("")) {
			optionTImageButton9.setImageResource(tech.getResourceId(9, 0));
		}
		if (!tech.getString(10).equals("")) {
			optionTImageButton10.setImageResource(tech.getResourceId(10, 0));
		}

		// New lists replace the old ones, so answers never carry over between questions.
		ansS = new ArrayList<Integer>();
		ansT = new ArrayList<Integer>();

		// Both answer lists are filled over the student array's length, so the teacher array needs
		// at least that many items. For example, a student array of length 14 gives three answers,
		// taken from items 11, 12 and 13, with 0 used for any item that has no integer value.
		for (int i = 11; i < stud.length(); i++) {
			ansS.add(stud.getInt(i, 0));
			ansT.add(tech.getInt(i, 0));
		}
	}

	/**
	 * Acts on selectionS rather than on v, so the caller must set selectionS before calling. A
	 * pick that is not in ansS changes nothing, and the button stays enabled for another try.
	 */
	public void checkS(View v) {
		if (ansS.contains(selectionS)) {
			// Disabling the button and removing its picture stop the same correct option from
			// being counted twice.
			v.setEnabled(false);
			ImageButton im = (ImageButton) v;
			im.setImageResource(0);
			clickS++;
			// Options n and n + 5 share answer slot n. For example, selection 7 places item 7's
			// picture in slot 2, so a question whose correct options include both 2 and 7
			// overwrites that slot.
			switch (selectionS) {
			case 1:
				sanSImageButton1.setImageResource(stud.getResourceId(
						selectionS, 0));
				break;
			case 2:
				sanSImageButton2.setImageResource(stud.getResourceId(
						selectionS, 0));
				break;
			case 3:
				sanSImageButton3.setImageResource(stud.getResourceId(
						selectionS, 0));
				break;
			case 4:
				sanSImageButton4.setImageResource(stud.getResourceId(
						selectionS, 0));
				break;
			case 5:
				sanSImageButton5.setImageResource(stud.getResourceId(
						selectionS, 0));
				break;
			case 6:
				sanSImageButton1.setImageResource(stud.getResourceId(
						selectionS, 0));
				break;
			case 7:
				sanSImageButton2.setImageResource(stud.getResourceId(
						selectionS, 0));
				break;
			case 8:
				sanSImageButton3.setImageResource(stud.getResourceId(
						selectionS, 0));
				break;
			case 9:
				sanSImageButton4.setImageResource(stud.getResourceId(
						selectionS, 0));
				break;
			case 10:
				sanSImageButton5.setImageResource(stud.getResourceId(
						selectionS, 0));
				break;
			default:
				break;
			}

			// The popup opens once the number of correct picks equals the number of answer entries
			// for this side.
			if (clickS == ansS.size()) {
				displayPopup(1);
			}
		}
	}

	/**
	 * Mirrors checkS for the teacher side, using selectionT, ansT, clickT, the teacher answer
	 * slots and the tech array.
	 */
	public void checkT(View v) {
		if (ansT.contains(selectionT)) {
			v.setEnabled(false);
			ImageButton im = (ImageButton) v;
			im.setImageResource(0);
			clickT++;
			// Uses the same slot mapping as the student side: options n and n + 5 both land in
			// slot n.
			switch (selectionT) {
			case 1:
				sanTImageButton1.setImageResource(tech.getResourceId(
						selectionT, 0));
				break;
			case 2:
				sanTImageButton2.setImageResource(tech.getResourceId(
						selectionT, 0));
				break;
			case 3:
				sanTImageButton3.setImageResource(tech.getResourceId(
						selectionT, 0));
				break;
			case 4:
				sanTImageButton4.setImageResource(tech.getResourceId(
						selectionT, 0));
				break;
			case 5:
				sanTImageButton5.setImageResource(tech.getResourceId(
						selectionT, 0));
				break;
			case 6:
				sanTImageButton1.setImageResource(tech.getResourceId(
						selectionT, 0));
				break;
			case 7:
				sanTImageButton2.setImageResource(tech.getResourceId(
						selectionT, 0));
				break;
			case 8:
				sanTImageButton3.setImageResource(tech.getResourceId(
						selectionT, 0));
				break;
			case 9:
				sanTImageButton4.setImageResource(tech.getResourceId(
						selectionT, 0));
				break;
			case 10:
				sanTImageButton5.setImageResource(tech.getResourceId(
						selectionT, 0));
				break;
			default:
				break;
			}

			// Passes flag 2 so that the popup is placed over the teacher half of the screen.
			if (clickT == ansT.size()) {
				displayPopup(2);
			}
		}
	}

	@SuppressLint("InflateParams")
	public void displayPopup(int flag) {

		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflates a fresh popup layout each time, so every completion shows its own window with
		// its own Done button.
		View layout = layoutInflater.inflate(R.layout.popupwindowlayout, null,
				true);
		// The popup is a quarter of the screen wide and half of it tall. For example, on a 1280 by
		// 800 screen it is 320 by 400 pixels, and the last argument makes it focusable.
		final PopupWindow popUp = new PopupWindow(layout, width / 4, height / 2,
				true);

		popUp.setOutsideTouchable(true);

		ImageButton btnDone = layout.findViewById(R.id.btnDone);
		// The Done button only dismisses this popup instance, which it captures through the final
		// local variable.
		btnDone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				popUp.dismiss();
			}
		});
		
		// With NO_GRAVITY the x and y values are offsets from the window's top-left corner, and
		// the anchor view only supplies the window. On a 1280 by 800 screen, flag 1 places the
		// popup at (128, 160) and any other flag places it at (768, 160).
		if(flag == 1){
			popUp.showAtLocation(sanSImageButton3, Gravity.NO_GRAVITY, width*10/100,height*20/100);
		}
		else{
			popUp.showAtLocation(sanTImageButton3, Gravity.NO_GRAVITY, width*60/100,height*20/100);
		}
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// Menu item id 1 and id 2 are the values that onMenuItemSelected compares against.
		menu.add(Menu.NONE, 1, 1, "Sight  words");
		menu.add(Menu.NONE, 2, 2, "Instrution");
		return true;
	}

	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		int id = item.getItemId();
		Intent it = null;
		// Item 1 opens SitePages and item 2 opens Help; the chosen intent is started before the
		// superclass handles the selection.
		if (id == 1) {
			it = new Intent(MainActivity.this, SitePages.class);
		}
		if (id == 2) {
			it = new Intent(MainActivity.this, Help.class);
		}
		startActivity(it);
		return super.onMenuItemSelected(featureId, item);
	}

	/**
	 * Dispatches on the identity of the clicked view. Each option button stores its number in
	 * selectionS or selectionT before calling the matching check, and back and next move quesNo.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		public void onClick(View v) {
			if (optionSImageButton1 == v) {
				selectionS = 1;
				checkS(v);
			}
			if (optionSImageButton2 == v) {
				selectionS = 2;
				checkS(v);
			}
			if (optionSImageButton3 == v) {
				selectionS = 3;
				checkS(v);
			}
			if (optionSImageButton4 == v) {
				selectionS = 4;
				checkS(v);
			}
			if (optionSImageButton5 == v) {
				selectionS = 5;
				checkS(v);
			}
			if (optionSImageButton6 == v) {
				selectionS = 6;
				checkS(v);
			}
			if (optionSImageButton7 == v) {
				selectionS = 7;
				checkS(v);
			}
			if (optionSImageButton8 == v) {
				selectionS = 8;
				checkS(v);
			}
			if (optionSImageButton9 == v) {
				selectionS = 9;
				checkS(v);
			}
			if (optionSImageButton10 == v) {
				selectionS = 10;
				checkS(v);
			}

			if (optionTImageButton1 == v) {
				selectionT = 1;
				checkT(v);
			}
			if (optionTImageButton2 == v) {
				selectionT = 2;
				checkT(v);
			}
			if (optionTImageButton3 == v) {
				selectionT = 3;
				checkT(v);
			}
			if (optionTImageButton4 == v) {
				selectionT = 4;
				checkT(v);
			}
			if (optionTImageButton5 == v) {
				selectionT = 5;
				checkT(v);
			}
			if (optionTImageButton6 == v) {
				selectionT = 6;
				checkT(v);
			}
			if (optionTImageButton7 == v) {
				selectionT = 7;
				checkT(v);
			}
			if (optionTImageButton8 == v) {
				selectionT = 8;
				checkT(v);
			}
			if (optionTImageButton9 == v) {
				selectionT = 9;
				checkT(v);
			}
			if (optionTImageButton10 == v) {
				selectionT = 10;
				checkT(v);
			}
			if (v == back) {
				// Going back from the first question makes quesNo negative, which closes this
				// activity instead of loading a question.
				quesNo--;

				// Makes next usable again if it had been disabled.
				if (next.isEnabled() == false) {
					next.setEnabled(true);
					next.setVisibility(View.VISIBLE);
				}

				if (quesNo < 0) {
					finish();

				} else {
					setQuestion();
				}
			}
			if (v == next) {
				// Moving past the last index, for example quesNo 2 when there are two questions,
				// steps back to 1, reloads it and starts RandomQuestionActivity; the setQuestion
				// call after this block then reloads the same question once more.
				quesNo++;

				if (quesNo > (teacher1Array.length - 1)) {
					quesNo--;
					setQuestion();
					
					Intent it = new Intent(MainActivity.this, RandomQuestionActivity.class);
					startActivity(it); 
				
				}

				// Makes back usable again if it had been disabled, because a forward step always
				// leaves a question to return to.
				if (back.isEnabled() == false) {
					back.setEnabled(true);
					back.setVisibility(View.VISIBLE);
				}

				setQuestion();
			}
		}
	};
}
