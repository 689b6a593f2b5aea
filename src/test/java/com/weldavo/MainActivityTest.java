/*
 * Checks the sentence-builder screen reached from Splash's Start button. Tapping a correct option
 * image moves it into the next answer slot and disables the option; a wrong one changes nothing,
 * and a full sentence shows a popup. The student and teacher halves keep separate slots and
 * popups, Next and Back step through the questions and on to RandomQuestionActivity, and the
 * options menu opens SitePages and Help. Every test begins from open, so it starts at the first
 * question; popup reads the latest popup the application's shadow recorded, null before any is
 * shown.
 */
package com.weldavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

	/**
	 * Also used by RandomQuestionActivityTest, whose screen is reached through this one.
	 */
	static MainActivity open() throws Exception {
		Splash splash = launch();
		tapSplash(splash, "Start");
		return follow(splash, MainActivity.class);
	}

	static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** Job 2, student half of s24: boy (6) eats (2) apple (8), with girl (1) wrong. */
	@Test
	public void correctOptionsFillTheSentenceAndDonePopupCloses() throws Exception {
		MainActivity a = open();
		assertEquals(R.drawable.boyeatsapple, image(a, R.id.imageView1));
		assertEquals(R.drawable.boyeatsapple, image(a, R.id.imageView2));
		assertEquals(R.drawable.girl, image(a, R.id.optionSImageButton1));
		// An option with no item for this question shows no image.
		assertEquals(0, image(a, R.id.optionSImageButton4));

		// girl is wrong here, so the option stays enabled, keeps its image and slot 1 stays empty.
		tap(a, R.id.optionSImageButton1);
		assertTrue(a.findViewById(R.id.optionSImageButton1).isEnabled());
		assertEquals(R.drawable.girl, image(a, R.id.optionSImageButton1));
		assertEquals(0, image(a, R.id.sanSImageButton1));

		// A correct pick moves the image into the slot and leaves the option disabled and blank.
		tap(a, R.id.optionSImageButton6);
		assertFalse(a.findViewById(R.id.optionSImageButton6).isEnabled());
		assertEquals(0, image(a, R.id.optionSImageButton6));
		assertEquals(R.drawable.boy, image(a, R.id.sanSImageButton1));
		tap(a, R.id.optionSImageButton2);
		// Two of three slots are filled, so no popup yet.
		assertNull(popup());

		tap(a, R.id.optionSImageButton8);
		assertEquals(R.drawable.eats, image(a, R.id.sanSImageButton2));
		assertEquals(R.drawable.apple, image(a, R.id.sanSImageButton3));
		PopupWindow popup = popup();
		assertTrue(popup.isShowing());
		// btnDone is found in the popup's own content view, not in the activity.
		popup.getContentView().findViewById(R.id.btnDone).performClick();
		assertFalse(popup.isShowing());
	}

	/** The teacher half counts on its own: t24's answers 1, 7 (slot 2) and 3 show its popup. */
	@Test
	public void teacherHalfHasItsOwnAnswersAndPopup() throws Exception {
		MainActivity a = open();
		// Option 2 is not among t24's answers, so slot 2 stays empty.
		tap(a, R.id.optionTImageButton2);
		assertEquals(0, image(a, R.id.sanTImageButton2));
		tap(a, R.id.optionTImageButton1);
		tap(a, R.id.optionTImageButton7);
		assertEquals(R.drawable.eats, image(a, R.id.sanTImageButton2));
		// Teacher picks leave the student's slot 2 untouched.
		assertEquals(0, image(a, R.id.sanSImageButton2));
		assertNull(popup());
		tap(a, R.id.optionTImageButton3);
		assertTrue(popup().isShowing());
	}

	/** Job 3. */
	@Test
	public void nextAndBackMoveBetweenQuestions() throws Exception {
		MainActivity a = open();
		// Filling slot 1 before Next shows that Next clears slots and re-enables options for the
		// new question.
		tap(a, R.id.optionSImageButton6);
		tap(a, R.id.next);
		assertEquals(R.drawable.boyhascars, image(a, R.id.imageView1));
		assertEquals(0, image(a, R.id.sanSImageButton1));
		assertTrue(a.findViewById(R.id.optionSImageButton6).isEnabled());
		assertEquals(R.drawable.has, image(a, R.id.optionSImageButton7));
		// The first Next changes the question in place and starts no screen.
		assertNull(shadowOf(a).getNextStartedActivity());

		tap(a, R.id.next);
		// The second Next starts RandomQuestionActivity while this screen keeps its second
		// question.
		follow(a, RandomQuestionActivity.class);
		assertEquals(R.drawable.boyhascars, image(a, R.id.imageView1));

		tap(a, R.id.back);
		assertEquals(R.drawable.boyeatsapple, image(a, R.id.imageView1));
		assertFalse(a.isFinishing());
		// Back on the first question closes the screen.
		tap(a, R.id.back);
		assertTrue(a.isFinishing());
	}

	/** Job 4, for both screens that carry this menu. */
	@Test
	public void menuOpensSightWordsAndHelp() throws Exception {
		MainActivity a = open();
		tap(a, R.id.next);
		tap(a, R.id.next);
		RandomQuestionActivity r = follow(a, RandomQuestionActivity.class);
		for (Activity screen : new Activity[] { a, r }) {
			// The double space is matched exactly by contentEquals, so it is the title these two
			// screens' menus carry.
			menu(screen, "Sight  words");
			follow(screen, SitePages.class);
			menu(screen, "Instrution");
			follow(screen, Help.class);
		}
	}
}
