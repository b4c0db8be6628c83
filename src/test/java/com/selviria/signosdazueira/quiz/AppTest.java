/*
 * Base for the Robolectric tests: it resets the process flags before each test, closes jogo's
 * database after it, finds views by id name and moves the main looper's clock.
 */
package com.selviria.signosdazueira.quiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts every test as a new process would: Robolectric keeps static fields between tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@Before
	public void newProcess() {
		// Every media source reports 5000 ms and no prepare delay, so the sound players can load.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
		// The next activity create runs the process globals again and counts as the first of its
		// class.
		main.processGlobalsRun = false;
		main.isFirst = menu.isFirst = jogo.isFirst = sobre.isFirst = true;
	}

	@After
	public void closeDatabase() {
		if (jogo._sql1 != null && jogo._sql1.IsInitialized())
			jogo._sql1.getObject().close();
	}

	static View view(Activity a, String name) {
		return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
