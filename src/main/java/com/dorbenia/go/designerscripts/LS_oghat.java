/*
 * Lays out seven columns of paired views, each name above a matching name with a tim suffix, plus
 * a view named ofuq, a thin line1 and the panel oghatpnl. Every view is first scaled at a rate of
 * 0.3, and then the listed views get fixed fractions of the width and height. No block reads a
 * value back from another view, so the blocks can be reordered without changing the result. Every
 * value is cast to int and so truncated: with width 1000 and height 2000, a width of 0.1 is 100
 * pixels and a top of 0.08 is 160.
 */
package com.dorbenia.go.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_oghat {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
//Set scale rate and scale all views.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views); 
// ofuq spans 0.01 to 0.84 of the width and ends at the same right edge as the rightmost column.
views.get("ofuq").vw.setLeft((int)((width*0.01)));
		views.get("ofuq").vw.setWidth((int)((width*0.83)));
		views.get("ofuq").vw.setTop((int)((height*0.0)));
		views.get("ofuq").vw.setHeight((int)((height*0.06)));
views.get("line1").vw.setLeft((int)((width*0.0)));
		views.get("line1").vw.setWidth((int)((width*0.99)));
		views.get("line1").vw.setTop((int)((height*0.061)));
		// At 0.001 of the height the line is one pixel tall at height 1000 and truncates to 0
		// below that.
		views.get("line1").vw.setHeight((int)((height*0.001)));
// The seven columns step left by 0.12, from 0.74 down to 0.02 of the width; each is 0.1 wide,
// which leaves a 0.02 gap between neighbours.
views.get("sobh").vw.setLeft((int)((width*0.74)));
		views.get("sobh").vw.setWidth((int)((width*0.1)));
		views.get("sobh").vw.setTop((int)((height*0.08)));
		views.get("sobh").vw.setHeight((int)((height*0.04)));

// Each tim view shares its column's left and width and sits in a second row at top 0.11, against
// 0.08 for the first row.
views.get("sobhtim").vw.setLeft((int)((width*0.74)));
		views.get("sobhtim").vw.setWidth((int)((width*0.1)));
		views.get("sobhtim").vw.setTop((int)((height*0.11)));
		views.get("sobhtim").vw.setHeight((int)((height*0.04)));

views.get("tolo").vw.setLeft((int)((width*0.62)));
		views.get("tolo").vw.setWidth((int)((width*0.1)));
		views.get("tolo").vw.setTop((int)((height*0.08)));
		views.get("tolo").vw.setHeight((int)((height*0.04)));
views.get("tolotim").vw.setLeft((int)((width*0.62)));
		views.get("tolotim").vw.setWidth((int)((width*0.1)));
		views.get("tolotim").vw.setTop((int)((height*0.11)));
		views.get("tolotim").vw.setHeight((int)((height*0.04)));
views.get("zohr").vw.setLeft((int)((width*0.5)));
		views.get("zohr").vw.setWidth((int)((width*0.1)));
		views.get("zohr").vw.setTop((int)((height*0.08)));
		views.get("zohr").vw.setHeight((int)((height*0.04)));		
views.get("zohrtim").vw.setLeft((int)((width*0.5)));
		views.get("zohrtim").vw.setWidth((int)((width*0.1)));
		views.get("zohrtim").vw.setTop((int)((height*0.11)));
		views.get("zohrtim").vw.setHeight((int)((height*0.04)));
views.get("asr").vw.setLeft((int)((width*0.38)));
		views.get("asr").vw.setWidth((int)((width*0.1)));
		views.get("asr").vw.setTop((int)((height*0.08)));
		views.get("asr").vw.setHeight((int)((height*0.04)));
		
views.get("asrtim").vw.setLeft((int)((width*0.38)));
		views.get("asrtim").vw.setWidth((int)((width*0.1)));
		views.get("asrtim").vw.setTop((int)((height*0.11)));
		views.get("asrtim").vw.setHeight((int)((height*0.04)));
views.get("qorub").vw.setLeft((int)((width*0.26)));
		views.get("qorub").vw.setWidth((int)((width*0.1)));
		views.get("qorub").vw.setTop((int)((height*0.08)));
		views.get("qorub").vw.setHeight((int)((height*0.04)));
		
views.get("qorubtim").vw.setLeft((int)((width*0.26)));
		views.get("qorubtim").vw.setWidth((int)((width*0.1)));
		views.get("qorubtim").vw.setTop((int)((height*0.11)));
		views.get("qorubtim").vw.setHeight((int)((height*0.04)));
views.get("maqrab").vw.setLeft((int)((width*0.14)));
		views.get("maqrab").vw.setWidth((int)((width*0.1)));
		views.get("maqrab").vw.setTop((int)((height*0.08)));
		views.get("maqrab").vw.setHeight((int)((height*0.04)));
		
views.get("maqrabtim").vw.setLeft((int)((width*0.14)));
		views.get("maqrabtim").vw.setWidth((int)((width*0.1)));
		views.get("maqrabtim").vw.setTop((int)((height*0.11)));
		views.get("maqrabtim").vw.setHeight((int)((height*0.04)));
views.get("esha").vw.setLeft((int)((width*0.02)));
		views.get("esha").vw.setWidth((int)((width*0.1)));
		views.get("esha").vw.setTop((int)((height*0.08)));
		views.get("esha").vw.setHeight((int)((height*0.04)));
		
views.get("eshatim").vw.setLeft((int)((width*0.02)));
		views.get("eshatim").vw.setWidth((int)((width*0.1)));
		views.get("eshatim").vw.setTop((int)((height*0.11)));
		views.get("eshatim").vw.setHeight((int)((height*0.04)));
// The panel spans 0.02 to 0.88 of the width and 0.01 to 0.18 of the height. That contains every
// column, whose right edges reach at most 0.84.
views.get("oghatpnl").vw.setLeft((int)((width*0.02)));
		views.get("oghatpnl").vw.setWidth((int)((width*0.86)));
		views.get("oghatpnl").vw.setTop((int)((height*0.01)));
		views.get("oghatpnl").vw.setHeight((int)((height*0.17)));
}
}
