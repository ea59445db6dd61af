/*
 * Positions and sizes the views of one screen, looked up by name in the views map, as fractions of
 * the width and height passed in. LS_general first has every view scaled at a rate of 0.3, then
 * sets left, width, top and height of each listed view, so these fixed fractions replace the
 * scaled values. Each result is cast to int, which truncates: with width 1080, 0.13 gives 140.4
 * and so 140 pixels. A name missing from the map makes get return null, and the next call throws a
 * NullPointerException.
 */
package com.dorbenia.go.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_azansetting {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll runs, so the scaling below uses 0.3.
LayoutBuilder.setScaleRate(0.3);
//Set scale rate and scale all views.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views); 

// actionbar and back share top 0 and a height of 0.08 of the screen, so back sits within the bar's
// band at its left side.
views.get("actionbar").vw.setLeft((int)((width*0.0)));
		views.get("actionbar").vw.setWidth((int)((width*1.0)));
		views.get("actionbar").vw.setTop((int)((height*0.0)));
		views.get("actionbar").vw.setHeight((int)((height*0.08)));
views.get("back").vw.setLeft((int)((width*0.01)));
		views.get("back").vw.setWidth((int)((width*0.13)));
		views.get("back").vw.setTop((int)((height*0.0)));
		views.get("back").vw.setHeight((int)((height*0.08)));
// The three panels stack down the screen without touching: pnlazan runs from 0.09 to 0.21,
// pnlazango from 0.24 to 0.36 and pnlstng from 0.40 to 0.70 of the height.
views.get("pnlstng").vw.setLeft((int)((width*0.02)));
		views.get("pnlstng").vw.setWidth((int)((width*0.96)));
		views.get("pnlstng").vw.setTop((int)((height*0.40)));
		views.get("pnlstng").vw.setHeight((int)((height*0.30)));
views.get("pnlazan").vw.setLeft((int)((width*0.02)));
		views.get("pnlazan").vw.setWidth((int)((width*0.96)));
		views.get("pnlazan").vw.setTop((int)((height*0.09)));
		views.get("pnlazan").vw.setHeight((int)((height*0.12)));
views.get("shahrestan").vw.setLeft((int)((width*0.0)));
		views.get("shahrestan").vw.setWidth((int)((width*0.95)));
		views.get("shahrestan").vw.setTop((int)((height*0.0)));
		views.get("shahrestan").vw.setHeight((int)((height*0.06)));
views.get("line").vw.setLeft((int)((width*0.0)));
		views.get("line").vw.setWidth((int)((width*0.96)));
		views.get("line").vw.setTop((int)((height*0.06)));
		// At 0.001 of the height the line is 2 pixels tall when height is 2000, but the cast
		// truncates it to 0 for any height below 1000.
		views.get("line").vw.setHeight((int)((height*0.001)));
views.get("labelostan").vw.setLeft((int)((width*0.76)));
		// Width is written as right edge minus left edge, so the label spans 0.76 to 0.95 of the
		// width; with width 1000 that gives left 760 and width 190.
		views.get("labelostan").vw.setWidth((int)((width*0.95) - (width*0.76)));
		views.get("labelostan").vw.setTop((int)((height*0.08)));
		views.get("labelostan").vw.setHeight((int)((height*0.15) - (height*0.08)));
// Each spinner shares its top with the label beside it and ends at 0.75 of the width, one
// hundredth short of the label's left edge.
views.get("nicespinner1").vw.setLeft((int)((width*0.05)));
		views.get("nicespinner1").vw.setWidth((int)((width*0.7)));
		views.get("nicespinner1").vw.setTop((int)((height*0.08)));
		views.get("nicespinner1").vw.setHeight((int)((height*0.07)));
views.get("labelshahrestan").vw.setLeft((int)((width*0.76)));
		views.get("labelshahrestan").vw.setWidth((int)((width*0.95) - (width*0.76)));
		views.get("labelshahrestan").vw.setTop((int)((height*0.16)));
		views.get("labelshahrestan").vw.setHeight((int)((height*0.23) - (height*0.16)));
views.get("nicespinner2").vw.setLeft((int)((width*0.05)));
		views.get("nicespinner2").vw.setWidth((int)((width*0.7)));
		views.get("nicespinner2").vw.setTop((int)((height*0.16)));
		views.get("nicespinner2").vw.setHeight((int)((height*0.07)));
views.get("save").vw.setLeft((int)((width*0.03)));
		views.get("save").vw.setWidth((int)((width*0.3)));
		views.get("save").vw.setTop((int)((height*0.24)));
		views.get("save").vw.setHeight((int)((height*0.05)));
views.get("titlepazan").vw.setLeft((int)((width*0.0)));
		views.get("titlepazan").vw.setWidth((int)((width*0.94)));
		views.get("titlepazan").vw.setTop((int)((height*0.0)));
		views.get("titlepazan").vw.setHeight((int)((height*0.07)));
// The three checkboxes share top 0.05 and height 0.07 and are placed right to left at 0.7, 0.4 and
// 0.1 of the width.
views.get("accheckbox1").vw.setLeft((int)((width*0.7)));
		views.get("accheckbox1").vw.setWidth((int)((width*0.24)));
		views.get("accheckbox1").vw.setTop((int)((height*0.05)));
		views.get("accheckbox1").vw.setHeight((int)((height*0.07)));
views.get("accheckbox2").vw.setLeft((int)((width*0.4)));
		views.get("accheckbox2").vw.setWidth((int)((width*0.2)));
		views.get("accheckbox2").vw.setTop((int)((height*0.05)));
		views.get("accheckbox2").vw.setHeight((int)((height*0.07)));
views.get("accheckbox3").vw.setLeft((int)((width*0.1)));
		views.get("accheckbox3").vw.setWidth((int)((width*0.2)));
		views.get("accheckbox3").vw.setTop((int)((height*0.05)));
		views.get("accheckbox3").vw.setHeight((int)((height*0.07)));
views.get("pnlazango").vw.setLeft((int)((width*0.02)));
		views.get("pnlazango").vw.setWidth((int)((width*0.96)));
		views.get("pnlazango").vw.setTop((int)((height*0.24)));
		views.get("pnlazango").vw.setHeight((int)((height*0.12)));
views.get("titleazango").vw.setLeft((int)((width*0.0)));
		views.get("titleazango").vw.setWidth((int)((width*0.94)));
		views.get("titleazango").vw.setTop((int)((height*0.0)));
		views.get("titleazango").vw.setHeight((int)((height*0.07)));
views.get("spinnerazan").vw.setLeft((int)((width*0.2)));
		views.get("spinnerazan").vw.setWidth((int)((width*0.54)));
		views.get("spinnerazan").vw.setTop((int)((height*0.05)));
		views.get("spinnerazan").vw.setHeight((int)((height*0.07)));
}
}
