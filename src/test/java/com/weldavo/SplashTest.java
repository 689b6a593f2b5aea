/*
 * Checks Splash: each of its drawn buttons starts its own screen, a tap outside them starts
 * nothing, and where Start's area overlaps Site's only Start's screen opens. A second test scans
 * the main Java sources for R.type.name uses and checks that each id still resolves to a resource
 * of the same name in the built app.
 */
package com.weldavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.view.View;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTest {

	@Test
	public void eachSplashButtonStartsItsScreenAndElsewhereNothing() throws Exception {
		Splash splash = launch();
		tapSplash(splash, "Start");
		follow(splash, MainActivity.class);
		tapSplash(splash, "Site");
		follow(splash, SitePages.class);
		tapSplash(splash, "Help");
		follow(splash, Help.class);
		// (5, 5) lies outside all three button rectangles.
		tapAt(surface(splash), 5, 5);
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Start's lower strip lies inside Site's rectangle too: one tap starts Start's screen alone.
		View surface = surface(splash);
		// One pixel inside Site's top-left corner is a spot Start's lower strip also covers.
		tapAt(surface, ((Number) ReflectionHelpers.getField(surface, "bmpSiteX")).floatValue() + 1,
				((Number) ReflectionHelpers.getField(surface, "bmpSiteY")).floatValue() + 1);
		follow(splash, MainActivity.class);
		// Only one intent was queued, so Site's screen was not started as well.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	/** Each R.java number that the code uses names the resource of the same name in the apk. */
	@Test
	public void codeResourceIdsKeepTheirNames() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		// Group 1 captures the resource type and group 2 its name, e.g. R.drawable.boy gives
		// drawable and boy.
		Pattern use = Pattern.compile("R\\.(\\w+)\\.(\\w+)");
		int checked = 0;
		// The path is relative, so the tests must run from the module's root directory.
		try (Stream<Path> files = Files.list(Paths.get("src/main/java/com/weldavo"))) {
			for (Path f : (Iterable<Path>) files::iterator) {
				// R.java holds the declarations, not uses, so it is skipped.
				if (f.endsWith("R.java")) continue;
				Matcher m = use.matcher(Files.readString(f));
				while (m.find()) {
					// R's nested class is named R$type; getField throws if no such field exists.
					Field field = Class.forName("com.weldavo.R$" + m.group(1)).getField(m.group(2));
					assertEquals("com.weldavo:" + m.group(1) + "/" + m.group(2), res.getResourceName(field.getInt(null)));
					checked++;
				}
			}
		}
		// A floor on the count makes the test fail if the scan found few or no files, instead of
		// passing with nothing checked.
		assertEquals(true, checked > 50);
	}
}
