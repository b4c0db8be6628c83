/*
 * Positions the main menu's views, after the library's automatic scaling. A title and a
 * description sit at the top, and four equal-width buttons are stacked in the middle with small
 * vertical gaps. Two square icons sit in the bottom corners. Each icon's height is copied from its
 * width after the width is set, so those steps must stay in this order.
 */
package com.selviria.signosdazueira.quiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menu {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The title starts 8 density units down and ends at 26.5% of the height. Its left and width come
// from scaleAll.
views.get("lbnome").vw.setTop((int)(8d * scale));
views.get("lbnome").vw.setHeight((int)((0.265*height)-(8d * scale)));
views.get("lbdesc").vw.setTop((int)(0.27*height));
views.get("lbdesc").vw.setHeight((int)((0.39*height)-(0.27*height)));
// All four buttons use the 0.24–0.76 width band and are 13% of the height tall, with a 1% gap
// between them.
views.get("btnplay").vw.setLeft((int)(0.24*width));
views.get("btnplay").vw.setWidth((int)((0.76*width)-(0.24*width)));
views.get("btnplay").vw.setTop((int)(0.4*height));
views.get("btnplay").vw.setHeight((int)((0.53*height)-(0.4*height)));
views.get("btnmais").vw.setLeft((int)(0.24*width));
views.get("btnmais").vw.setWidth((int)((0.76*width)-(0.24*width)));
views.get("btnmais").vw.setTop((int)(0.54*height));
views.get("btnmais").vw.setHeight((int)((0.67*height)-(0.54*height)));
views.get("btntop10").vw.setLeft((int)(0.24*width));
views.get("btntop10").vw.setWidth((int)((0.76*width)-(0.24*width)));
views.get("btntop10").vw.setTop((int)(0.68*height));
views.get("btntop10").vw.setHeight((int)((0.81*height)-(0.68*height)));
views.get("btnsobre").vw.setLeft((int)(0.24*width));
views.get("btnsobre").vw.setWidth((int)((0.76*width)-(0.24*width)));
views.get("btnsobre").vw.setTop((int)(0.82*height));
views.get("btnsobre").vw.setHeight((int)((0.95*height)-(0.82*height)));
// The icon is made square. Its height copies its width, so for width 480 it is 48 by 48 pixels.
views.get("ivsom").vw.setWidth((int)(0.1*width));
views.get("ivsom").vw.setHeight(views.get("ivsom").vw.getWidth());
// The top is computed from the height, so the bottom edge lands at 98% of the screen height.
views.get("ivsom").vw.setTop((int)((0.98*height)-views.get("ivsom").vw.getHeight()));
views.get("ivsom").vw.setLeft((int)(0.02*width));
views.get("ivmusica").vw.setWidth((int)(0.1*width));
views.get("ivmusica").vw.setHeight(views.get("ivmusica").vw.getWidth());
views.get("ivmusica").vw.setTop((int)((0.98*height)-views.get("ivmusica").vw.getHeight()));
// This subtracts the icon's height, which equals its width because it is square, so the right edge
// sits at 98% of the width. For width 480, that is 470.4 - 48, giving a left of 422.
views.get("ivmusica").vw.setLeft((int)((0.98*width)-views.get("ivmusica").vw.getHeight()));

    }
}
