/*
 * Lays out one screen from top to bottom, with every position and size a fixed fraction of the
 * available width and height, after all views are scaled at rate 0.3. A bar across the top eighth
 * of the height holds two views that share its height. Below it come a wide image with a date
 * strip inside its band, a centred block, a full-width panel and a bottom row. No view's geometry
 * is read back from another, so the blocks do not depend on their order. Each named view must
 * still be present in the map.
 */
package com.dorbenia.go.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_azan{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherStuff, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

views.get("actionbar").vw.setLeft((int)(0.0d*width));
views.get("actionbar").vw.setWidth((int)(1.0d*width));
views.get("actionbar").vw.setTop((int)(0.0d*height));
views.get("actionbar").vw.setHeight((int)(0.08d*height));

// The back control fills 0.90 to 0.99 of the width. The title spans 0.38 to 0.88, so it ends
// before the back control begins.
views.get("back").vw.setLeft((int)(0.9d*width));
views.get("back").vw.setWidth((int)(0.09d*width));
views.get("back").vw.setTop((int)(0.0d*height));
views.get("back").vw.setHeight((int)(0.08d*height));

views.get("titleact").vw.setLeft((int)(0.38d*width));
views.get("titleact").vw.setWidth((int)(0.5d*width));
views.get("titleact").vw.setTop((int)(0.0d*height));
views.get("titleact").vw.setHeight((int)(0.08d*height));

views.get("imageview1").vw.setLeft((int)(0.0d*width));
views.get("imageview1").vw.setWidth((int)(1.0d*width));
views.get("imageview1").vw.setTop((int)(0.08d*height));
views.get("imageview1").vw.setHeight((int)(0.3d*height));

views.get("date").vw.setLeft((int)(0.2d*width));
views.get("date").vw.setWidth((int)(0.6d*width));
views.get("date").vw.setTop((int)(0.09d*height));
views.get("date").vw.setHeight((int)(0.06d*height));

views.get("imageview2").vw.setLeft((int)(0.35d*width));
views.get("imageview2").vw.setWidth((int)(0.3d*width));
views.get("imageview2").vw.setTop((int)(0.38d*height));
views.get("imageview2").vw.setHeight((int)(0.2d*height));

// The label takes exactly the same rectangle as the image above: 0.35 to 0.65 of the width and
// 0.38 to 0.58 of the height.
views.get("label1").vw.setLeft((int)(0.35d*width));
views.get("label1").vw.setWidth((int)(0.3d*width));
views.get("label1").vw.setTop((int)(0.38d*height));
views.get("label1").vw.setHeight((int)(0.2d*height));

// The panel starts at 0.59, one hundredth below the block, and ends at 0.85, where the bottom
// image begins.
views.get("pnloghat").vw.setLeft((int)(0.0d*width));
views.get("pnloghat").vw.setWidth((int)(1.0d*width));
views.get("pnloghat").vw.setTop((int)(0.59d*height));
views.get("pnloghat").vw.setHeight((int)(0.26d*height));

views.get("imageview3").vw.setLeft((int)(0.25d*width));
views.get("imageview3").vw.setWidth((int)(0.5d*width));
views.get("imageview3").vw.setTop((int)(0.85d*height));
views.get("imageview3").vw.setHeight((int)(0.1d*height));

views.get("soundoff").vw.setLeft((int)(0.01d*width));
views.get("soundoff").vw.setWidth((int)(0.16d*width));
views.get("soundoff").vw.setTop((int)(0.86d*height));
views.get("soundoff").vw.setHeight((int)(0.1d*height));

}
}
