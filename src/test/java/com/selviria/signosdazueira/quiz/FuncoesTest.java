/*
 * Checks the helpers of funcoes and statemanager against a bare BA, with the process globals set
 * up through main so that funcoes' helper objects exist.
 */
package com.selviria.signosdazueira.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules of funcoes and statemanager, called as jogo calls them. */
public class FuncoesTest extends AppTest {
	BA ba;

	@Before
	public void processGlobals() {
		ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.selviria.signosdazueira.quiz", "test");
		main.initializeProcessGlobals();
	}

	@Test
	public void aQuestionLineSplitsIntoQuestionAnswerAndTable() throws Exception {
		String line = "Qual é o elemento de Leão?;Fogo;elementos";
		assertEquals("Qual é o elemento de Leão?", funcoes._sf._getfield(line, ";", 1));
		assertEquals("Fogo", funcoes._sf._getfield(line, ";", 2));
		assertEquals("elementos", funcoes._sf._getfield(line, ";", 3));
		// A line with three fields has no fourth, so the result is empty.
		assertEquals("", funcoes._sf._getfield(line, ";", 4));
		// A trailing delimiter gives an empty last field: the second ';' is at 19, so the third
		// field starts at 20, which is the text's length.
		assertEquals("", funcoes._sf._getfield("Peixes é de Água.;V;", ";", 3));
		assertEquals("a\nb", funcoes._prepara(ba, "a\\nb"));
	}

	@Test
	public void everyQuestionComesRoundBeforeAnyRepeats() throws Exception {
		List l = new List();
		l.Initialize();
		for (String q : new String[] {"a", "b", "c"})
			l.Add(q);
		l = funcoes._mistura(ba, l);
		assertEquals(3, l.getSize());
		String first = funcoes._pegaproxima(ba, l), second = funcoes._pegaproxima(ba, l), third = funcoes._pegaproxima(ba, l);
		// The first three picks hold each line once, in whatever order the shuffle left them.
		assertEquals("abc", String.join("", new java.util.TreeSet<String>(java.util.List.of(first, second, third))));
		// The fourth pick is the first again, since each pick moved its line to the end.
		assertEquals(first, funcoes._pegaproxima(ba, l));
	}

	@Test
	public void numbersAndTimes() throws Exception {
		assertEquals(9.5, funcoes._menor(ba, "12;9.5;14"), 0);
		assertEquals("01:00", funcoes._convtime(ba, 60000));
		// 5999 ms truncates to 5 seconds, not 6.
		assertEquals("00:05", funcoes._convtime(ba, 5999));
		// 605 s is 10 minutes and 5 seconds.
		assertEquals("10:05", funcoes._convtime(ba, 605000));
	}

	/**
	 * Measures the text wrapped to the width of the label's layout params, which is 300 here.
	 */
	static int height(TextView v, String text) {
		return StaticLayout.Builder.obtain(text, 0, text.length(), v.getPaint(), v.getLayoutParams().width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).build().getHeight();
	}

	@Test
	public void theTextGetsTheLargestSizeThatFitsTheLabel() throws Exception {
		TextView v = new TextView(RuntimeEnvironment.getApplication());
		v.setLayoutParams(new BALayout.LayoutParams(0, 0, 300, 120));
		LabelWrapper l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), v);
		String text = "Qual signo é representado pelo centauro arqueiro?";
		funcoes._settextsize(ba, l, text);
		float size = l.getTextSize();
		assertTrue(height(v, text) <= 120);
		// One step larger no longer fits the height of 120, so the chosen size is the largest that
		// fits.
		l.setTextSize(size + 1);
		assertTrue(height(v, text) > 120);
		funcoes._settextsize2(ba, l, text, 0.5f);
		assertEquals(size / 2, l.getTextSize(), 0.01);
		// Under a 1.3 font scale the halving is checked on the view's own pixel size.
		RuntimeEnvironment.setFontScale(1.3f);
		funcoes._settextsize(ba, l, text);
		float px = v.getTextSize();
		funcoes._settextsize2(ba, l, text, 0.5f);
		assertEquals(px / 2, v.getTextSize(), 0.01);
	}

	@Test
	public void savedSettingsOutliveTheProcess() throws Exception {
		statemanager._setsetting(ba, "qual", "5");
		statemanager._savesettings(ba);
		statemanager._setsetting(ba, "acertos", "120");
		// A fresh uninitialized map, as in a new process, makes the next read load the file.
		statemanager._process_globals();
		assertEquals("5", statemanager._getsetting2(ba, "qual", "-1"));
		// acertos was set after the save, so only the default comes back.
		assertEquals("0", statemanager._getsetting2(ba, "acertos", "0"));
	}
}
