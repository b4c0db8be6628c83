/*
 * Drives jogo through Robolectric as a player would: it clicks the options and the answer panel
 * and moves the main looper's clock so that the countdown and animations run. It then checks the
 * score, colours, sounds, end panel, sharing, ads and the state kept across a reopened activity.
 * The helpers read jogo.mostCurrent and jogo's static fields, so they always see the live
 * instance.
 */
package com.selviria.signosdazueira.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class JogoTest extends AppTest {
	ActivityController<jogo> c;

	@Before
	public void open() {
		c = Robolectric.buildActivity(jogo.class).setup();
		// Gives jogo time to finish its delayed creation before a test reads its views.
		idle(100);
	}

	static jogo j() {
		return jogo.mostCurrent;
	}

	static ButtonWrapper[] buttons() {
		return new ButtonWrapper[] {j()._button1, j()._button2, j()._button3, j()._button4};
	}

	static ButtonWrapper option(boolean right) {
		for (ButtonWrapper b : buttons()) {
			// Picks the first visible button whose text matches the right answer for _qual, or the
			// first visible one that does not match.
			if (b.getVisible() && b.getText().equals(jogo._certa[jogo._qual]) == right)
				return b;
		}
		throw new AssertionError("no such option");
	}

	static void answer(boolean right) {
		option(right).getObject().performClick();
		// Clicking the answer panel moves on to the next question.
		j()._pnresposta.getObject().performClick();
	}

	/**
	 * Answers the round at once, each question worth 60 points when right. The question's slide-in
	 * moves Robolectric's clock on, so it ends before the last answer.
	 */
	static void playRound(int right) {
		for (int i = 0; i < 11; i++)
			answer(i < right);
		idle(400);
		// The twelfth answer is right only when all twelve are, so playRound(3) gets 3 of the
		// first 11 right for 180 points and playRound(12) gets all for 720.
		answer(right == 12);
	}

	static void nextQuestions(String... lines) {
		// Replaces jogo's question list so the next questions are known; each line is
		// question;answer;table, and an empty table makes a true or false question.
		jogo._perguntas = new List();
		jogo._perguntas.Initialize();
		for (String line : lines)
			jogo._perguntas.Add(line);
	}

	static void answerDialog(int which) {
		// Posted before the click that opens the dialog, so it runs on the main looper once that
		// dialog is the latest one.
		new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick());
	}

	@Test
	public void aRoundShowsEachQuestionWithItsOptionsAndCountdown() {
		assertEquals("Questão #1", j()._lbtopo.getText());
		assertTrue(j()._lbtempo.getText().endsWith(" 01:00"));
		idle(2000);
		assertTrue(j()._lbtempo.getText().endsWith(" 00:59"));
		// Set before the first answer, so questions 2 and 3 come from these lines.
		nextQuestions("Qual signo é representado pela balança?;Libra;signos", "O zodíaco tem doze signos.;V;");
		answer(true);
		assertEquals("Questão #2", j()._lbtopo.getText());
		assertEquals("Qual signo é representado pela balança?", j()._lbpergunta.getText());
		HashSet<String> names = new HashSet<String>();
		for (ButtonWrapper b : buttons()) {
			assertTrue(b.getVisible());
			try (Cursor found = jogo._sql1.ExecQuery2("SELECT nome FROM signos WHERE nome = ?", new String[] {b.getText()})) {
				assertEquals(1, found.getCount());
			}
			names.add(b.getText());
		}
		assertEquals(4, names.size());
		assertTrue(names.contains("Libra"));
		answer(true);
		// An empty table shows only buttons 3 and 4, Verdade and Mentira, and the answer V is
		// stored as Verdade.
		assertFalse(j()._button1.getVisible());
		assertFalse(j()._button2.getVisible());
		assertEquals("Verdade", j()._button3.getText());
		assertEquals("Mentira", j()._button4.getText());
		assertEquals("Verdade", jogo._certa[2]);
	}

	@Test
	public void aRightAnswerScoresTheSecondsLeftAndAWrongOneShowsTheAnswer() {
		idle(3000);
		option(true).getObject().performClick();
		// Three of the sixty seconds were used, so the right answer scores 57.
		assertEquals(57, jogo._pontos);
		assertEquals("\uf00c", j()._lbstatus.getText());
		assertEquals(Color.GREEN, j()._lbstatus.getObject().getCurrentTextColor());
		assertTrue(jogo._mpacerto.getObject().isPlaying());
		j()._pnresposta.getObject().performClick();
		assertFalse(j()._pnresposta.getVisible());
		assertEquals("Questão #2", j()._lbtopo.getText());
		option(false).getObject().performClick();
		assertTrue(j()._pnresposta.getVisible());
		assertEquals(57, jogo._pontos);
		assertEquals("\uf00d", j()._lbstatus.getText());
		assertEquals(Color.RED, j()._lbstatus.getObject().getCurrentTextColor());
		assertTrue(j()._lbresposta.getText().endsWith(jogo._certa[1] + "."));
		assertTrue(jogo._mperro.getObject().isPlaying());
	}

	@Test
	public void timeRunningOutMovesOnWithNoPoints() {
		idle(30000);
		// At 30 seconds the countdown is still green; one second later it turns red.
		assertEquals(Color.GREEN, j()._lbtempo.getObject().getCurrentTextColor());
		idle(1000);
		assertEquals(Color.RED, j()._lbtempo.getObject().getCurrentTextColor());
		assertEquals("Questão #1", j()._lbtopo.getText());
		idle(30000);
		// Another 30 seconds runs out the minute, and the round moves on with no points.
		assertEquals("Questão #2", j()._lbtopo.getText());
		assertEquals(0, jogo._pontos);
	}

	@Test
	public void theEndCountsTheScoreUpThenShowsTheVerdictForItsBand() {
		playRound(3);
		assertTrue(j()._pnfim.getVisible());
		assertFalse(j()._lbres.getVisible());
		idle(50);
		// Fifty milliseconds in, the counter shows 18 of 180; a second later it shows the full
		// score and the verdict.
		assertEquals("18", j()._lbpontos2.getText());
		idle(1000);
		assertEquals("180", j()._lbpontos2.getText());
		assertTrue(j()._lbres.getVisible());
		assertTrue(j()._lbres.getText().startsWith("Você conhece bem pouco"));
		// This is the best score that the menu's toast shows.
		assertEquals(180, jogo._maiorpontuacao);
	}

	@Test
	public void restartAsksFirst() {
		playRound(12);
		answerDialog(DialogInterface.BUTTON_NEGATIVE);
		j()._btnrestart.getObject().performClick();
		assertTrue(j()._pnfim.getVisible());
		assertEquals(720, jogo._pontos);
		answerDialog(DialogInterface.BUTTON_POSITIVE);
		j()._btnrestart.getObject().performClick();
		assertFalse(j()._pnfim.getVisible());
		assertEquals("Questão #1", j()._lbtopo.getText());
		assertEquals(0, jogo._pontos);
	}

	@Test
	public void shareSendsTheScoreThroughAChooserAndShowsTheAdThenCloseFinishes() {
		assertTrue(j()._anuncioint.getReady());
		playRound(12);
		j()._btncomp.getObject().performClick();
		Intent chooser = shadowOf(c.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Minha pontuação no Quiz dos Signos foi 720!!!"));
		// The share uses up the ad, and it is ready again 10 ms later.
		assertFalse(j()._anuncioint.getReady());
		idle(10);
		assertTrue(j()._anuncioint.getReady());
		j()._btnfechar.getObject().performClick();
		assertTrue(c.get().isFinishing());
	}

	@Test
	public void anArmedAdTimerShowsTheAdOnce() {
		jogo._tmrads.setEnabled(true);
		idle(1000);
		assertFalse(jogo._tmrads.getEnabled());
		assertTrue(j()._anuncioint.getReady());
	}

	static ActivityController<jogo> reopen(ActivityController<jogo> old) {
		// Destroys and rebuilds the activity within one test, so static fields carry over to the
		// new instance.
		old.pause().stop().destroy();
		ActivityController<jogo> c = Robolectric.buildActivity(jogo.class).setup();
		idle(100);
		return c;
	}

	@Test
	public void resumingRestoresTheUnansweredQuestionOrMovesPastAnAnsweredOne() {
		idle(5000);
		String question = j()._lbpergunta.getText(), first = j()._button1.getText();
		c = reopen(c);
		assertEquals("Questão #1", j()._lbtopo.getText());
		assertEquals(question, j()._lbpergunta.getText());
		assertEquals(first, j()._button1.getText());
		// Five seconds were used, so 55 remain.
		assertEquals(55, jogo._segundosrestantes);
		option(true).getObject().performClick();
		// A pause and resume after an answer skips the answer panel and goes on to the next
		// question.
		c.pause().resume();
		idle(10);
		assertFalse(j()._pnresposta.getVisible());
		assertEquals("Questão #2", j()._lbtopo.getText());
		c = reopen(c);
		assertEquals("Questão #2", j()._lbtopo.getText());
		// The 55 points from question 1 survive the reopen.
		assertEquals(55, jogo._pontos);
		c.get().finish();
		// After finish, a reopen starts a new round at question 1 with no points.
		c = reopen(c);
		assertEquals("Questão #1", j()._lbtopo.getText());
		assertEquals(0, jogo._pontos);
	}
}
