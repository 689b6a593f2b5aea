/*
 * Checks the three information screens. SitePages and Help are reached by tapping Splash's buttons
 * or started directly; their menus and Return button start Help, SitePages or Splash, or just
 * close. InstructionPage is started through its manifest action with optional click and fromFirst
 * extras; click 2 to 4 chooses a coloured image pair and fromFirst chooses whether Next or Back is
 * shown. text and background read a view's text and its colour background for the assertions.
 */
package com.weldavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SitePages, Help and InstructionPage (jobs 6 to 8). */
@RunWith(RobolectricTestRunner.class)
public class PagesTest extends AppTest {

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static int background(Activity a, int id) {
		// The cast fails if the background is not a plain colour; getColor gives the ARGB value to
		// compare with the resource colour.
		return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
	}

	/** Starts InstructionPage the way the manifest offers it: an intent with its action and extras. */
	static InstructionPage instructions(Integer click, Boolean fromFirst) throws Exception {
		Intent intent = new Intent("com.weldavo.INSTRUCTION");
		// Extras are put only when given, so passing null tests how the page behaves when an extra
		// is absent.
		if (click != null) intent.putExtra("click", click);
		if (fromFirst != null) intent.putExtra("fromFirst", fromFirst);
		// resolveActivity finds the activity the manifest declares for this action; if none
		// declares it the result is null and the next access fails.
		android.content.pm.ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo;
		// Setting the class name makes the intent explicit, which start needs to load the class.
		return (InstructionPage) start(intent.setClassName(info.packageName, info.name));
	}

	/** Job 6. */
	@Test
	public void sightWordsShowSite8AndReturnToSplash() throws Exception {
		Splash splash = launch();
		tapSplash(splash, "Site");
		SitePages s = follow(splash, SitePages.class);
		// With a null theme the colour comes straight from resources, as the page's own background
		// should.
		int blue = s.getResources().getColor(R.color.blue, null);
		assertEquals(blue, background(s, R.id.imgViewLeft));
		assertEquals(blue, background(s, R.id.imgViewRight));
		assertEquals(R.drawable.has, image(s, R.id.imgViewLeft));
		assertEquals(R.drawable.wants, image(s, R.id.imgViewRight));
		assertEquals("has", text(s, R.id.textViewLeft));
		assertEquals("wants", text(s, R.id.textViewRight));

		menu(s, "Start");
		// On SitePages the Start item starts no screen.
		assertNull(shadowOf(s).getNextStartedActivity());
		menu(s, "Instrution");
		follow(s, Help.class);
		// Return is tapped on SitePages itself after Help was started, so this screen's own Return
		// is what gets checked.
		tap(s, R.id.btnReturn);
		assertReturnsToSplash(s);
	}

	/** Job 7. */
	@Test
	public void finishPageLinksToTheStoreAndReturns() throws Exception {
		Splash splash = launch();
		tapSplash(splash, "Help");
		Help h = follow(splash, Help.class);
		tap(h, R.id.paidLinkId);
		Intent store = shadowOf(h).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		Uri uri = store.getData();
		// Scheme, host and path are compared, leaving the query to be checked by its id alone.
		assertEquals("https://play.google.com/store/apps/details", uri.getScheme() + "://" + uri.getHost() + uri.getPath());
		// getQueryParameter gives null when there is no id, which fails here as well as an empty
		// one.
		assertTrue(!uri.getQueryParameter("id").isEmpty());

		tap(h, R.id.btnReturn);
		assertReturnsToSplash(h);
	}

	@Test
	public void finishPageMenuOpensSightWordsOrJustCloses() throws Exception {
		// Started directly rather than from Splash, so nothing in the task lies below it.
		Help h = (Help) start(new Intent(RuntimeEnvironment.getApplication(), Help.class));
		// Here the title has one space, unlike the sentence-builder screens' menu.
		menu(h, "Sight words");
		follow(h, SitePages.class);
		// Opening SitePages also closes Help.
		assertTrue(h.isFinishing());

		h = (Help) start(new Intent(RuntimeEnvironment.getApplication(), Help.class));
		menu(h, "Start");
		assertNull(shadowOf(h).getNextStartedActivity());
		assertTrue(h.isFinishing());
	}

	/** Job 8: click 0 is the general page, whose Next only closes it. */
	@Test
	public void generalInstructionsNextOnlyCloses() throws Exception {
		// With no extras the page takes click as 0, whose layout has no image pair at all.
		InstructionPage p = instructions(null, null);
		assertNull(p.findViewById(R.id.imgViewLeft));
		assertEquals(View.VISIBLE, p.findViewById(R.id.next).getVisibility());
		// INVISIBLE, not GONE: Back still keeps its place in the layout.
		assertEquals(View.INVISIBLE, p.findViewById(R.id.back).getVisibility());
		tap(p, R.id.next);
		assertNull(shadowOf(p).getNextStartedActivity());
		assertTrue(p.isFinishing());
	}

	@Test
	public void greenPairNextOpensTheSentenceBuilder() throws Exception {
		// click 3 with fromFirst true gives the green rabbit and food pair and a Next that leads
		// on.
		InstructionPage p = instructions(3, true);
		int green = p.getResources().getColor(R.color.green, null);
		assertEquals(green, background(p, R.id.imgViewLeft));
		assertEquals(R.drawable.rabbitimag, image(p, R.id.imgViewLeft));
		assertEquals(R.drawable.foodimg, image(p, R.id.imgViewRight));
		assertEquals("Rabbit", text(p, R.id.textViewLeft));
		assertEquals("Food", text(p, R.id.textViewRight));
		tap(p, R.id.next);
		// Next starts the sentence builder and closes the page, so Back there would not return
		// here.
		follow(p, MainActivity.class);
		assertTrue(p.isFinishing());
	}

	@Test
	public void notFromFirstShowsOnlyBackWhichCloses() throws Exception {
		// fromFirst false swaps the buttons, so only Back is visible.
		InstructionPage p = instructions(2, false);
		assertEquals(View.INVISIBLE, p.findViewById(R.id.next).getVisibility());
		assertEquals(View.VISIBLE, p.findViewById(R.id.back).getVisibility());
		tap(p, R.id.back);
		assertNull(shadowOf(p).getNextStartedActivity());
		assertTrue(p.isFinishing());
	}

	/** A click outside 2 to 4 shows the help layout with its defaults. */
	@Test
	public void otherClickKeepsTheLayoutDefaults() throws Exception {
		// click 7 still shows the help layout, but nothing fills it: no image, empty text, no
		// background.
		InstructionPage p = instructions(7, true);
		assertEquals(0, image(p, R.id.imgViewLeft));
		assertEquals("", text(p, R.id.textViewLeft));
		assertNull(p.findViewById(R.id.imgViewLeft).getBackground());
	}
}
