/*
 * Places the splash screen's logo in a centred box covering the middle half of the width and
 * 25–55% of the height. The label below it then fills everything from the logo's bottom edge to
 * the bottom of the screen, so the logo must be placed first.
 */
package com.selviria.signosdazueira.quiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("ivlogo").vw.setLeft((int)(0.25*width));
views.get("ivlogo").vw.setWidth((int)((0.75*width)-(0.25*width)));
views.get("ivlogo").vw.setTop((int)(0.25*height));
views.get("ivlogo").vw.setHeight((int)((0.55*height)-(0.25*height)));
// The height is the full screen height minus the logo's bottom. For height 800, the logo ends at
// 440, so the label is 360 pixels tall.
views.get("lbsplash").vw.setTop((int)((views.get("ivlogo").vw.getTop()+views.get("ivlogo").vw.getHeight())));
views.get("lbsplash").vw.setHeight((int)((1*height)-(views.get("ivlogo").vw.getTop()+views.get("ivlogo").vw.getHeight())));

    }
}
