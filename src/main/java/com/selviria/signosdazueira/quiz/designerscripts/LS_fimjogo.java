/*
 * Lays out the end-of-game screen's views as fractions of the screen size, after the library's
 * automatic scaling has already run. Three labels are stacked top to bottom, each starting exactly
 * where the one above it ends, so they must be set in this order. Three buttons share one band
 * near the bottom.
 */
package com.selviria.signosdazueira.quiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_fimjogo {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The scale rate must be set before scaleAll runs. Every explicit position below then
		// overrides the scaled value for that property only.
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// lbpontos starts at the bottom edge of lbtopofim. This file never moves lbtopofim, so it keeps
// the position that scaleAll gave it.
views.get("lbpontos").vw.setTop((int)((views.get("lbtopofim").vw.getTop()+views.get("lbtopofim").vw.getHeight())));
views.get("lbpontos").vw.setHeight((int)((0.25*height)-(views.get("lbtopofim").vw.getTop()+views.get("lbtopofim").vw.getHeight())));
views.get("lbpontos").vw.setLeft((int)(0*width));
views.get("lbpontos").vw.setWidth((int)((1*width)-(0*width)));
// This reads lbpontos after the lines above have moved it, so lbpontos2's top follows lbpontos's
// new bottom edge.
views.get("lbpontos2").vw.setTop((int)((views.get("lbpontos").vw.getTop()+views.get("lbpontos").vw.getHeight())));
views.get("lbpontos2").vw.setHeight((int)((0.45*height)-(views.get("lbpontos").vw.getTop()+views.get("lbpontos").vw.getHeight())));
views.get("lbpontos2").vw.setLeft((int)(0*width));
views.get("lbpontos2").vw.setWidth((int)((1*width)-(0*width)));
// Only lbres's vertical extent is set here. It runs to 84% of the height, and its left and width
// stay as scaleAll left them.
views.get("lbres").vw.setTop((int)((views.get("lbpontos2").vw.getTop()+views.get("lbpontos2").vw.getHeight())));
views.get("lbres").vw.setHeight((int)((0.84*height)-(views.get("lbpontos2").vw.getTop()+views.get("lbpontos2").vw.getHeight())));
// Each value is cast to int, which truncates. For width 480, left is 0.03*480 = 14.4, giving 14,
// and width is 0.30*480 = 144.
views.get("btnfechar").vw.setLeft((int)(0.03*width));
views.get("btnfechar").vw.setWidth((int)((0.33*width)-(0.03*width)));
views.get("btnfechar").vw.setTop((int)(0.86*height));
views.get("btnfechar").vw.setHeight((int)((0.97*height)-(0.86*height)));
views.get("btncomp").vw.setLeft((int)(0.67*width));
views.get("btncomp").vw.setWidth((int)((0.97*width)-(0.67*width)));
views.get("btncomp").vw.setTop((int)(0.86*height));
views.get("btncomp").vw.setHeight((int)((0.97*height)-(0.86*height)));
views.get("btnrestart").vw.setLeft((int)(0.4*width));
views.get("btnrestart").vw.setWidth((int)((0.6*width)-(0.4*width)));
views.get("btnrestart").vw.setTop((int)(0.86*height));
views.get("btnrestart").vw.setHeight((int)((0.97*height)-(0.86*height)));

    }
}
