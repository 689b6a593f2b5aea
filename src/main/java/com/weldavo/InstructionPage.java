/*
 * Shows one instruction or help page picked by the "click" extra and offers a single forward or
 * back arrow depending on "fromFirst". A click of 0 uses the plain instruction layout; any other
 * value uses the two-picture help layout, which setData fills for values 2 to 4. Next opens
 * MainActivity unless click is 0, and it always closes this page; back only closes it.
 */
package com.weldavo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class InstructionPage extends Activity {

	private ImageView back, next;
	private boolean fromFirst;
	private TextView textViewLeft,textViewRight;
	private ImageView imgViewLeft,imgViewRight;
	private int click;
	private Intent it;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		it = getIntent();
		// Missing extras default to click 0 (plain instructions) and fromFirst true (forward
		// arrow).
		click = it.getIntExtra("click", 0);
		fromFirst = it.getBooleanExtra("fromFirst", true);
		switch (click) {
		case 0:
			setContentView(R.layout.instructionxml);
			break;
		default:
			setContentView(R.layout.sentancebuilderhelpxml);
			setData();
			break;
		}
		next = findViewById(R.id.next);
		back = findViewById(R.id.back);

		// Only the visible arrow gets a listener; INVISIBLE still takes layout space, so the arrow
		// positions do not shift.
		if (fromFirst) {
			next.setVisibility(View.VISIBLE);
			back.setVisibility(View.INVISIBLE);
			next.setOnClickListener(ol);
		} else {
			next.setVisibility(View.INVISIBLE);
			back.setVisibility(View.VISIBLE);
			back.setOnClickListener(ol);
		}

	}

	/**
	 * The help layout must already be set, because the image and text views are looked up in it; a
	 * click such as 1, or anything above 4, keeps the layout's own content.
	 */
	public void setData()
	{
		imgViewLeft=findViewById(R.id.imgViewLeft);
		imgViewRight=findViewById(R.id.imgViewRight);
		
		textViewLeft=findViewById(R.id.textViewLeft);
		textViewRight=findViewById(R.id.textViewRight);
		
		switch (click) {
		case 2:
			imgViewLeft.setBackgroundResource(R.color.red);
			imgViewRight.setBackgroundResource(R.color.red);
			
			imgViewLeft.setImageResource(R.drawable.eatimg);
			
			imgViewRight.setImageResource(R.drawable.drinkimg);
			
			textViewLeft.setText("Eats");
			textViewRight.setText("Drinks");
			break;
		case 3:
			imgViewLeft.setBackgroundResource(R.color.green);
			imgViewRight.setBackgroundResource(R.color.green);
			
			imgViewLeft.setImageResource(R.drawable.rabbitimag);
			
			imgViewRight.setImageResource(R.drawable.foodimg);
			
			textViewLeft.setText("Rabbit");
			textViewRight.setText("Food");
			break;
		case 4:
			imgViewLeft.setBackgroundResource(R.color.yellow);
			imgViewRight.setBackgroundResource(R.color.yellow);
			
			imgViewLeft.setImageResource(R.drawable.inthekitchenimg);
			
			imgViewRight.setImageResource(R.drawable.attheplaygroundimag);
			
			textViewLeft.setText("In the kitchen");
			textViewRight.setText("In the playground");
			
			break;
			
		default:
			break;
		}
		
	}

	View.OnClickListener ol = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (v == next) {
				Intent it;
				// Coming from the plain instructions page, next just finishes without opening
				// another screen.
				if (click == 0) {
					it = null;

				} else {
					it = new Intent(InstructionPage.this, MainActivity.class);
				}
				if (it != null)
					startActivity(it);
				finish();
			}
			if (v == back) {
				finish();
			}

		}
	};
}
