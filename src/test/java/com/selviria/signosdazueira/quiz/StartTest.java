/*
 * Checks that main lays out its logo and text and starts nothing at first, then opens the menu and
 * finishes itself, also after a pause and resume.
 */
package com.selviria.signosdazueira.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The start: with -Drobolectric.logging=stdout it shows the app's log from main through the menu. */
public class StartTest extends AppTest {
	@Test
	public void mainShowsTheSplashThenOpensTheMenu() {
		main a = Robolectric.buildActivity(main.class).setup().get();
		idle(100);
		View logo = view(a, "ivlogo"), text = view(a, "lbsplash");
		int w = a.layout.getWidth(), h = a.layout.getHeight();
		// For a 480 by 800 layout the logo sits at left 120 and top 200; the text then runs from
		// the logo's bottom to 800.
		assertEquals((int) (0.25 * w), logo.getLeft());
		assertEquals((int) (0.25 * h), logo.getTop());
		assertEquals(logo.getBottom(), text.getTop());
		assertEquals(h, text.getBottom());
		assertEquals(null, shadowOf(a).getNextStartedActivity());
		idle(2000);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(menu.class.getName(), next.getComponent().getClassName());
		assertTrue(a.isFinishing());
		// The menu built from that intent must have filled its _ivsom field.
		Robolectric.buildActivity(menu.class, next).setup();
		idle(100);
		assertTrue(menu.mostCurrent._ivsom.IsInitialized());
	}

	@Test
	public void theMenuStillOpensAfterTheSplashIsLeftAndResumed() {
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		idle(100);
		// Pausing and resuming before the menu opens must not lose the pending start.
		c.pause().resume();
		idle(2000);
		assertEquals(menu.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
	}
}
