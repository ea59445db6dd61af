/*
 * Static helpers that the app's screens call to build and adjust Android views in code and to do
 * small text and file tasks. Panels, labels and image views are created through _addpanel,
 * _addlabel and the image view helpers, which _creat_player and _prb_creat combine into a hidden
 * player bar and a progress spinner. Elevation, alpha, layout direction and clipping are set by
 * reflection, with checks on the platform version. The typeface and gravity fields start as null
 * or zero and are filled only by _process_globals, so that method must run before _typed or any
 * caller that passes them on. The keyboard and marquee helpers are resumable subs that Sleep
 * before they act, and several helpers read files from the internal directory each time they run.
 */
package com.dorbenia.go;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.util.Arrays;
import java.util.Locale;

import smm.tests.hijriconverter;

public class Translator {

    /**
     * Holds one instance of the module, although every helper here is static and never reads it.
     */
    private static Translator mostCurrent = new Translator();
    /**
     * Stays null until _process_globals loads it from assets; _typed and _creat_player read the
     * typefaces without checking.
     */
    public static TypefaceWrapper typefaceDefault = null;
    public static TypefaceWrapper typefaceSecondary = null;
    public static TypefaceWrapper typefaceAccent = null;
    /**
     * Stays zero until _process_globals ORs CENTER with RIGHT, so labels built before that get no
     * gravity bits from this field.
     */
    public static int gravityCenterRight = 0;
    public static int gravityCenterLeft = 0;
    public Common __c = null;
    public hijriconverter _hijriconverter = null;
    public dateutils _dateutils = null;
    public main_2 _main_2 = null;
    public starter _starter = null;
    public new_main _new_main = null;
    public ejraabzar2 _ejraabzar2 = null;
    public qibla _qibla = null;
    public doatxt _doatxt = null;
    public tarikh_service _tarikh_service = null;
    public tasks _tasks = null;
    public azans _azans = null;
    public firebasemessaging _firebasemessaging = null;
    public pushactivity _pushactivity = null;
    public showad _showad = null;
    public silent_serv _silent_serv = null;
	
    /**
     * Always throws, so this module can't be handed around as an object the way activity or class
     * instances are.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
/**
 * On API 21 and later (SDK above 20), a fixed 4dip elevation lifts the view above its siblings in
 * both drawing order and shadow; older versions have no elevation, so the view is moved to the end
 * of its parent's child list instead. Returns "" like the other String helpers, which return no
 * real value.
 */
public static String  _bring_up(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view1) throws Exception{
if (Phone.getSdkVersion()>20) { 
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view1.getObject());
_jo.RunMethod("setElevation",new Object[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)))});
 }else {
_view1.BringToFront();
 };
return "";
}
/**
 * Same as _bring_up, but _value is passed to setElevation as raw pixels, so callers convert dips
 * themselves; _prb_creat passes DipToCurrent(30).
 */
public static String  _bring_up2(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view1,int _value) throws Exception{
if (Phone.getSdkVersion()>20) { 
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view1.getObject());
_jo.RunMethod("setElevation",new Object[]{(float) (_value)});
 }else {
_view1.BringToFront();
 };
return "";
}
// Draws the bitmap into the image view, cropping the longer side so it fills the view without distortion.
public static String  _center_crop_bitmap(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,anywheresoftware.b4a.objects.ImageViewWrapper _iv) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rdest = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rsrc = null;
int _xoffset = 0;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The canvas is bound to the image view, so DrawBitmap paints straight onto it, and the Invalidate
// call below is needed for the change to show.
_cvs.Initialize((android.view.View)(_iv.getObject()));
_rdest = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rsrc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The destination always covers the whole view, so the view must already have a nonzero width and
// height; both are used as divisors below.
_rdest.Initialize((int) (0),(int) (0),_iv.getWidth(),_iv.getHeight());
// A bitmap that is wider than the view, by ratio, loses equal strips at its left and right. For
// example, a 400x200 bitmap (ratio 2) in a 100x100 view (ratio 1) gives an offset of (400 -
// 1*200)/2 = 100, so the source is x 100..300 at full height, a 200x200 square that is scaled down
// to 100x100.
if (_bmp.getWidth()/(double)_bmp.getHeight()>_iv.getWidth()/(double)_iv.getHeight()) { 
_xoffset = (int) ((_bmp.getWidth()-_iv.getWidth()/(double)_iv.getHeight()*_bmp.getHeight())/(double)2);
_rsrc.Initialize(_xoffset,(int) (0),(int) (_bmp.getWidth()-_xoffset),_bmp.getHeight());
 }else {
// In the other case the top and bottom are trimmed. A 200x400 bitmap in a 100x100 view gives (400
// - 1*200)/2 = 100, so the source is y 100..300 at full width.
_xoffset = (int) ((_bmp.getHeight()-_iv.getHeight()/(double)_iv.getWidth()*_bmp.getWidth())/(double)2);
_rsrc.Initialize((int) (0),_xoffset,_bmp.getWidth(),(int) (_bmp.getHeight()-_xoffset));
 };
_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(_rsrc.getObject()),(android.graphics.Rect)(_rdest.getObject()));
_iv.Invalidate();
return "";
}
/**
 * Does the same crop and draw as _center_crop_bitmap, then wraps and returns whatever bitmap the
 * image view reports after the draw.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _center_crop_bitmap2(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,anywheresoftware.b4a.objects.ImageViewWrapper _iv) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rdest = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rsrc = null;
int _xoffset = 0;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize((android.view.View)(_iv.getObject()));
_rdest = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rsrc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rdest.Initialize((int) (0),(int) (0),_iv.getWidth(),_iv.getHeight());
if (_bmp.getWidth()/(double)_bmp.getHeight()>_iv.getWidth()/(double)_iv.getHeight()) { 
_xoffset = (int) ((_bmp.getWidth()-_iv.getWidth()/(double)_iv.getHeight()*_bmp.getHeight())/(double)2);
_rsrc.Initialize(_xoffset,(int) (0),(int) (_bmp.getWidth()-_xoffset),_bmp.getHeight());
 }else {
_xoffset = (int) ((_bmp.getHeight()-_iv.getHeight()/(double)_iv.getWidth()*_bmp.getWidth())/(double)2);
_rsrc.Initialize((int) (0),_xoffset,_bmp.getWidth(),(int) (_bmp.getHeight()-_xoffset));
 };
_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(_rsrc.getObject()),(android.graphics.Rect)(_rdest.getObject()));
_iv.Invalidate();
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_iv.getBitmap())));
}
/**
 * Wraps the bitmap in a new drawable and tints that drawable through AppCompat, then returns the
 * tinted drawable for the caller to place on a view.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _change_bitmap_color(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,int _toclrrgb) throws Exception{
AppCompatBase _compat = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdw = null;
_compat = new AppCompatBase();
_bdw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bdw.Initialize((android.graphics.Bitmap)(_bitmap.getObject()));
_compat.SetDrawableTint((android.graphics.drawable.Drawable)(_bdw.getObject()),_toclrrgb);
return _bdw;
}
/**
 * Hands the view and the flag unchanged to AppCompat's click effect.
 */
public static String  _click_effect(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _but,boolean _color) throws Exception{
AppCompatBase _ap = null;
_ap = new AppCompatBase();
_ap.SetClickEffect(ba,(android.view.View)(_but.getObject()),_color);
return "";
}
public static String  _persiandigitstoenglish(BA ba,String _txt) throws Exception{
return _txt.replace("","0").replace("","1").replace("","2").replace("","3").replace("","4").replace("","5").replace("","6").replace("","7").replace("","8").replace("","9");
}
/**
 * Any exception, for instance from a null _txt, is stored as the process's last exception and
 * logged, and "" is returned in place of the text.
 */
public static String  _striptxt(BA ba,String _txt) throws Exception{
try {
return _txt.replace("0","").replace("1","").replace("2","").replace("3","").replace("4","").replace("5","").replace("6","").replace("7","").replace("8","").replace("9","");
 } 
       catch (Exception e7) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e7);
Common.LogImpl("",BA.ObjectToString(Common.LastException(ba)),0);
return "";
 }
}
public static String  _striptxt_one(BA ba,String _txt) throws Exception{
// Does the same replacement as _striptxt only while starter._regionallowed is true; otherwise the
// input comes back unchanged.
if (starter._regionallowed) { 
try {
return _txt.replace("0","").replace("1","").replace("2","").replace("3","").replace("4","").replace("5","").replace("6","").replace("7","").replace("8","").replace("9","");
 } 
       catch (Exception e8) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e8);
Common.LogImpl("",BA.ObjectToString(Common.LastException(ba)),0);
return "";
 }
 }
return _txt;
}
public static String  _copy_map(BA ba,anywheresoftware.b4a.objects.collections.Map _fm,anywheresoftware.b4a.objects.collections.Map _tm) throws Exception{
int _i = 0;
_tm.Initialize();
_tm.Clear();
final int limit2 = (int) (_tm.getSize()-1);
for (_i = 0; _i <= limit2; _i++) {
_tm.Remove(_tm.GetKeyAt(_i));
 }
// Copies each key and value from _fm in _fm's index order. Because _tm was re-initialized above,
// it ends up holding exactly _fm's entries.
final int limit5 = (int) (_fm.getSize()-1);
for (_i = 0; _i <= limit5; _i++) {
_tm.Put(_fm.GetKeyAt(_i),_fm.GetValueAt(_i));
 }
return "";
}
/**
 * Builds a full-screen container holding a round play button and an info bar beside it, both
 * placed just above the bottom inset given by _nav_height. Both start hidden, so the caller must
 * make them visible. Clicks go to the caller's play_now_button, open_player and close_pl handlers.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _creat_player(BA ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,int _nav_height) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _plp = null;
anywheresoftware.b4a.objects.PanelWrapper _plb = null;
anywheresoftware.b4a.objects.PanelWrapper _plbar = null;
anywheresoftware.b4a.objects.LabelWrapper _play_bg = null;
anywheresoftware.b4a.objects.LabelWrapper _play = null;
anywheresoftware.b4a.objects.LabelWrapper _bar_bg = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _close = null;
anywheresoftware.b4a.objects.LabelWrapper _open = null;
_plp = new anywheresoftware.b4a.objects.PanelWrapper();
_plp.Initialize(ba,"");
// A width and height of -1 equal Android's MATCH_PARENT, so the container fills the activity while
// only its two children draw anything.
_activity.AddView((android.view.View)(_plp.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
// round play button
_plb = new anywheresoftware.b4a.objects.PanelWrapper();
// The panel is rewrapped as an ActivityWrapper so that _addpanel and _addlabel, which take an
// ActivityWrapper parent, can add children to it; both wrap a ViewGroup. The button is a 15%x
// square whose top sits at 100%y minus _nav_height.
_addpanel(ba,_plb,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), _plp.getObject()),Common.PerXToCurrent((float) (80),ba),(int) (Common.PerYToCurrent((float) (100),ba)-_nav_height),Common.PerXToCurrent((float) (15),ba),Common.PerXToCurrent((float) (15),ba));
// A 500px corner radius is larger than half the button's size, so the shape becomes a circle, and
// _setcliptooutline then clips the children to it.
_plb.setBackground((android.graphics.drawable.Drawable)(_creategradient(ba,Colors.White,Colors.White,(int) (500),false).getObject()));
_plb.setElevation((float) (Common.DipToCurrent((int) (10))));
_setcliptooutline(ba,_plb);
_play_bg = new anywheresoftware.b4a.objects.LabelWrapper();
// The background label is added before the icon label, so the icon is drawn on top of this 0xE1
// alpha white layer.
_addlabel(ba,_play_bg,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), _plb.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1),"",Gravity.CENTER,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),(int) (3),0xFF00652D);
_play_bg.setColor(0xE1FFFFFF);
_play = new anywheresoftware.b4a.objects.LabelWrapper();
_addlabel(ba,_play,"play_now_button",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), _plb.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1),BA.ObjectToString(Common.Chr((int) (0xe037))),Gravity.CENTER,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),(int) (32),0xFF00652D);
// info bar next to the button
_plbar = new anywheresoftware.b4a.objects.PanelWrapper();
// The bar is 10%x tall against the button's 15%x, so moving its top down by (15 - 10)/2 = 2.5%x
// centres it vertically on the button.
_addpanel(ba,_plbar,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), _plp.getObject()),Common.PerXToCurrent((float) (40),ba),(int) (Common.PerYToCurrent((float) (100),ba)-_nav_height+Common.PerXToCurrent((float) (2.5),ba)),Common.PerXToCurrent((float) (38),ba),Common.PerXToCurrent((float) (10),ba));
_plbar.setBackground((android.graphics.drawable.Drawable)(_creategradient(ba,Colors.White,Colors.White,(int) (500),false).getObject()));
_plbar.setElevation((float) (Common.DipToCurrent((int) (10))));
_bar_bg = new anywheresoftware.b4a.objects.LabelWrapper();
_addlabel(ba,_bar_bg,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), _plbar.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1),"",Gravity.CENTER,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),(int) (3),0xFF00652D);
_bar_bg.setColor(0xF1FFFFFF);
_open = new anywheresoftware.b4a.objects.LabelWrapper();
// The two text lines share the bar. One starts at 0.3%x and the other at 4.7%x, each 5%x tall,
// inside the 10%x height, and both start at 10%x to leave room for the close label at 0..10%x.
_addlabel(ba,_open,"open_player",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), _plbar.getObject()),Common.PerXToCurrent((float) (10),ba),Common.PerXToCurrent((float) (0.3),ba),Common.PerXToCurrent((float) (25),ba),Common.PerXToCurrent((float) (5),ba),"",gravityCenterRight,typefaceAccent,(int) (12),0xFF00652D);
_title = new anywheresoftware.b4a.objects.LabelWrapper();
// Shares the open_player event name with the line above, so a tap on either text line runs the
// same handler.
_addlabel(ba,_title,"open_player",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), _plbar.getObject()),Common.PerXToCurrent((float) (10),ba),Common.PerXToCurrent((float) (4.7),ba),Common.PerXToCurrent((float) (25),ba),Common.PerXToCurrent((float) (5),ba),"",gravityCenterRight,typefaceAccent,(int) (9),0xFFABABAB);
_close = new anywheresoftware.b4a.objects.LabelWrapper();
_addlabel(ba,_close,"close_pl",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), _plbar.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (10),ba),(int) (-1),BA.ObjectToString(Common.Chr((int) (0xe5cd))),Gravity.CENTER,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),(int) (15),0xFFABABAB);
_setcliptooutline(ba,_plbar);
// The close label carries the container as its tag, so its click handler can reach the whole
// player and act on it.
_close.setTag((Object)(_plp.getObject()));
_plb.setVisible(false);
_plbar.setVisible(false);
return _plp;
}
/**
 * Opens the database in the internal directory with the create flag set, but only when it isn't
 * open yet, so repeated calls leave an open connection untouched.
 */
public static String  _db_isinitialized(BA ba,anywheresoftware.b4a.sql.SQL _db2) throws Exception{
if (_db2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_db2.Initialize(File.getDirInternal(),"",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Checks each named file in the internal directory and deletes it only if it exists; missing files
 * are skipped without error.
 */
public static String  _delet_all(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"uid")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"uid");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"name")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"name");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ostan")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ostan");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shahr")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shahr");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"address")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"address");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"postcode")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"postcode");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"phone")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"phone");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"num")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"num");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"chosepic")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"chosepic");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"");
 };
return "";
}
/**
 * Calls a static isRTL through reflection on the class named by the application package name. When
 * that call returns True the builder is shown unchanged; otherwise the content, buttons, title,
 * items and stacked buttons are all set to GRAVITY_END first.
 */
public static de.amberhome.materialdialogs.MaterialDialogWrapper  _dialogs_rtl(BA ba,de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder) throws Exception{
de.amberhome.materialdialogs.MaterialDialogWrapper _d = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"");
if (_jo.RunMethod("isRTL",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_d = _builder.Show();
 }else {
_builder.ContentGravity(_builder.GRAVITY_END).ButtonsGravity(_builder.GRAVITY_END).TitleGravity(_builder.GRAVITY_END).ItemsGravity(_builder.GRAVITY_END).ButtonStackedGravity(_builder.GRAVITY_END);
_d = _builder.Show();
 };
return _d;
}
/**
 * Reads SDK_INT through reflection and sets RTL layout direction only above 16, since
 * View.setLayoutDirection exists from API 17; older devices keep their default direction.
 */
public static String  _force_rtlsupported4view(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _layout) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _view = null;
double _sdk_version = 0;
_jo = new anywheresoftware.b4j.object.JavaObject();
_view = new anywheresoftware.b4j.object.JavaObject();
_view.InitializeStatic("android.view.View");
_sdk_version = BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"));
if (_sdk_version>16) { 
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _layout.getObject());
_jo.RunMethod("setLayoutDirection",new Object[]{(Object)(_view.GetField("LAYOUT_DIRECTION_RTL"))});
 };
return "";
}
/**
 * Mirrors _force_rtlsupported4view but applies LAYOUT_DIRECTION_LTR.
 */
public static String  _setltr(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _layout) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _view = null;
double _sdk_version = 0;
_jo = new anywheresoftware.b4j.object.JavaObject();
_view = new anywheresoftware.b4j.object.JavaObject();
_view.InitializeStatic("android.view.View");
_sdk_version = BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"));
if (_sdk_version>16) { 
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _layout.getObject());
_jo.RunMethod("setLayoutDirection",new Object[]{(Object)(_view.GetField("LAYOUT_DIRECTION_LTR"))});
 };
return "";
}
// Follows the "parent" links in the stored category list until a top-level category is reached.
public static int  _get_par(BA ba,int _child_id) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _j = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _md = null;
boolean _found = false;
int _p = 0;
// Makes at most 1001 passes, and each pass re-reads and re-parses the "cats" file. A pass finds
// the entry matching _child_id and either climbs to its parent or stops when the parent is 0. With
// C (parent B), B (parent A) and A (parent 0), a start at C goes C, B, A and returns A. If no
// entry matches, the id never changes and is returned after the last pass.
for (int _cn = 0; _cn <= 1000; _cn++) {
_j = new anywheresoftware.b4a.objects.collections.JSONParser();
_j.Initialize(File.ReadString(File.getDirInternal(),"cats"));
_l = _j.NextArray();
final int _size = _l.getSize();
for (int _c = 0; _c < _size; _c++) {
_md = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_l.Get(_c)));
// The parent is read from every entry before the match test; only the matching entry's value is
// used.
_p = (int) (BA.ObjectToNumber(_md.Get((Object)("parent"))));
if ((int) BA.ObjectToNumber(_md.Get((Object)(""))) != _child_id) {
continue;
 }
if (_p != 0) {
_child_id = _p;
 }else {
_found = true;
 }
break;
 }
if (_found) { 
return _child_id;
 };
 }
return _child_id;
}
/**
 * Creates a 1x1 bitmap only so a canvas exists to measure with. The result is the single-line
 * pixel width of the label's text in its own typeface and size, and wrapping is ignored.
 */
public static float  _measuretextwidth(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable((int) (1),(int) (1));
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
return _cvs.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),_lbl.getTextSize());
}
/**
 * Builds a two-colour gradient, top to bottom when _vertical is true and left to right otherwise.
 * _radius is the corner radius in pixels; the player uses 500 to make round shapes.
 */
public static anywheresoftware.b4a.objects.drawable.GradientDrawable  _creategradient(BA ba,int _clr1,int _clr2,int _radius,boolean _vertical) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradient = null;
_gradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
final int[] _colors = new int[(int) (2)];
_colors[(int) (0)] = _clr1;_colors[(int) (1)] = _clr2;
if (_vertical) { 
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
 }else {
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colors);
 };
_gradient.setCornerRadius(_radius);
return _gradient;
}
public static void  _hide_key(BA ba) throws Exception{
// Returns to the caller at the first Sleep, so the keyboard is still showing when _hide_key
// returns.
ResumableSub_hide_key rsub = new ResumableSub_hide_key(null,ba);
rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
}
// Waits one message loop cycle, hides the keyboard, then waits once more.
public static class ResumableSub_hide_key extends BA.ResumableSub {
public ResumableSub_hide_key(com.dorbenia.go.Translator parent,BA ba) {
this.parent = parent;
this.ba = ba;
}
com.dorbenia.go.Translator parent;
BA ba;
IME _ime = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
// Sleep(0) yields to the message loop once, so events already queued, such as a focus change, are
// handled before the keyboard is hidden.
Common.Sleep(this.ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
_ime = new IME();
_ime.Initialize("");
_ime.HideKeyboard(this.ba);
Common.Sleep(this.ba,this,(int) (0));
this.state = 2;
return;
case 2:
this.state = -1;
break;
}
}
}
}
public static String  _addimageview(BA ba,anywheresoftware.b4a.objects.ImageViewWrapper _control,String _eventname,anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
_control.Initialize(ba,_eventname);
// FILL gravity stretches any bitmap set later to the view's bounds.
_control.setGravity(Gravity.FILL);
_parent.AddView((android.view.View)(_control.getObject()),_left,_top,_width,_height);
return "";
}
/**
 * Same as _addimageview but creates and returns the view itself. An empty _pathimage skips
 * LoadBitmap and leaves the view blank.
 */
public static anywheresoftware.b4a.objects.ImageViewWrapper  _addimageviewfromasset(BA ba,String _eventname,anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height,String _pathimage) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _v = null;
_v = new anywheresoftware.b4a.objects.ImageViewWrapper();
_v.Initialize(ba,_eventname);
_v.setGravity(Gravity.FILL);
_parent.AddView((android.view.View)(_v.getObject()),_left,_top,_width,_height);
if (_pathimage.length()>0) { 
_v.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),_pathimage).getObject()));
 };
return _v;
}
/**
 * Skips element 0 and turns each later "x#y" element into "y x". For example, a list of a header
 * and "12#Sam" gives the array ["Sam 12"]. The array has size minus one slots, so an empty list
 * gives a negative size and throws, and an element without "#" has no index 1 and throws.
 */
public static String[]  _list2array_imeno(BA ba,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
String[] _arr = null;
int _i = 0;
String[] _a = null;
_arr = new String[(int) (_list.getSize()-1)];
java.util.Arrays.fill(_arr,"");
final int limit2 = (int) (_list.getSize()-1);
for (_i = 1; _i <= limit2; _i++) {
_a = Regex.Split("#",BA.ObjectToString(_list.Get(_i)));
_arr[(int) (_i-1)] = _a[(int) (1)]+" "+_a[(int) (0)];
 }
return _arr;
}
public static void  _marqueetextview(BA ba,anywheresoftware.b4a.objects.LabelWrapper _myview) throws Exception{
ResumableSub_MarqueeTextView rsub = new ResumableSub_MarqueeTextView(null,ba,_myview);
rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
}
// Switches the label to a single marquee line, then selects it after a short delay so it starts scrolling.
public static class ResumableSub_MarqueeTextView extends BA.ResumableSub {
public ResumableSub_MarqueeTextView(com.dorbenia.go.Translator parent,BA ba,anywheresoftware.b4a.objects.LabelWrapper _myview) {
this.parent = parent;
this.ba = ba;
this._myview = _myview;
}
com.dorbenia.go.Translator parent;
BA ba;
anywheresoftware.b4a.objects.LabelWrapper _myview;
anywheresoftware.b4j.object.JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
_myview.setSingleLine(true);
_myview.setEllipsize("MARQUEE");
// The 10ms Sleep lets the single-line and ellipsize changes take effect before selection.
Common.Sleep(this.ba,this,(int) (10));
this.state = 1;
return;
case 1:
this.state = -1;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _myview.getObject());
// Android's TextView marquee only scrolls while the view is selected or focused, so without this
// the text would stay still.
_jo.RunMethod("setSelected",new Object[]{(Object)(true)});
break;
}
}
}
}
/**
 * Builds 13-size text in typefaceDefault, which must already be set by _process_globals.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _typed(BA ba,String _text,int _color) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Typeface((android.graphics.Typeface)(typefaceDefault.getObject())).Size((int) (13)).Append(BA.ObjectToCharSequence(_text)).PopAll();
return _cs;
}
/**
 * Shortens the activity by AppCompat's navigation bar height, but only when _hasnavigationbar
 * reports a bar; otherwise the height is left unchanged.
 */
public static String  _navigation_height(BA ba,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
AppCompatBase _cm = null;
if (_hasnavigationbar(ba)) { 
_cm = new AppCompatBase();
_act.setHeight((int) (_act.getHeight()-_cm.GetNavigationBarHeight(ba)));
 };
return "";
}
// A device without hardware back and home keys is assumed to show an on-screen navigation bar.
public static boolean  _hasnavigationbar(BA ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _cm = null;
_cm = new anywheresoftware.b4j.object.JavaObject();
_cm.InitializeStatic("android.view.KeyCharacterMap");
boolean _hasback = BA.ObjectToBoolean(_cm.RunMethod("deviceHasKey",new Object[]{(Object)(KeyCodes.KEYCODE_BACK)}));
boolean _hashome = BA.ObjectToBoolean(_cm.RunMethod("deviceHasKey",new Object[]{(Object)(KeyCodes.KEYCODE_HOME)}));
// Returns true when either the back key or the home key is missing, and false only when both
// exist.
return Common.Not(_hasback && _hashome);
}
public static String  _addpanel(BA ba,anywheresoftware.b4a.objects.PanelWrapper _control,String _eventname,anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
_control.Initialize(ba,_eventname);
_parent.AddView((android.view.View)(_control.getObject()),_left,_top,_width,_height);
return "";
}
/**
 * Places a red 10%x square centred on screen: left 45%x (50 minus half of 10), top 50%y minus 5%x.
 * An indeterminate white progress bar fills the square and is raised 30dip so it draws above other
 * views.
 */
public static String  _prb_creat(BA ba,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _plb = null;
anywheresoftware.b4a.objects.ProgressBarWrapper _pr = null;
_plb = new anywheresoftware.b4a.objects.PanelWrapper();
_plb.Initialize(ba,"");
_activity.AddView((android.view.View)(_plb.getObject()),Common.PerXToCurrent((float) (45),ba),(int) (Common.PerYToCurrent((float) (50),ba)-Common.PerXToCurrent((float) (5),ba)),Common.PerXToCurrent((float) (10),ba),Common.PerXToCurrent((float) (10),ba));
_plb.setColor(Colors.Red);
_pr = new anywheresoftware.b4a.objects.ProgressBarWrapper();
_pr.Initialize(ba,"");
_pr.setIndeterminate(true);
_plb.AddView((android.view.View)(_pr.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_pr.setColor(Colors.White);
_bring_up2(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pr.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
return "";
}
/**
 * Walks every descendant of the activity and fades out each ProgressBar over 500ms, not only the
 * one from _prb_creat. The panel behind a bar is not touched. Any exception is logged instead of
 * being thrown.
 */
public static String  _prb_hide(BA ba,anywheresoftware.b4a.objects.ActivityWrapper _mymain) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pa = null;
BA.IterableList _childlist = null;
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.ProgressBarWrapper _p = null;
try {
_pa = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_mymain.getObject()));
_childlist = _pa.GetAllViewsRecursive();
final int _size = _childlist.getSize();
for (_i = 0; _i < _size; _i++) {
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_childlist.Get(_i))));
if (_v.getObjectOrNull() instanceof android.widget.ProgressBar) {
_p = (anywheresoftware.b4a.objects.ProgressBarWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ProgressBarWrapper(), (android.widget.ProgressBar)(_v.getObject()));
_p.SetVisibleAnimated((int) (500),false);
 };
 }
 } 
       catch (Exception e18) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e18);
Common.LogImpl("",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Mirrors _prb_hide and fades each ProgressBar in over 500ms.
 */
public static String  _prb_show(BA ba,anywheresoftware.b4a.objects.ActivityWrapper _mymain) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pa = null;
BA.IterableList _childlist = null;
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.ProgressBarWrapper _p = null;
try {
_pa = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_mymain.getObject()));
_childlist = _pa.GetAllViewsRecursive();
final int _size = _childlist.getSize();
for (_i = 0; _i < _size; _i++) {
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_childlist.Get(_i))));
if (_v.getObjectOrNull() instanceof android.widget.ProgressBar) {
_p = (anywheresoftware.b4a.objects.ProgressBarWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ProgressBarWrapper(), (android.widget.ProgressBar)(_v.getObject()));
_p.SetVisibleAnimated((int) (500),true);
 };
 }
 } 
       catch (Exception e18) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e18);
Common.LogImpl("",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Loads three typefaces from assets, getting each asset name from main_2._decode, and builds two
 * combined gravity values with a bitwise OR. Until this runs, the static fields hold null or zero.
 */
public static String  _process_globals() throws Exception{
typefaceDefault = new TypefaceWrapper();
typefaceDefault = (TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(main_2._decode(new byte[]{},(int) (666644))));
typefaceSecondary = new TypefaceWrapper();
typefaceSecondary = (TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(main_2._decode(new byte[]{},(int) (955125))));
typefaceAccent = new TypefaceWrapper();
typefaceAccent = (TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(main_2._decode(new byte[]{},(int) (527028))));
gravityCenterRight = Bit.Or(Gravity.CENTER,Gravity.RIGHT);
gravityCenterLeft = Bit.Or(Gravity.CENTER,Gravity.LEFT);
return "";
}
public static String  _sabad_kol(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
// The label shows the file's text as is and is hidden only when that text is exactly "0".
_lbl.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirInternal(),"")));
if ((_lbl.getText()).equals(BA.NumberToString(0))) { 
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * setClipToOutline is called by reflection so that children are clipped to the background's
 * rounded shape. A failure is stored and logged, and the view stays unclipped.
 */
public static String  _setcliptooutline(BA ba,anywheresoftware.b4a.objects.PanelWrapper _plb) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
try {
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _plb.getObject());
_jo.RunMethod("setClipToOutline",new Object[]{(Object)(true)});
 } 
       catch (Exception e5) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e5);
Common.LogImpl("",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
// Resizes the label to the height of its wrapped text plus a small margin.
public static String  _fitlabelheight(BA ba,anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Measures the pixel height of the label's text wrapped to the label's current width.
float _fontheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText()));
_r.Target = (Object)(_l.getObject());
float _lineheight = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_l.getObject());
double _nh = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")))*_fontheight;
// lineHeight is multiplied in and then divided out, so the new height is the measured text height
// plus 5%x. With 120px measured and a 40px line height, 40*120/40 = 120, and on a 1080px-wide
// screen 54 is added, giving 174.
_l.setHeight((int) ((float) (_nh/(double)_lineheight)+Common.PerXToCurrent((float) (5),ba)));
return "";
}
public static String  _addlabel(BA ba,anywheresoftware.b4a.objects.LabelWrapper _control,String _eventname,anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height,String _text,int _gravity,TypefaceWrapper _font,int _fontsize,int _clr) throws Exception{
_control.Initialize(ba,_eventname);
// The label is attached to its parent before it is styled, and width or height may be -1 to fill
// the parent.
_parent.AddView((android.view.View)(_control.getObject()),_left,_top,_width,_height);
_control.setText(BA.ObjectToCharSequence(_text));
_control.setGravity(_gravity);
_control.setTypeface((android.graphics.Typeface)(_font.getObject()));
_control.setTextSize((float) (_fontsize));
// -10 serves as "keep the default colour", so that one colour value can't be applied through this
// helper.
if (_clr!=-10) { 
_control.setTextColor(_clr);
 };
return "";
}
public static String  _setalpha(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _alpha) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject());
// Alpha is passed as a float; 0 makes the view fully transparent and 1 fully opaque.
_jo.RunMethod("setAlpha",new Object[]{(Object)(_alpha)});
return "";
}
public static void  _show_key(BA ba,anywheresoftware.b4a.objects.EditTextWrapper _txt,String _msg) throws Exception{
ResumableSub_show_key rsub = new ResumableSub_show_key(null,ba,_txt,_msg);
rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
}
// Waits one message loop cycle before showing the keyboard for the given field.
public static class ResumableSub_show_key extends BA.ResumableSub {
public ResumableSub_show_key(com.dorbenia.go.Translator parent,BA ba,anywheresoftware.b4a.objects.EditTextWrapper _txt,String _msg) {
this.parent = parent;
this.ba = ba;
this._txt = _txt;
this._msg = _msg;
}
com.dorbenia.go.Translator parent;
BA ba;
anywheresoftware.b4a.objects.EditTextWrapper _txt;
String _msg;
IME _ime = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
Common.Sleep(this.ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
_ime = new IME();
// _msg is used as the IME event name, and the Sleep before this step lets the field be laid out
// before the keyboard is requested.
_ime.Initialize(_msg);
_ime.ShowKeyboard((android.view.View)(_txt.getObject()));
break;
}
}
}
}
/**
 * Returns the text unchanged when starter._regionallowed is true. Otherwise it re-reads the
 * "en_lang" map on every call and returns the value stored under _txt, passed through
 * ObjectToString even when the key is missing.
 */
public static String  _translate(BA ba,String _txt) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
if (starter._regionallowed) { 
return _txt;
 };
_m = File.ReadMap(File.getDirInternal(),"en_lang");
return BA.ObjectToString(_m.Get((Object)(_txt)));
}
/**
 * Returns a CharSequence with the whole text struck through.
 */
public static Object  _whoops_text(BA ba,String _txt) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Strikethrough().Append(BA.ObjectToCharSequence(_txt)).Pop().PopAll();
return (Object)(_cs.getObject());
}
	public static boolean isRTL() {
 		return isRTL(Locale.getDefault());
 	}

	public static boolean isRTL(Locale locale) {
 		// Judges the direction from the first character of the locale's display name, which is
 		// written in the default display language. An Arabic locale named in Arabic counts as RTL,
 		// while the same locale named "Arabic" does not. An empty display name makes charAt(0)
 		// throw.
 		final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
 		return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
	} 
}
