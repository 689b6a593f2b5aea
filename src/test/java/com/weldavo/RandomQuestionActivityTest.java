/*
 * Checks the last screen of the sentence builder, reached by open from the first question through
 * two Next taps. It shows question s31, hides Next and shows Return, which goes back to Splash;
 * its answer slots fill in order and a full sentence shows the shared popup. Back only closes it,
 * and its teacher options show images just where the student's items exist.
 */
package com.weldavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomQuestionActivityTest extends AppTest {

	/**
	 * The first Next moves MainActivity to its second question; only the second starts this
	 * screen.
	 */
	static RandomQuestionActivity open() throws Exception {
		MainActivity a = MainActivityTest.open();
		tap(a, R.id.next);
		tap(a, R.id.next);
		return follow(a, RandomQuestionActivity.class);
	}

	/** Job 5: s31 is girl (6) wants (2) cupcake (3). */
	@Test
	public void randomQuestionPlaysAndReturnGoesToSplash() throws Exception {
		RandomQuestionActivity r = open();
		assertEquals(R.drawable.girlswantscupcake, image(r, R.id.imageView1));
		// GONE, so the hidden Next takes no room in the layout.
		assertEquals(View.GONE, r.findViewById(R.id.next).getVisibility());
		assertEquals(View.VISIBLE, r.findViewById(R.id.btnReturn).getVisibility());

		// Option 7 is not an answer to s31, so slot 2 stays empty.
		tap(r, R.id.optionSImageButton7);
		assertEquals(0, image(r, R.id.sanSImageButton2));
		tap(r, R.id.optionSImageButton6);
		tap(r, R.id.optionSImageButton2);
		// After girl and wants, one slot is still open, so no popup yet.
		assertNull(MainActivityTest.popup());
		tap(r, R.id.optionSImageButton3);
		assertEquals(R.drawable.girl, image(r, R.id.sanSImageButton1));
		assertEquals(R.drawable.wants, image(r, R.id.sanSImageButton2));
		assertEquals(R.drawable.cupcake, image(r, R.id.sanSImageButton3));
		assertFalse(r.findViewById(R.id.optionSImageButton3).isEnabled());
		assertTrue(MainActivityTest.popup().isShowing());

		tap(r, R.id.btnReturn);
		assertReturnsToSplash(r);
	}

	@Test
	public void backClosesTheScreen() throws Exception {
		RandomQuestionActivity r = open();
		tap(r, R.id.back);
		assertTrue(r.isFinishing());
		// Back starts nothing, so the screen below becomes visible again.
		assertNull(shadowOf(r).getNextStartedActivity());
	}

	/** Teacher options follow the student's items: t31 shows girl at 1, nothing where s31 is "". */
	@Test
	public void teacherOptionsShowWhereStudentItemsDo() throws Exception {
		RandomQuestionActivity r = open();
		assertEquals(R.drawable.girl, image(r, R.id.optionTImageButton1));
		assertEquals(R.drawable.cupcake, image(r, R.id.optionTImageButton8));
		// Options 4 and 10 show nothing because s31 has empty items there.
		assertEquals(0, image(r, R.id.optionTImageButton4));
		assertEquals(0, image(r, R.id.optionTImageButton10));
	}
}
