/*
 * Positions the views of one layout as fractions of the available width and height, after the
 * layout builder has scaled every view at rate 0.3. A frame view is centred horizontally, and six
 * equal panels form a three-by-two grid. Each panel gets an icon, a thin rule and a caption
 * stacked below it. Captions and rules are centred on an icon's horizontal centre, so each icon
 * must be placed before the views that read its left and width. Every name must be present in the
 * views map, because each lookup is dereferenced directly.
 */
package com.dorbenia.go.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_abzarlayout{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherStuff, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// scaleAll runs before the explicit setters, so each left, width, top and height set below
// replaces whatever the scaling gave that property.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

views.get("abzar").vw.setLeft((int)(0.02d*width));
views.get("abzar").vw.setWidth((int)(0.86d*width));
views.get("abzar").vw.setTop((int)(0.1d*width));
views.get("abzar").vw.setHeight((int)(0.63d*height));
// Recentres the frame using the width just set. With width 1000 it is 860 wide, so left becomes
// 500 - 430 = 70, replacing the earlier left of 20.
views.get("abzar").vw.setLeft((int)(0.5d*width-((views.get("abzar").vw.getWidth())/2)));

// The three columns start at 0.02, 0.30 and 0.58 of the width and are each 0.26 wide, which leaves
// a 0.02 gap between them. This first row runs from 0.04 to 0.30 of the height.
views.get("panelcheragh").vw.setLeft((int)(0.02d*width));
views.get("panelcheragh").vw.setWidth((int)(0.26d*width));
views.get("panelcheragh").vw.setTop((int)(0.04d*height));
views.get("panelcheragh").vw.setHeight((int)(0.26d*height));

views.get("panelzekr").vw.setLeft((int)(0.3d*width));
views.get("panelzekr").vw.setWidth((int)(0.26d*width));
views.get("panelzekr").vw.setTop((int)(0.04d*height));
views.get("panelzekr").vw.setHeight((int)(0.26d*height));

views.get("panelrakat").vw.setLeft((int)(0.58d*width));
views.get("panelrakat").vw.setWidth((int)(0.26d*width));
views.get("panelrakat").vw.setTop((int)(0.04d*height));
views.get("panelrakat").vw.setHeight((int)(0.26d*height));

// The second row starts at 0.33 of the height, three hundredths below where the first row ends,
// and reuses the same column offsets.
views.get("panelyadavar").vw.setLeft((int)(0.02d*width));
views.get("panelyadavar").vw.setWidth((int)(0.26d*width));
views.get("panelyadavar").vw.setTop((int)(0.33d*height));
views.get("panelyadavar").vw.setHeight((int)(0.26d*height));

views.get("paneltarikh").vw.setLeft((int)(0.3d*width));
views.get("paneltarikh").vw.setWidth((int)(0.26d*width));
views.get("paneltarikh").vw.setTop((int)(0.33d*height));
views.get("paneltarikh").vw.setHeight((int)(0.26d*height));

views.get("panelgheble").vw.setLeft((int)(0.58d*width));
views.get("panelgheble").vw.setWidth((int)(0.26d*width));
views.get("panelgheble").vw.setTop((int)(0.33d*height));
views.get("panelgheble").vw.setHeight((int)(0.26d*height));

views.get("imagecherag").vw.setLeft((int)(0.02d*width));
views.get("imagecherag").vw.setWidth((int)(0.14d*width));
// Centres the icon on x = 0.13*width; with width 1000 the icon is 140 wide and left becomes 130 -
// 70 = 60. These coordinates are relative to the containing panel, so each icon repeats the same
// numbers.
views.get("imagecherag").vw.setLeft((int)((0.13d*width)-(views.get("imagecherag").vw.getWidth())/2));
views.get("imagecherag").vw.setTop((int)(0.05d*height));
// The height is taken from the width rather than the height, so the icon stays square: 140 by 140
// when the width is 1000.
views.get("imagecherag").vw.setHeight((int)(0.14d*width));

views.get("labelcheragh").vw.setWidth((int)(0.22d*width));
// Centres the caption under the icon. Icon left 60 plus half of 140 gives 130, and subtracting
// half of 220 gives a left of 20 for width 1000.
views.get("labelcheragh").vw.setLeft(views.get("imagecherag").vw.getLeft() + views.get("imagecherag").vw.getWidth()/2 - views.get("labelcheragh").vw.getWidth()/2);
// The caption starts at 0.18 of the height, just under the rule at 0.17, and is 0.06 of the height
// tall.
views.get("labelcheragh").vw.setTop((int)(0.18d*height));
views.get("labelcheragh").vw.setHeight((int)(0.06d*height));

views.get("khatchragh").vw.setWidth((int)(0.16d*width));
// The rule is narrower than the caption (0.16 against 0.22 of the width) but shares the same
// centre line, so it is inset equally on both sides.
views.get("khatchragh").vw.setLeft(views.get("imagecherag").vw.getLeft() + views.get("imagecherag").vw.getWidth()/2 - views.get("khatchragh").vw.getWidth()/2);
views.get("khatchragh").vw.setTop((int)(0.17d*height));
// The height is one unit multiplied by the scale argument, giving a hairline. The int cast
// truncates, so a scale below 1 gives a height of zero.
views.get("khatchragh").vw.setHeight((int)(1d*(scale)));

views.get("imagezekr").vw.setLeft((int)(0.02d*width));
views.get("imagezekr").vw.setWidth((int)(0.14d*width));
// The same centring as the first icon. The left set just above is always replaced here, so only
// this value takes effect.
views.get("imagezekr").vw.setLeft((int)((0.13d*width)-(views.get("imagezekr").vw.getWidth())/2));
views.get("imagezekr").vw.setTop((int)(0.05d*height));
// Square like the first icon, because the height also comes from the width.
views.get("imagezekr").vw.setHeight((int)(0.14d*width));

views.get("labelzekr").vw.setWidth((int)(0.22d*width));
views.get("labelzekr").vw.setLeft(views.get("imagezekr").vw.getLeft() + views.get("imagezekr").vw.getWidth()/2 - views.get("labelzekr").vw.getWidth()/2);
views.get("labelzekr").vw.setTop((int)(0.18d*height));
views.get("labelzekr").vw.setHeight((int)(0.06d*height));

views.get("khatzekr").vw.setWidth((int)(0.16d*width));
views.get("khatzekr").vw.setLeft(views.get("imagezekr").vw.getLeft() + views.get("imagezekr").vw.getWidth()/2 - views.get("khatzekr").vw.getWidth()/2);
views.get("khatzekr").vw.setTop((int)(0.17d*height));
views.get("khatzekr").vw.setHeight((int)(1d*(scale)));

views.get("imagerakat").vw.setLeft((int)(0.02d*width));
views.get("imagerakat").vw.setWidth((int)(0.14d*width));
// Centred on 0.13 of the width, the same formula as the other icons.
views.get("imagerakat").vw.setLeft((int)((0.13d*width)-(views.get("imagerakat").vw.getWidth())/2));
views.get("imagerakat").vw.setTop((int)(0.05d*height));
// A square icon whose height follows the width.
views.get("imagerakat").vw.setHeight((int)(0.14d*width));

views.get("labelrakat").vw.setWidth((int)(0.22d*width));
views.get("labelrakat").vw.setLeft(views.get("imagerakat").vw.getLeft() + views.get("imagerakat").vw.getWidth()/2 - views.get("labelrakat").vw.getWidth()/2);
views.get("labelrakat").vw.setTop((int)(0.18d*height));
views.get("labelrakat").vw.setHeight((int)(0.06d*height));

views.get("khatrakat").vw.setWidth((int)(0.16d*width));
views.get("khatrakat").vw.setLeft(views.get("imagerakat").vw.getLeft() + views.get("imagerakat").vw.getWidth()/2 - views.get("khatrakat").vw.getWidth()/2);
views.get("khatrakat").vw.setTop((int)(0.17d*height));
views.get("khatrakat").vw.setHeight((int)(1d*(scale)));

views.get("imageyadavar").vw.setLeft((int)(0.02d*width));
views.get("imageyadavar").vw.setWidth((int)(0.14d*width));
// The left set just above is replaced by the centred value computed from this icon's width.
views.get("imageyadavar").vw.setLeft((int)((0.13d*width)-(views.get("imageyadavar").vw.getWidth())/2));
views.get("imageyadavar").vw.setTop((int)(0.05d*height));
views.get("imageyadavar").vw.setHeight((int)(0.14d*width));

views.get("labelyadavar").vw.setWidth((int)(0.22d*width));
views.get("labelyadavar").vw.setLeft(views.get("imagecherag").vw.getLeft() + views.get("imagecherag").vw.getWidth()/2 - views.get("labelyadavar").vw.getWidth()/2);
views.get("labelyadavar").vw.setTop((int)(0.18d*height));
views.get("labelyadavar").vw.setHeight((int)(0.06d*height));

views.get("khatyadavar").vw.setWidth((int)(0.16d*width));
views.get("khatyadavar").vw.setLeft(views.get("imagecherag").vw.getLeft() + views.get("imagecherag").vw.getWidth()/2 - views.get("khatyadavar").vw.getWidth()/2);
views.get("khatyadavar").vw.setTop((int)(0.17d*height));
views.get("khatyadavar").vw.setHeight((int)(1d*(scale)));

views.get("imagetarikh").vw.setLeft((int)(0.02d*width));
views.get("imagetarikh").vw.setWidth((int)(0.14d*width));
// The same centring step as the other icons: half the width is subtracted from 0.13 of the width.
views.get("imagetarikh").vw.setLeft((int)((0.13d*width)-(views.get("imagetarikh").vw.getWidth())/2));
views.get("imagetarikh").vw.setTop((int)(0.05d*height));
views.get("imagetarikh").vw.setHeight((int)(0.14d*width));

views.get("labeltarikh").vw.setWidth((int)(0.22d*width));
views.get("labeltarikh").vw.setLeft(views.get("imagecherag").vw.getLeft() + views.get("imagecherag").vw.getWidth()/2 - views.get("labeltarikh").vw.getWidth()/2);
views.get("labeltarikh").vw.setTop((int)(0.18d*height));
views.get("labeltarikh").vw.setHeight((int)(0.06d*height));

views.get("khattarikh").vw.setWidth((int)(0.16d*width));
views.get("khattarikh").vw.setLeft(views.get("imagecherag").vw.getLeft() + views.get("imagecherag").vw.getWidth()/2 - views.get("khattarikh").vw.getWidth()/2);
views.get("khattarikh").vw.setTop((int)(0.17d*height));
views.get("khattarikh").vw.setHeight((int)(1d*(scale)));

views.get("imagegheble").vw.setLeft((int)(0.02d*width));
views.get("imagegheble").vw.setWidth((int)(0.14d*width));
// The last icon follows the same pattern, with a left of 60 and a width of 140 when the width is
// 1000.
views.get("imagegheble").vw.setLeft((int)((0.13d*width)-(views.get("imagegheble").vw.getWidth())/2));
views.get("imagegheble").vw.setTop((int)(0.05d*height));
views.get("imagegheble").vw.setHeight((int)(0.14d*width));

views.get("labelgheble").vw.setWidth((int)(0.22d*width));
views.get("labelgheble").vw.setLeft(views.get("imagecherag").vw.getLeft() + views.get("imagecherag").vw.getWidth()/2 - views.get("labelgheble").vw.getWidth()/2);
views.get("labelgheble").vw.setTop((int)(0.18d*height));
views.get("labelgheble").vw.setHeight((int)(0.06d*height));

views.get("khatgheble").vw.setWidth((int)(0.16d*width));
views.get("khatgheble").vw.setLeft(views.get("imagecherag").vw.getLeft() + views.get("imagecherag").vw.getWidth()/2 - views.get("khatgheble").vw.getWidth()/2);
views.get("khatgheble").vw.setTop((int)(0.17d*height));
views.get("khatgheble").vw.setHeight((int)(1d*(scale)));

}
}
