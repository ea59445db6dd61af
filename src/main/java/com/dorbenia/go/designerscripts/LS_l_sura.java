/*
 * Lays out one screen by name lookups in the views map after every view is scaled at a rate of
 * 0.3. Several heights are fractions of the width rather than the height. Some values are read
 * back from views set earlier, so the order of the blocks matters: icon_top's left needs its new
 * width, the five buttons after play copy play's top, and player_bg's height derives from its own
 * width.
 */
package com.dorbenia.go.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_l_sura {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
//Set scale rate and scale all views.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views); 

views.get("top_image_bg").vw.setLeft(0);
		views.get("top_image_bg").vw.setWidth((int)((width*1.0) - 0.0));
		views.get("top_image_bg").vw.setTop(0);
		// Height follows the width, not the height, so the image keeps a 2.5 to 1 shape on any
		// screen; with width 1000 it is 400 tall.
		views.get("top_image_bg").vw.setHeight ((int)((width*0.4)));
views.get("label1").vw.setLeft(0);
		views.get("label1").vw.setWidth((int)((width*1.0) - 0.0));
		views.get("label1").vw.setTop(0);
		views.get("label1").vw.setHeight ((int)((width*0.2)));
// Only width and left are set for panel1 and panel2, so their top and height stay as scaleAll left
// them.
views.get("panel1").vw.setWidth((int)((width*0.022000000000000002)));
		views.get("panel1").vw.setLeft(0);
views.get("panel2").vw.setWidth((int)((width*0.022000000000000002)));
		// Starts at 98% of the width and is as wide as panel1, at the right edge of the parent.
		views.get("panel2").vw.setLeft((int)((width*0.98)));
views.get("icon_top").vw.setWidth((int)((width*0.38)));
		views.get("icon_top").vw.setHeight ((int)((width*0.2)));
		// centred horizontally using the width set above
		views.get("icon_top").vw.setLeft((int)((width*0.5)-(views.get("icon_top").vw.getWidth()/2)));
		views.get("icon_top").vw.setTop ((int)(scale*10.0));
views.get("play").vw.setLeft((int)((width*0.2)));
		views.get("play").vw.setWidth ((int)((width*0.29) -(width*0.2)));
		views.get("play").vw.setTop((int)((height*0.9259999999999999)));
		views.get("play").vw.setHeight ((int)((width*0.09)));
		
views.get("stop").vw.setLeft((int)((width*0.30)));
		views.get("stop").vw.setWidth ((int)((width*0.39) -(width*0.30)));
		// Copying play's top keeps the row aligned; play must be positioned first, or this would
		// read its old top.
		views.get("stop").vw.setTop(views.get("play").vw.getTop());
		views.get("stop").vw.setHeight ((int)((width*0.09)));
		
		views.get("zomin").vw.setLeft((int)((width*0.4)));
		views.get("zomin").vw.setWidth ((int)((width*0.49) -(width*0.4)));
		views.get("zomin").vw.setTop(views.get("play").vw.getTop());
		views.get("zomin").vw.setHeight ((int)((width*0.09)));
		
		views.get("zomout").vw.setLeft((int)((width*0.5)));
		views.get("zomout").vw.setWidth ((int)((width*0.59) -(width*0.5)));
		views.get("zomout").vw.setTop(views.get("play").vw.getTop());
		views.get("zomout").vw.setHeight ((int)((width*0.09)));
		
		views.get("share").vw.setLeft((int)((width*0.6)));
		views.get("share").vw.setWidth ((int)((width*0.69) -(width*0.6)));
		views.get("share").vw.setTop(views.get("play").vw.getTop());
		views.get("share").vw.setHeight ((int)((width*0.09)));
		
		views.get("seting").vw.setLeft((int)((width*0.70)));
		views.get("seting").vw.setWidth ((int)((width*0.79) -(width*0.70)));
		views.get("seting").vw.setTop(views.get("play").vw.getTop());
		views.get("seting").vw.setHeight ((int)((width*0.09)));

views.get("player_bg").vw.setLeft((int)((width*0.07)));
		views.get("player_bg").vw.setWidth ((int)((width*0.93) -(width*0.07)));
		views.get("player_bg").vw.setTop ((int)((height*0.915)));
		// Height comes from the width just set: with width 1000 the width is 860, 860 divided by
		// 7.138461538461538 is about 120.5, and adding 2 times scale at scale 2 gives about 124.5,
		// cast to 124.
		views.get("player_bg").vw.setHeight((int)((views.get("player_bg").vw.getWidth()) / 7.138461538461538 + 2.0*scale));
}
}
