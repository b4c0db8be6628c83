/*
 * Exercises the menu activity under Robolectric: each test builds a fresh menu, clicks its views
 * by name and checks what follows. The checks cover the activity that starts, the about screen's
 * text and logo position, the sound toggle and the best-score toast. funcoes._som and jogo's
 * players are static, so the sound test shares state with jogo and switches the sound back on
 * before it ends.
 */
package com.selviria.signosdazueira.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTest {
	menu m;

	@Before
	public void open() {
		m = Robolectric.buildActivity(menu.class).setup().get();
		idle(100);
	}

	/**
	 * Returns the next intent the menu started after the click, or null if none was started.
	 */
	Intent click(String name) {
		view(m, name).performClick();
		return shadowOf(m).getNextStartedActivity();
	}

	@Test
	public void playOpensARoundAndSobreShowsTheAboutScreen() {
		assertEquals(jogo.class.getName(), click("btnplay").getComponent().getClassName());
		Intent about = click("btnsobre");
		assertEquals(sobre.class.getName(), about.getComponent().getClassName());
		sobre s = Robolectric.buildActivity(sobre.class, about).setup().get();
		idle(100);
		assertTrue(((TextView) view(s, "lb1")).getText().length() > 0);
		assertTrue(((TextView) view(s, "lb2")).getText().length() > 0);
		ImageView logo = (ImageView) view(s, "ivlogo");
		assertNotNull(logo.getDrawable());
		// The logo's top must be a quarter of the layout height; a height of 800 gives 200.
		assertEquals((int) (0.25 * s.layout.getHeight()), logo.getTop());
	}

	static int iconColour() {
		// The centre pixel lets the test tell the on and off images apart without knowing either
		// one.
		Bitmap b = ((BitmapDrawable) menu.mostCurrent._ivsom.getObject().getDrawable()).getBitmap();
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	@Test
	public void theSoundIconTurnsTheRoundsSoundsOnAndOff() {
		assertTrue(funcoes._som);
		int on = iconColour();
		view(m, "ivsom").performClick();
		assertFalse(funcoes._som);
		assertTrue(on != iconColour());
		Robolectric.buildActivity(jogo.class).setup();
		idle(1100);
		assertFalse(jogo._mptick.getObject().isPlaying());
		// With the sound off, clicking JogoTest.option(true) must not start _mpacerto either.
		JogoTest.option(true).getObject().performClick();
		assertFalse(jogo._mpacerto.getObject().isPlaying());
		view(m, "ivsom").performClick();
		assertTrue(funcoes._som);
		assertEquals(on, iconColour());
		jogo.mostCurrent._pnresposta.getObject().performClick();
		idle(1000);
		assertTrue(jogo._mptick.getObject().isPlaying());
	}

	@Test
	public void top10ShowsTheBestScoreThatJogoKeeps() {
		// The field is static, so the menu's toast sees this value without a round being played.
		jogo._maiorpontuacao = 420;
		view(m, "btntop10").performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().contains("420"));
	}
}
