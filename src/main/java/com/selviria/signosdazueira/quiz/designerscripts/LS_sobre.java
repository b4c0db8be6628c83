/*
 * Places three views in separate vertical bands for the about screen. The views are a text label
 * in the top fifth, a logo centred at half the screen width between 25% and 55% of the height, and
 * a second label between 60% and 95%. None of the positions depend on another view.
 */
package com.selviria.signosdazueira.quiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sobre {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lb1").vw.setLeft((int)(0.05*width));
views.get("lb1").vw.setWidth((int)((0.95*width)-(0.05*width)));
views.get("lb1").vw.setTop((int)(0*height));
views.get("lb1").vw.setHeight((int)((0.2*height)-(0*height)));
// The logo box spans 0.25–0.75 of the width, so it stays horizontally centred. For width 480 it is
// 240 pixels wide, starting at 120.
views.get("ivlogo").vw.setLeft((int)(0.25*width));
views.get("ivlogo").vw.setWidth((int)((0.75*width)-(0.25*width)));
views.get("ivlogo").vw.setTop((int)(0.25*height));
views.get("ivlogo").vw.setHeight((int)((0.55*height)-(0.25*height)));
views.get("lb2").vw.setLeft((int)(0.05*width));
views.get("lb2").vw.setWidth((int)((0.95*width)-(0.05*width)));
views.get("lb2").vw.setTop((int)(0.6*height));
views.get("lb2").vw.setHeight((int)((0.95*height)-(0.6*height)));

    }
}
