/*
 * Sets the position and size of a fixed set of named views, mostly as fractions of the width and
 * height passed in. LS_general first sets a scale rate and calls LayoutBuilder.scaleAll. It then
 * writes left, width, top and height for each view in turn, casting each double result to int,
 * which truncates it. Many views are placed from others already placed: centred on a panel, put
 * under an icon, or set beside a button. Their values are read back through getLeft, getWidth,
 * getTop and getHeight, so each view used as a reference must be set earlier in the method.
 */
package com.dorbenia.go.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_ejrayabzar {
/**
 * Each name is looked up with Map.get, so a key missing from views gives null and the following
 * .vw throws NullPointerException. The worked numbers below assume width 1080 and height 1920.
 */
public static void LS_general (BA ba, View view, LayoutValues prevValues, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// scaleAll runs before any explicit placement, so every left, top, width or height it produces for
// the views handled below is overwritten by the calls that follow.
LayoutBuilder.scaleAll(views);
// toolbar1 spans the full width and the top 0.07 of the height; 0.07 * 1920 = 134.4 truncates to
// 134.
views.get("toolbar1").vw.setLeft((int)(0.0 * width));
views.get("toolbar1").vw.setWidth((int)(1.0 * width));
views.get("toolbar1").vw.setTop((int)(0.0 * height));
views.get("toolbar1").vw.setHeight((int)(0.07 * height));
views.get("roydadicon").vw.setLeft((int)(0.01 * width));
views.get("roydadicon").vw.setWidth((int)(0.08 * width));
views.get("roydadicon").vw.setTop((int)(0.01 * height));
views.get("roydadicon").vw.setHeight((int)(0.06 * height));
// menu takes the right-hand strip from 0.88 to 1.0 of the width, at the same top and height as
// toolbar1.
views.get("menu").vw.setLeft((int)(0.88 * width));
views.get("menu").vw.setWidth((int)(0.12 * width));
views.get("menu").vw.setTop((int)(0.0 * height));
views.get("menu").vw.setHeight((int)(0.07 * height));
// pnlactionbar starts where toolbar1 ends, at 0.07 of the height, and runs to 0.33 of it.
views.get("pnlactionbar").vw.setLeft((int)(0.0 * width));
views.get("pnlactionbar").vw.setWidth((int)(1.0 * width));
views.get("pnlactionbar").vw.setTop((int)(0.07 * height));
views.get("pnlactionbar").vw.setHeight((int)(0.26 * height));
// The width is set before the left because the centring on the next line reads it back.
views.get("imgicn").vw.setWidth((int)(0.2 * width));
// This centres the view horizontally on pnlactionbar, using integer division: 0 + 1080/2 - 216/2 =
// 432.
views.get("imgicn").vw.setLeft(views.get("pnlactionbar").vw.getLeft() + views.get("pnlactionbar").vw.getWidth()/2 - views.get("imgicn").vw.getWidth()/2);
views.get("imgicn").vw.setTop((int)(0.02 * height));
// The height is copied from the width, so imgicn stays square (216 by 216) whatever the screen's
// aspect ratio.
views.get("imgicn").vw.setHeight((int)(views.get("imgicn").vw.getWidth()));
views.get("labeltext").vw.setWidth((int)(0.3 * width));
views.get("labeltext").vw.setLeft(views.get("pnlactionbar").vw.getLeft() + views.get("pnlactionbar").vw.getWidth()/2 - views.get("labeltext").vw.getWidth()/2);
// labeltext starts directly under imgicn, at 38 + 216 = 254, so imgicn's top and height must
// already be set.
views.get("labeltext").vw.setTop(views.get("imgicn").vw.getTop() + views.get("imgicn").vw.getHeight());
views.get("labeltext").vw.setHeight((int)(0.08 * height));
views.get("refreshnamaz").vw.setWidth((int)(0.2 * width));
// This centres refreshnamaz on 0.77 of the width: 831.6 - 108 = 723.6, truncated to 723.
views.get("refreshnamaz").vw.setLeft((int)(0.77 * width - views.get("refreshnamaz").vw.getWidth()/2));
views.get("refreshnamaz").vw.setTop(views.get("imgicn").vw.getTop() + views.get("imgicn").vw.getHeight());
views.get("refreshnamaz").vw.setHeight((int)(0.06 * height));
views.get("tedadrakat").vw.setWidth((int)(0.2 * width));
views.get("tedadrakat").vw.setLeft((int)(0.23 * width - views.get("tedadrakat").vw.getWidth()/2));
views.get("tedadrakat").vw.setTop(views.get("imgicn").vw.getTop() + views.get("imgicn").vw.getHeight());
views.get("tedadrakat").vw.setHeight((int)(0.06 * height));
views.get("panelmain").vw.setWidth((int)(0.86 * width));
// panelmain is 0.86 of the width (928), centred on pnlactionbar: 540 - 464 = 76.
views.get("panelmain").vw.setLeft(views.get("pnlactionbar").vw.getLeft() + views.get("pnlactionbar").vw.getWidth()/2 - views.get("panelmain").vw.getWidth()/2);
views.get("panelmain").vw.setTop((int)(0.29 * height));
views.get("panelmain").vw.setHeight((int)(0.5 * height));
views.get("imagecheragh").vw.setLeft((int)(0.23 * width));
views.get("imagecheragh").vw.setWidth((int)(0.4 * width));
views.get("imagecheragh").vw.setTop((int)(0.1 * height));
// The height is taken from width rather than height, so imagecheragh is a square 0.4 of the width
// on each side.
views.get("imagecheragh").vw.setHeight((int)(0.4 * width));
// The width is taken from height (0.35 * 1920 = 672), so this label's width follows screen height
// rather than width.
views.get("labelzekrshomar").vw.setWidth((int)(0.35 * height));
// This centres the label on 0.43 of the width, which is half of panelmain's 0.86: 464.4 - 336 =
// 128.4, truncated to 128.
views.get("labelzekrshomar").vw.setLeft((int)(0.43 * width - views.get("labelzekrshomar").vw.getWidth()/2));
views.get("labelzekrshomar").vw.setTop((int)(0.06 * height));
views.get("labelzekrshomar").vw.setHeight((int)(0.25 * height));
views.get("buttonaddzekr").vw.setWidth((int)(0.12 * height));
// buttonaddzekr is a square of 0.12 of the height (230), centred under labelzekrshomar: 128 + 336
// - 115 = 349.
views.get("buttonaddzekr").vw.setLeft(views.get("labelzekrshomar").vw.getLeft() + views.get("labelzekrshomar").vw.getWidth()/2 - views.get("buttonaddzekr").vw.getWidth()/2);
// The cast covers the whole sum, so the 0.02 gap is truncated only once: 115 + 480 + 38.4 = 633.4,
// giving 633.
views.get("buttonaddzekr").vw.setTop((int)(views.get("labelzekrshomar").vw.getTop() + views.get("labelzekrshomar").vw.getHeight() + 0.02 * height));
views.get("buttonaddzekr").vw.setHeight((int)(0.12 * height));
// The top is set to buttonaddzekr's vertical midpoint, so this smaller button starts halfway down
// the larger one.
views.get("buttonrefreshzekr").vw.setTop(views.get("buttonaddzekr").vw.getTop() + views.get("buttonaddzekr").vw.getHeight()/2);
// This places the button 0.1 of the width to the right of buttonaddzekr's right edge: 349 + 230 +
// 108 = 687.
views.get("buttonrefreshzekr").vw.setLeft((int)(views.get("buttonaddzekr").vw.getLeft() + views.get("buttonaddzekr").vw.getWidth() + 0.1 * width));
views.get("buttonrefreshzekr").vw.setWidth((int)(0.08 * height));
views.get("buttonrefreshzekr").vw.setHeight((int)(0.08 * height));
views.get("buttonmineszekr").vw.setTop(views.get("buttonaddzekr").vw.getTop() + views.get("buttonaddzekr").vw.getHeight()/2);
// The width is set before the left because the left subtracts it. The button sits 0.1 of the width
// to the left of buttonaddzekr: 349 - 108 - 153 = 88.
views.get("buttonmineszekr").vw.setWidth((int)(0.08 * height));
views.get("buttonmineszekr").vw.setLeft((int)(views.get("buttonaddzekr").vw.getLeft() - 0.1 * width - views.get("buttonmineszekr").vw.getWidth()));
views.get("buttonmineszekr").vw.setHeight((int)(0.08 * height));
views.get("panelrakat1").vw.setLeft((int)(0.03 * width));
// The cast is applied to the difference, so the width is 0.38 of the full width: 442.8 - 32.4 =
// 410.4, truncated to 410.
views.get("panelrakat1").vw.setWidth((int)(0.41 * width - 0.03 * width));
views.get("panelrakat1").vw.setTop((int)(0.02 * height));
views.get("panelrakat1").vw.setHeight((int)(0.21 * height));
// The height must be set before the top, which subtracts half of it. The square side is 0.17 *
// 1080 = 183.6, truncated to 183.
views.get("labelrakat1").vw.setHeight((int)(0.17 * width));
// 0.105 is half of the panel's 0.21 height, so the label is centred vertically on that height:
// 201.6 - 91 = 110.6, truncated to 110.
views.get("labelrakat1").vw.setTop((int)(0.105 * height - views.get("labelrakat1").vw.getHeight()/2));
views.get("labelrakat1").vw.setLeft((int)(0.2 * width));
views.get("labelrakat1").vw.setWidth((int)(0.17 * width));
// greenrakat1 gets the same rectangle as labelrakat1, so the two views occupy the same place.
views.get("greenrakat1").vw.setHeight((int)(0.17 * width));
views.get("greenrakat1").vw.setTop((int)(0.105 * height - views.get("greenrakat1").vw.getHeight()/2));
views.get("greenrakat1").vw.setLeft((int)(0.2 * width));
views.get("greenrakat1").vw.setWidth((int)(0.17 * width));
// The labelsajde and labelgreen views are squares 0.09 of the width wide (140.4 - 43.2 = 97.2,
// truncated to 97).
views.get("labelsajde1").vw.setLeft((int)(0.04 * width));
views.get("labelsajde1").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelsajde1").vw.setTop((int)(0.03 * height));
// The height is copied from the width, which makes the view square.
views.get("labelsajde1").vw.setHeight((int)(views.get("labelsajde1").vw.getWidth()));
views.get("labelgreen1").vw.setLeft((int)(0.04 * width));
views.get("labelgreen1").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelgreen1").vw.setTop((int)(0.03 * height));
// The height is read from labelsajde1's width, so labelsajde1 must already be placed. Its width is
// the same 0.09 of the width, so the view is square.
views.get("labelgreen1").vw.setHeight((int)(views.get("labelsajde1").vw.getWidth()));
views.get("labelsajde2").vw.setLeft((int)(0.04 * width));
views.get("labelsajde2").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelsajde2").vw.setHeight((int)(views.get("labelsajde2").vw.getWidth()));
views.get("labelsajde2").vw.setTop((int)(0.18 * height - views.get("labelsajde2").vw.getHeight()));
views.get("labelgreen2").vw.setLeft((int)(0.04 * width));
views.get("labelgreen2").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelgreen2").vw.setHeight((int)(views.get("labelsajde2").vw.getWidth()));
views.get("labelgreen2").vw.setTop((int)(0.18 * height - views.get("labelgreen2").vw.getHeight()));
// panelrakat3 repeats panelrakat1's geometry one row lower, at 0.27 of the height.
views.get("panelrakat3").vw.setLeft((int)(0.03 * width));
views.get("panelrakat3").vw.setWidth((int)(0.41 * width - 0.03 * width));
views.get("panelrakat3").vw.setTop((int)(0.27 * height));
views.get("panelrakat3").vw.setHeight((int)(0.21 * height));
views.get("labelrakat3").vw.setHeight((int)(0.17 * width));
views.get("labelrakat3").vw.setTop((int)(0.105 * height - views.get("labelrakat3").vw.getHeight()/2));
views.get("labelrakat3").vw.setLeft((int)(0.2 * width));
views.get("labelrakat3").vw.setWidth((int)(0.17 * width));
views.get("greenrakat3").vw.setHeight((int)(0.17 * width));
views.get("greenrakat3").vw.setTop((int)(0.105 * height - views.get("greenrakat3").vw.getHeight()/2));
views.get("greenrakat3").vw.setLeft((int)(0.2 * width));
views.get("greenrakat3").vw.setWidth((int)(0.17 * width));
views.get("labelsajde5").vw.setLeft((int)(0.04 * width));
views.get("labelsajde5").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelsajde5").vw.setTop((int)(0.03 * height));
// Sizes for labelsajde5 to labelsajde8 and the matching labelgreen views are read from labelsajde1
// or labelsajde2, which are placed above. Both give the same 0.09 of the width.
views.get("labelsajde5").vw.setHeight((int)(views.get("labelsajde1").vw.getWidth()));
views.get("labelgreen5").vw.setLeft((int)(0.04 * width));
views.get("labelgreen5").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelgreen5").vw.setTop((int)(0.03 * height));
views.get("labelgreen5").vw.setHeight((int)(views.get("labelsajde1").vw.getWidth()));
views.get("labelsajde6").vw.setLeft((int)(0.04 * width));
views.get("labelsajde6").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelsajde6").vw.setHeight((int)(views.get("labelsajde2").vw.getWidth()));
views.get("labelsajde6").vw.setTop((int)(0.18 * height - views.get("labelsajde6").vw.getHeight()));
views.get("labelgreen6").vw.setLeft((int)(0.04 * width));
views.get("labelgreen6").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelgreen6").vw.setHeight((int)(views.get("labelsajde2").vw.getWidth()));
views.get("labelgreen6").vw.setTop((int)(0.18 * height - views.get("labelgreen6").vw.getHeight()));
// panelrakat2 is the right-hand column of the grid: 0.83 - 0.45 = 0.38 of the width, the same
// width as the left column.
views.get("panelrakat2").vw.setLeft((int)(0.45 * width));
views.get("panelrakat2").vw.setWidth((int)(0.83 * width - 0.45 * width));
views.get("panelrakat2").vw.setTop((int)(0.02 * height));
views.get("panelrakat2").vw.setHeight((int)(0.21 * height));
// labelrakat2 is a 0.15-of-width square (162), while greenrakat2 below is 0.17 of the width (183).
// Both are centred on 0.105 of the height, so they do not share the same rectangle.
views.get("labelrakat2").vw.setHeight((int)(0.15 * width));
views.get("labelrakat2").vw.setTop((int)(0.105 * height - views.get("labelrakat2").vw.getHeight()/2));
views.get("labelrakat2").vw.setLeft((int)(0.2 * width));
views.get("labelrakat2").vw.setWidth((int)(0.15 * width));
views.get("greenrakat2").vw.setHeight((int)(0.17 * width));
views.get("greenrakat2").vw.setTop((int)(0.105 * height - views.get("greenrakat2").vw.getHeight()/2));
views.get("greenrakat2").vw.setLeft((int)(0.2 * width));
views.get("greenrakat2").vw.setWidth((int)(0.17 * width));
views.get("labelsajde3").vw.setLeft((int)(0.04 * width));
views.get("labelsajde3").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelsajde3").vw.setTop((int)(0.03 * height));
views.get("labelsajde3").vw.setHeight((int)(views.get("labelsajde1").vw.getWidth()));
views.get("labelgreen3").vw.setLeft((int)(0.04 * width));
views.get("labelgreen3").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelgreen3").vw.setTop((int)(0.03 * height));
views.get("labelgreen3").vw.setHeight((int)(views.get("labelsajde1").vw.getWidth()));
views.get("labelsajde4").vw.setLeft((int)(0.04 * width));
views.get("labelsajde4").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelsajde4").vw.setHeight((int)(views.get("labelsajde2").vw.getWidth()));
views.get("labelsajde4").vw.setTop((int)(0.18 * height - views.get("labelsajde4").vw.getHeight()));
views.get("labelgreen4").vw.setLeft((int)(0.04 * width));
views.get("labelgreen4").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelgreen4").vw.setHeight((int)(views.get("labelsajde1").vw.getWidth()));
views.get("labelgreen4").vw.setTop((int)(0.18 * height - views.get("labelgreen4").vw.getHeight()));
// panelrakat4 takes the lower right cell of the grid, with the same left and width as panelrakat2
// and the same top as panelrakat3.
views.get("panelrakat4").vw.setLeft((int)(0.45 * width));
views.get("panelrakat4").vw.setWidth((int)(0.83 * width - 0.45 * width));
views.get("panelrakat4").vw.setTop((int)(0.27 * height));
views.get("panelrakat4").vw.setHeight((int)(0.21 * height));
views.get("labelrakat4").vw.setHeight((int)(0.15 * width));
views.get("labelrakat4").vw.setTop((int)(0.105 * height - views.get("labelrakat4").vw.getHeight()/2));
views.get("labelrakat4").vw.setLeft((int)(0.2 * width));
views.get("labelrakat4").vw.setWidth((int)(0.15 * width));
views.get("greenrakat4").vw.setHeight((int)(0.17 * width));
views.get("greenrakat4").vw.setTop((int)(0.105 * height - views.get("greenrakat4").vw.getHeight()/2));
views.get("greenrakat4").vw.setLeft((int)(0.2 * width));
views.get("greenrakat4").vw.setWidth((int)(0.17 * width));
views.get("labelsajde7").vw.setLeft((int)(0.04 * width));
views.get("labelsajde7").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelsajde7").vw.setTop((int)(0.03 * height));
views.get("labelsajde7").vw.setHeight((int)(views.get("labelsajde1").vw.getWidth()));
views.get("labelgreen7").vw.setLeft((int)(0.04 * width));
views.get("labelgreen7").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelgreen7").vw.setTop((int)(0.03 * height));
views.get("labelgreen7").vw.setHeight((int)(views.get("labelsajde1").vw.getWidth()));
views.get("labelsajde8").vw.setLeft((int)(0.04 * width));
views.get("labelsajde8").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelsajde8").vw.setHeight((int)(views.get("labelsajde2").vw.getWidth()));
views.get("labelsajde8").vw.setTop((int)(0.18 * height - views.get("labelsajde8").vw.getHeight()));
views.get("labelgreen8").vw.setLeft((int)(0.04 * width));
views.get("labelgreen8").vw.setWidth((int)(0.13 * width - 0.04 * width));
views.get("labelgreen8").vw.setHeight((int)(views.get("labelsajde1").vw.getWidth()));
views.get("labelgreen8").vw.setTop((int)(0.18 * height - views.get("labelgreen8").vw.getHeight()));
// Three rows, at 0.05, 0.14 and 0.23 of the height, each 0.07 tall, leave a 0.02 gap between rows.
// In each row a 0.2-wide view sits at 0.65 of the width and a 0.4-wide view at 0.22 (ending at
// 0.62).
views.get("labelonvanyad").vw.setTop((int)(0.05 * height));
views.get("labelonvanyad").vw.setHeight((int)(0.07 * height));
views.get("labelonvanyad").vw.setLeft((int)(0.65 * width));
views.get("labelonvanyad").vw.setWidth((int)(0.2 * width));
views.get("onvan").vw.setTop((int)(0.05 * height));
views.get("onvan").vw.setHeight((int)(0.07 * height));
views.get("onvan").vw.setLeft((int)(0.22 * width));
views.get("onvan").vw.setWidth((int)(0.4 * width));
views.get("tarikh").vw.setTop((int)(0.14 * height));
views.get("tarikh").vw.setHeight((int)(0.07 * height));
views.get("tarikh").vw.setLeft((int)(0.65 * width));
views.get("tarikh").vw.setWidth((int)(0.2 * width));
views.get("labeltarikhyad").vw.setTop((int)(0.14 * height));
views.get("labeltarikhyad").vw.setHeight((int)(0.07 * height));
views.get("labeltarikhyad").vw.setLeft((int)(0.22 * width));
views.get("labeltarikhyad").vw.setWidth((int)(0.4 * width));
views.get("saat").vw.setTop((int)(0.23 * height));
views.get("saat").vw.setHeight((int)(0.07 * height));
views.get("saat").vw.setLeft((int)(0.65 * width));
views.get("saat").vw.setWidth((int)(0.2 * width));
views.get("labelsaatyad").vw.setTop((int)(0.23 * height));
views.get("labelsaatyad").vw.setHeight((int)(0.07 * height));
views.get("labelsaatyad").vw.setLeft((int)(0.22 * width));
views.get("labelsaatyad").vw.setWidth((int)(0.4 * width));
// saveyad and cancellyad share a row at 0.38 of the height. cancellyad spans 0.06 to 0.26 of the
// width and saveyad spans 0.3 to 0.5.
views.get("saveyad").vw.setTop((int)(0.38 * height));
views.get("saveyad").vw.setHeight((int)(0.06 * height));
views.get("saveyad").vw.setLeft((int)(0.3 * width));
views.get("saveyad").vw.setWidth((int)(0.2 * width));
views.get("cancellyad").vw.setTop((int)(0.38 * height));
views.get("cancellyad").vw.setHeight((int)(0.06 * height));
views.get("cancellyad").vw.setLeft((int)(0.06 * width));
views.get("cancellyad").vw.setWidth((int)(0.2 * width));
// miladi, ghamary and shamsi are three slots 0.25 of the width wide, starting at 0.04, 0.31 and
// 0.58, with 0.02 gaps between them.
views.get("miladi").vw.setLeft((int)(0.04 * width));
views.get("miladi").vw.setWidth((int)(0.25 * width));
views.get("miladi").vw.setTop((int)(0.01 * height));
views.get("miladi").vw.setHeight((int)(0.06 * height));
views.get("ghamary").vw.setLeft((int)(0.31 * width));
views.get("ghamary").vw.setWidth((int)(0.25 * width));
views.get("ghamary").vw.setTop((int)(0.01 * height));
views.get("ghamary").vw.setHeight((int)(0.06 * height));
views.get("shamsi").vw.setLeft((int)(0.58 * width));
views.get("shamsi").vw.setWidth((int)(0.25 * width));
views.get("shamsi").vw.setTop((int)(0.01 * height));
views.get("shamsi").vw.setHeight((int)(0.06 * height));
views.get("sal").vw.setLeft((int)(0.105 * width));
views.get("sal").vw.setWidth((int)(0.15 * width));
views.get("sal").vw.setTop((int)(0.09 * height));
views.get("sal").vw.setHeight((int)(0.05 * height));
views.get("mah").vw.setLeft((int)(0.355 * width));
views.get("mah").vw.setWidth((int)(0.15 * width));
views.get("mah").vw.setTop((int)(0.09 * height));
views.get("mah").vw.setHeight((int)(0.05 * height));
views.get("roz").vw.setLeft((int)(0.605 * width));
views.get("roz").vw.setWidth((int)(0.15 * width));
views.get("roz").vw.setTop((int)(0.09 * height));
views.get("roz").vw.setHeight((int)(0.05 * height));
views.get("entekhabsal").vw.setWidth((int)(0.2 * width));
// This centres the 0.2-wide view on sal, which must already be placed: 113 + 162/2 - 216/2 = 86.
views.get("entekhabsal").vw.setLeft(views.get("sal").vw.getLeft() + views.get("sal").vw.getWidth()/2 - views.get("entekhabsal").vw.getWidth()/2);
views.get("entekhabsal").vw.setTop((int)(0.13 * height));
views.get("entekhabsal").vw.setHeight((int)(0.06 * height));
views.get("labelentekhabmah").vw.setWidth((int)(0.2 * width));
// This centres the view on mah the same way, using integer halves of both widths.
views.get("labelentekhabmah").vw.setLeft(views.get("mah").vw.getLeft() + views.get("mah").vw.getWidth()/2 - views.get("labelentekhabmah").vw.getWidth()/2);
views.get("labelentekhabmah").vw.setTop((int)(0.13 * height));
views.get("labelentekhabmah").vw.setHeight((int)(0.06 * height));
views.get("entekhabroz").vw.setWidth((int)(0.2 * width));
// This centres the view on roz the same way.
views.get("entekhabroz").vw.setLeft(views.get("roz").vw.getLeft() + views.get("roz").vw.getWidth()/2 - views.get("entekhabroz").vw.getWidth()/2);
views.get("entekhabroz").vw.setTop((int)(0.13 * height));
views.get("entekhabroz").vw.setHeight((int)(0.06 * height));
// labelmohasebe is a square whose side is 0.07 of the height (134), centred on 0.43 of the width:
// 464.4 - 67 = 397.4, truncated to 397.
views.get("labelmohasebe").vw.setWidth((int)(0.07 * height));
views.get("labelmohasebe").vw.setLeft((int)(0.43 * width - views.get("labelmohasebe").vw.getWidth()/2));
views.get("labelmohasebe").vw.setTop((int)(0.21 * height));
views.get("labelmohasebe").vw.setHeight((int)(0.07 * height));
// The moadeltarikh rows start at 0.3, 0.365 and 0.43 of the height and are each 0.06 tall, leaving
// 0.005 of the height between rows. They span 0.1 to 0.6 of the width.
views.get("moadeltarikh1").vw.setLeft((int)(0.1 * width));
views.get("moadeltarikh1").vw.setWidth((int)(0.5 * width));
views.get("moadeltarikh1").vw.setTop((int)(0.3 * height));
views.get("moadeltarikh1").vw.setHeight((int)(0.06 * height));
views.get("moadeltarikh2").vw.setLeft((int)(0.1 * width));
views.get("moadeltarikh2").vw.setWidth((int)(0.5 * width));
views.get("moadeltarikh2").vw.setTop((int)(0.365 * height));
views.get("moadeltarikh2").vw.setHeight((int)(0.06 * height));
views.get("moadeltarikh3").vw.setLeft((int)(0.1 * width));
views.get("moadeltarikh3").vw.setWidth((int)(0.5 * width));
views.get("moadeltarikh3").vw.setTop((int)(0.43 * height));
views.get("moadeltarikh3").vw.setHeight((int)(0.06 * height));
// Each moadel view sits on the same row as the moadeltarikh view with the matching number,
// starting 0.01 of the width to its right edge's right, at 0.61.
views.get("moadel1").vw.setLeft((int)(0.61 * width));
views.get("moadel1").vw.setWidth((int)(0.25 * width));
views.get("moadel1").vw.setTop((int)(0.3 * height));
views.get("moadel1").vw.setHeight((int)(0.06 * height));
views.get("moadel2").vw.setLeft((int)(0.61 * width));
views.get("moadel2").vw.setWidth((int)(0.25 * width));
views.get("moadel2").vw.setTop((int)(0.365 * height));
views.get("moadel2").vw.setHeight((int)(0.06 * height));
views.get("moadel3").vw.setLeft((int)(0.61 * width));
views.get("moadel3").vw.setWidth((int)(0.25 * width));
views.get("moadel3").vw.setTop((int)(0.43 * height));
views.get("moadel3").vw.setHeight((int)(0.06 * height));

//End of generated code!
}
}
