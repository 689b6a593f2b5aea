/*
 * Helpers that drive the app under Robolectric the way a user would, shared by every test class
 * below. launch and start build a real activity from an intent, and follow takes the intent an
 * activity last asked to start and runs it, so tests chain screens as launch, tap, follow, assert.
 * Splash draws its buttons on one custom view instead of child views, so tapSplash reads that
 * view's position and size fields by reflection and touches their centre. image and
 * assertReturnsToSplash turn what a screen shows or starts into plain values for assertions.
 */
package com.weldavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.util.ReflectionHelpers;

/** Runs the app as a user would: from its launcher intent, then taps and menu items. */
abstract class AppTest {

	/** Resolves the launcher activity from the manifest and starts it. */
	static Splash launch() throws Exception {
		// getLaunchIntentForPackage gives null when the manifest has no launcher activity for the
		// package, and the assertion names that case instead of failing later inside start.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.weldavo");
		assertNotNull("no launcher activity", intent);
		return (Splash) start(intent);
	}

	@SuppressWarnings("unchecked")
	static Activity start(Intent intent) throws Exception {
		// The class is loaded by the name in the intent's component, so the intent must be
		// explicit; one without a component fails here.
		Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup drives create, start, resume and visible, so the returned activity has its layout
		// inflated and can take taps at once.
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	/** Starts the activity that {@code from} has just asked for, and checks that it is {@code cls}. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Activity from, Class<T> cls) throws Exception {
		// getNextStartedActivity removes the intent it returns, so a later call gives null unless
		// something new was started; tests use that to prove a tap started nothing more.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull(cls.getSimpleName() + " was not started", next);
		// Full class names are compared so a wrong screen fails with a clear message rather than a
		// cast error in the caller.
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return (T) start(next);
	}

	/** Splash's drawing surface, its content view. */
	static View surface(Splash splash) {
		// The first child of the content frame is the view Splash passed to setContentView.
		return ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Taps the middle of one of the splash buttons, as getBitmap placed it: "Start", "Site" or "Help". */
	static void tapSplash(Splash splash, String button) {
		View surface = surface(splash);
		// Positions are read as Number because their field type may be int or float; adding half
		// the button size aims at the centre, e.g. bmpStartX 100 and btnStartW 80 give x = 140.
		float x = ((Number) ReflectionHelpers.getField(surface, "bmp" + button + "X")).floatValue()
				+ (int) ReflectionHelpers.getField(surface, "btn" + button + "W") / 2f;
		float y = ((Number) ReflectionHelpers.getField(surface, "bmp" + button + "Y")).floatValue()
				+ (int) ReflectionHelpers.getField(surface, "btn" + button + "H") / 2f;
		tapAt(surface, x, y);
	}

	static void tapAt(View surface, float x, float y) {
		// Only ACTION_DOWN is sent, with equal down and event times, so the surface must react to
		// the press alone; no ACTION_UP follows.
		long now = SystemClock.uptimeMillis();
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	/** Picks the options menu item with this title, as the window does. */
	static void menu(Activity activity, String title) {
		// A fresh menu is filled on every call, so items from an earlier call never linger.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			// contentEquals is exact, spacing and spelling included; the first matching item is
			// used.
			if (title.contentEquals(item.getTitle())) {
				// Going through onMenuItemSelected with the options-panel feature takes the same
				// path the window takes, which ends in the activity's item handler.
				activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
				return;
			}
		}
		throw new AssertionError("no menu item " + title);
	}

	/** The drawable resource an image shows, 0 when it shows none (setImageBitmap(null) leaves an empty one). */
	static int image(Activity activity, int viewId) {
		Drawable d = ((ImageView) activity.findViewById(viewId)).getDrawable();
		// An image cleared with setImageBitmap(null) still holds a BitmapDrawable, so a drawable
		// without a bitmap also counts as showing nothing.
		boolean none = d == null || d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() == null;
		return none ? 0 : shadowOf(d).getCreatedFromResId();
	}

	/** Return's intent: Splash, on top of the task's own, with EXIT; the screen closes. */
	static void assertReturnsToSplash(Activity a) {
		Intent back = shadowOf(a).getNextStartedActivity();
		assertEquals(Splash.class.getName(), back.getComponent().getClassName());
		// Masking checks only the clear-top bit, so the intent may carry other flags as well.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertTrue(back.getBooleanExtra("EXIT", false));
		assertTrue(a.isFinishing());
	}

	static void tap(Activity activity, int viewId) {
		// performClick runs the click listener at once, so its effects can be asserted on the next
		// line.
		activity.findViewById(viewId).performClick();
	}
}
