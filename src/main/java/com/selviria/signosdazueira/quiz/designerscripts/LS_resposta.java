/*
 * Stacks three labels vertically for the answer screen. Each one starts where the previous one
 * ends, and their bottom edges sit at 40%, 88% and 99.5% of the height. Horizontal placement is
 * left to the automatic scaling.
 */
package com.selviria.signosdazueira.quiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_resposta {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lbstatus").vw.setTop((int)(0*height));
views.get("lbstatus").vw.setHeight((int)((0.4*height)-(0*height)));
// This reads lbstatus after it has been placed, so lbresposta's top equals 0.4*height truncated to
// an int.
views.get("lbresposta").vw.setTop((int)((views.get("lbstatus").vw.getTop()+views.get("lbstatus").vw.getHeight())));
views.get("lbresposta").vw.setHeight((int)((0.88*height)-(views.get("lbstatus").vw.getTop()+views.get("lbstatus").vw.getHeight())));
views.get("lbinfo").vw.setTop((int)((views.get("lbresposta").vw.getTop()+views.get("lbresposta").vw.getHeight())));
views.get("lbinfo").vw.setHeight((int)((0.995*height)-(views.get("lbresposta").vw.getTop()+views.get("lbresposta").vw.getHeight())));

    }
}
