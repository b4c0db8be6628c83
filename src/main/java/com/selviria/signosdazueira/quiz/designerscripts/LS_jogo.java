/*
 * Positions the in-game screen's views as fractions of the screen size, after the library's
 * automatic scaling. The timer label hangs a fixed density-scaled gap below the top label, and the
 * question label fills the space from the timer down to 63% of the height. Four answer buttons
 * form a two-by-two grid in the lower part of the screen. Steps that read another view's position
 * rely on that view already having been placed above them.
 */
package com.selviria.signosdazueira.quiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_jogo {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The top is the bottom of lbtopo plus 8 units times scale, so the gap is measured in density
// units rather than as a fraction of the screen.
views.get("lbtempo").vw.setTop((int)(views.get("lbtopo").vw.getTop()+views.get("lbtopo").vw.getHeight()+8d * scale));
// The expression reduces to 42*scale, so lbtempo's height is fixed in density units. At scale 2
// that is 84 pixels.
views.get("lbtempo").vw.setHeight((int)(views.get("lbtopo").vw.getTop()+views.get("lbtopo").vw.getHeight()+50d * scale-(views.get("lbtopo").vw.getTop()+views.get("lbtopo").vw.getHeight()+8d * scale)));
views.get("lbtempo").vw.setLeft((int)(0.25*width));
views.get("lbtempo").vw.setWidth((int)((0.75*width)-(0.25*width)));
views.get("lbpergunta").vw.setLeft((int)(0.02*width));
views.get("lbpergunta").vw.setWidth((int)((0.98*width)-(0.02*width)));
// This needs lbtempo's final top and height from the lines above. It adds a gap of 3% of the
// screen height.
views.get("lbpergunta").vw.setTop((int)(views.get("lbtempo").vw.getTop()+views.get("lbtempo").vw.getHeight()+0.03*height));
views.get("lbpergunta").vw.setHeight((int)((0.63*height)-(views.get("lbtempo").vw.getTop()+views.get("lbtempo").vw.getHeight()+0.03*height)));
// Each column is 45% of the width, at 0.03–0.48 and 0.52–0.97, leaving a 4% middle gap. For width
// 480, button1 is 216 pixels wide.
views.get("button1").vw.setLeft((int)(0.03*width));
views.get("button1").vw.setWidth((int)((0.48*width)-(0.03*width)));
views.get("button1").vw.setTop((int)(0.66*height));
views.get("button1").vw.setHeight((int)((0.81*height)-(0.66*height)));
views.get("button2").vw.setLeft((int)(0.52*width));
views.get("button2").vw.setWidth((int)((0.97*width)-(0.52*width)));
views.get("button2").vw.setTop((int)(0.66*height));
views.get("button2").vw.setHeight((int)((0.81*height)-(0.66*height)));
views.get("button3").vw.setLeft((int)(0.03*width));
views.get("button3").vw.setWidth((int)((0.48*width)-(0.03*width)));
// The second row runs from 0.83 to 0.98 of the height, 2% below the first row's bottom at 0.81.
views.get("button3").vw.setTop((int)(0.83*height));
views.get("button3").vw.setHeight((int)((0.98*height)-(0.83*height)));
views.get("button4").vw.setLeft((int)(0.52*width));
views.get("button4").vw.setWidth((int)((0.97*width)-(0.52*width)));
views.get("button4").vw.setTop((int)(0.83*height));
views.get("button4").vw.setHeight((int)((0.98*height)-(0.83*height)));

    }
}
