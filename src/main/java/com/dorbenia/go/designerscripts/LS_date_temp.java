/*
 * Scales every view in the views map at a rate of 0.3 and sets no explicit positions, so each view
 * keeps its scaled size and place.
 */
package com.dorbenia.go.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_date_temp {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
//Set scale rate and scale all views.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views); 
}
}
