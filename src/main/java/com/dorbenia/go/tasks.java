/*
 * Provides static helpers for an Android B4A app: Shamsi day-of-year and date text, label and
 * bitmap styling, font-scale resets, and opening web, store, email and chat links through intents.
 * Each method takes the caller's BA and uses its processBA when one is set, for starting
 * activities and recording exceptions. Shared state is static: _monthnames is cleared and refilled
 * by each _formatdate call, _arialib answers connection checks, and mostCurrent gives access to
 * the translator, starter and main_2 modules. _process_globals must run first, because _monthnames
 * and _arialib start out null. Several store launchers fall back in three steps: a fixed store
 * package, then any handler, then main_2's ariaMarkets.
 */
package com.dorbenia.go;

import anywheresoftware.b4a.BA;

public class tasks {
/**
 * The single instance the static methods use to reach other modules' fields, such as _translator,
 * _starter and _main_2.
 */
private static tasks mostCurrent = new tasks();
/**
 * Shared across calls: _formatdate clears it and refills it with the twelve month names for the
 * chosen calendar before each lookup.
 */
public static anywheresoftware.b4a.objects.collections.List _monthnames = null;
/**
 * Package name that _check_telegram compares against every installed package.
 */
public static String _txt_telegram = "";
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface = null;
/**
 * Created in _process_globals; _isconnected and _isrewardavailable call it, so it must exist
 * before either runs.
 */
public static anywheresoftware.b4a.ariagplib.ARIAlib _arialib = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public smm.tests.hijriconverter _hijriconverter = null;
public b4a.example.dateutils _dateutils = null;
public com.dorbenia.go.main_2 _main_2 = null;
public com.dorbenia.go.starter _starter = null;
public com.dorbenia.go.new_main _new_main = null;
public com.dorbenia.go.ejraabzar2 _ejraabzar2 = null;
public com.dorbenia.go.qibla _qibla = null;
public com.dorbenia.go.Translator _translator = null;
public com.dorbenia.go.doatxt _doatxt = null;
public com.dorbenia.go.tarikh_service _tarikh_service = null;
public com.dorbenia.go.azans _azans = null;
public com.dorbenia.go.firebasemessaging _firebasemessaging = null;
public com.dorbenia.go.pushactivity _pushactivity = null;
public com.dorbenia.go.showad _showad = null;
public com.dorbenia.go.silent_serv _silent_serv = null;

/**
 * A code module has no instance object, so asking for one always throws.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Returns true as soon as any installed package name equals _txt_telegram, and false when none
 * match or the list is empty.
 */
public static boolean  _check_telegram(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _packagemanager = null;
anywheresoftware.b4a.objects.collections.List _packagelist = null;
int _i = 0;
_packagemanager = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_packagelist = new anywheresoftware.b4a.objects.collections.List();
_packagelist = _packagemanager.GetInstalledPackages();
{
final int step3 = 1;
// With an empty list the limit is -1, so the loop body never runs and the method returns false.
final int limit3 = (int) (_packagelist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// Get returns Object, so equals compares it with the String field; a matching entry must be a
// String with the same characters.
if ((_packagelist.Get(_i)).equals((Object)(_txt_telegram))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
 }
};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
// Removes every ASCII digit from the text.
public static String  _striptxt(anywheresoftware.b4a.BA _ba,String _txt) throws Exception{
// A null text throws NullPointerException on the first replace; the catch logs it and returns an
// empty string.
try {
_txt = _txt.replace("0","");
_txt = _txt.replace("1","");
_txt = _txt.replace("2","");
_txt = _txt.replace("3","");
_txt = _txt.replace("4","");
_txt = _txt.replace("5","");
_txt = _txt.replace("6","");
_txt = _txt.replace("7","");
_txt = _txt.replace("8","");
_txt = _txt.replace("9","");
if (true) return _txt;
 } 
       catch (Exception e17) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
if (true) return "";
 };
return "";
}
// Day of the year for a Shamsi date given as year/month/day.
public static int  _daysofyear_shamsi2(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
// The date must have at least three slash-separated parts, or indexing parts[2] throws.
String[] _parts = null;
String _day = "";
String _month = "";
int _dayofyear = 0;
_day = "";
_month = "";
_dayofyear = 0;
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_date);
_month = _parts[(int) (1)];
_day = _parts[(int) (2)];
// Removes every zero, not only the leading one. This is only reached when the field starts with
// "0", so "10" and "20" stay as they are, and "08" becomes "8".
if (_month.startsWith("0")) { 
_month = _month.replace("0","");
 };
if (_day.startsWith("0")) { 
_day = _day.replace("0","");
 };
// Worked example for "1402/08/05": the month becomes "8" and the day "5", so the 7–11 branch gives
// 186 + 30*(8-7) + 5 = 221. For "1402/03/10" the result is 31*2 + 10 = 72.
if ((_month).equals(BA.NumberToString(1))) { 
_dayofyear = (int) (Double.parseDouble(_day));
 }else if((double)(Double.parseDouble(_month))<7 && (double)(Double.parseDouble(_month))>1) { 
// Months 2 to 6 follow full 31-day months, so each earlier month adds 31 days.
_dayofyear = (int) (31*(Double.parseDouble(_month)-1)+(Double.parseDouble(_day)));
 }else if((double)(Double.parseDouble(_month))>6 && (double)(Double.parseDouble(_month))<12) { 
// 186 is 6*31, the days in the first half-year. Every month from 7 on adds 30.
_dayofyear = (int) (186+30*(Double.parseDouble(_month)-7)+Double.parseDouble(_day));
 }else if((_month).equals(BA.NumberToString(12))) { 
_dayofyear = (int) (186+30*(Double.parseDouble(_month)-7)+Double.parseDouble(_day));
 };
if (true) return _dayofyear;
return 0;
}
/**
 * Draws the text centred on a 32 by 32 dip transparent panel and returns it as a BitmapDrawable,
 * for use as an icon.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _createtextbitmap(anywheresoftware.b4a.BA _ba,String _text,float _textsize,int _color,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _fnt = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _drawable = null;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The panel is only a drawing surface for the canvas. It is never added to a layout, so its size
// has to be set explicitly on the next line.
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xui.CreatePanel(_ba.processBA == null ? _ba : _ba.processBA,"").getObject()));
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_cvs.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))));
_fnt = _xui.CreateFont((android.graphics.Typeface)(_font.getObject()),_textsize);
_r = _cvs.MeasureText(_text,_fnt);
// DrawText with CENTER alignment takes the baseline as its y value. Subtracting half the text
// height and the rect's top centres the glyphs vertically. Example: with a centre of 16 px, a
// height of 26 and a top of -20, the baseline is 16 - 13 + 20 = 23.
_cvs.DrawText(_ba.processBA == null ? _ba : _ba.processBA,_text,_cvs.getTargetRect().getCenterX(),(int) (_cvs.getTargetRect().getCenterY()-_r.getHeight()/(double)2-_r.getTop()),_fnt,_color,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
_drawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_drawable.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
// Release is called after CreateBitmap, because the bitmap has to be taken from the canvas before
// its resources are freed.
_cvs.Release();
if (true) return _drawable;
return null;
}
// Switches the window's layout direction to right-to-left on API levels above 16.
public static String  _setrtllayout(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _view = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_view = new anywheresoftware.b4j.object.JavaObject();
_view.InitializeStatic("android.view.View");
// API level 17 is the first with View.setLayoutDirection, so older devices skip the call and keep
// the default direction.
if ((double)(BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")))>16) { 
// getWindow is called on the context, so this only works when the process context is an Activity.
_jo.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA).RunMethodJO("getWindow",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getDecorView",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setLayoutDirection",new Object[]{_view.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
/**
 * Picks a padding from the screen height in dip: 32 dip up to 400, 50 dip up to 720, and 90 dip
 * above that.
 */
public static int  _getscreenbasedpadding(anywheresoftware.b4a.BA _ba) throws Exception{
float _screenheight = 0f;
// Pixel height divided by scale gives dip. Example: 1920 px at scale 3 gives 640, which is in the
// middle band and returns DipToCurrent(50).
_screenheight = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Scale);
if (_screenheight<=400) { 
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else if(_screenheight>400 && _screenheight<=720) { 
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else if(_screenheight>720) { 
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
if (true) return (int) (0);
return 0;
}
/**
 * Looks up each drawable resource by name and applies the tint colour to it. An empty array does
 * nothing.
 */
public static String  _tintdrawables(anywheresoftware.b4a.BA _ba,String[] _drawables,int _tcolor) throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _builder1 = null;
String _drid = "";
de.amberhome.objects.appcompat.AppCompatBase _appcompat = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_appcompat = new de.amberhome.objects.appcompat.AppCompatBase();
_builder1 = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_drid = "";
{
final String[] group4 = _drawables;
final int groupLen4 = group4.length
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_drid = group4[index4];
// The cast requires the resource to be a BitmapDrawable; any other drawable type throws
// ClassCastException.
_bd = (anywheresoftware.b4a.objects.drawable.BitmapDrawable) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(_builder1.GetDrawable(_drid)));
_appcompat.SetDrawableTint(_bd.getObject(),_tcolor);
 }
};
return "";
}
/**
 * Reads the token saved in internal storage under "fcmToken". On first use it creates the file
 * holding "00", so later calls read "00" until _savefcmtoken overwrites it.
 */
public static String  _readfcmtoken(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken")) { 
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken","00");
if (true) return "00";
 };
return "";
}
/**
 * Sets the label's colour, text, size, font and gravity in that order. The size depends on the
 * device's approximate screen size.
 */
public static String  _stylelabel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt,float _sizefactor,String _fontfile,String _gravity,int _textcolor) throws Exception{
_lbl.setTextColor(_textcolor);
_lbl.setText(BA.ObjectToCharSequence(_txt));
// Size is the approximate screen size in inches times the factor, plus 1.5. Example: 5 * 3 + 1.5 =
// 16.5.
_lbl.setTextSize((float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()*(double)_sizefactor+1.5d));
try {
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontfile+""));
 } 
       catch (Exception e10) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e10);
// The catch repeats the same asset load once; a second failure is not caught and propagates to the
// caller.
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontfile+""));
 };
try {
if (_gravity.equals("")) { 
_gravity = BA.NumberToString(19);
 }else if(_gravity.equals("")) { 
_gravity = BA.NumberToString(21);
 }else if(_gravity.equals("")) { 
_gravity = BA.NumberToString(17);
 }else if(_gravity.equals("")) { 
_gravity = BA.NumberToString(81);
 }else if(_gravity.equals("")) { 
_gravity = BA.NumberToString(49);
 }else if(_gravity.equals("")) { 
_gravity = BA.NumberToString(53);
 };
// The gravity string, mapped or passed through unchanged, is parsed as a number and passed to
// setGravity. Non-numeric text throws, and the catch below only logs it.
_lbl.setGravity((int)(Double.parseDouble(_gravity)));
 } 
       catch (Exception e31) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e31);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
// Builds "day month year" from a year/month/day string, with the month name taken from the chosen calendar.
public static String  _formatdate(anywheresoftware.b4a.BA _ba,String _date,String _calendar,String _para) throws Exception{
String[] _parts = null;
String _monthname = "";
// Initialize empties the shared list, so names from a previous call with another calendar do not
// remain. A calendar other than the three listed leaves it empty.
_monthnames.Initialize();
switch (BA.switchObjectToInt(_calendar,"Shamsi","Ghamary","Miladi")) {
case 0: {
_monthnames.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","","","","","","","","","","",""}));
 break; }
case 1: {
_monthnames.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","","","","","","","","","","",""}));
 break; }
case 2: {
_monthnames.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","","","","","","","","","","",""}));
 break; }
}
;
_parts = new String[(int) (0)];
java.util.Arrays.fill(_parts,"");
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_date);
// The month digits are converted by ejraabzar2 before matching, so the case labels below are
// compared with the converted text and not the raw input.
_parts[(int) (1)] = ejraabzar2._englishdigitstopersian(_parts[(int) (1)]);
_monthname = "";
// "other" and "self" run the same lookup and translation. Any other _para value leaves the month
// name empty, giving "day  year".
if (_para.equals("other")) { 
// The index of the matching label picks the same index from _monthnames. Text that matches no
// label leaves _monthname as an empty string before translation.
switch (BA.switchObjectToInt(_parts[(int) (1)],"","","","","","","","","","","\u06f1\u06f1","")) {
case 0: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (0)));
 break; }
case 1: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (1)));
 break; }
case 2: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (2)));
 break; }
case 3: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (3)));
 break; }
case 4: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (4)));
 break; }
case 5: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (5)));
 break; }
case 6: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (6)));
 break; }
case 7: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (7)));
 break; }
case 8: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (8)));
 break; }
case 9: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (9)));
 break; }
case 10: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (10)));
 break; }
case 11: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (11)));
 break; }
}
;
// The chosen name goes through the translator module reached via mostCurrent before it is joined
// into the result.
_monthname = tasks.mostCurrent._translator._translate /*String*/ (_ba,_monthname);
 }else if(_para.equals("self")) { 
switch (BA.switchObjectToInt(_parts[(int) (1)],"","","","","","","","","","","\u06f1\u06f1","")) {
case 0: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (0)));
 break; }
case 1: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (1)));
 break; }
case 2: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (2)));
 break; }
case 3: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (3)));
 break; }
case 4: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (4)));
 break; }
case 5: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (5)));
 break; }
case 6: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (6)));
 break; }
case 7: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (7)));
 break; }
case 8: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (8)));
 break; }
case 9: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (9)));
 break; }
case 10: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (10)));
 break; }
case 11: {
_monthname = BA.ObjectToString(_monthnames.Get((int) (11)));
 break; }
}
;
_monthname = tasks.mostCurrent._translator._translate /*String*/ (_ba,_monthname);
 };
if (anywheresoftware.b4a.keywords.Common.Not((_parts[(int) (2)]).endsWith(""))) { 
_parts[(int) (2)] = _parts[(int) (2)].replace("","");
 };
// Puts the parts in day, month-name, year order, separated by single spaces.
if (true) return (_parts[(int) (2)]+" "+_monthname+" "+_parts[(int) (0)]);
return "";
}
/**
 * Months 1 to 12 each return a fixed label. Any other number matches no case and returns the empty
 * _monthname.
 */
public static String  _hijrimonthname(anywheresoftware.b4a.BA _ba,int _monthnum) throws Exception{
String _monthname = "";
_monthname = "";
try {
switch (_monthnum) {
case 1:{
if (true) return ("");
 break; }
case 2:{
if (true) return ("");
 break; }
case 3:{
if (true) return ("\u0631\u0628\u06cc\u0639 \u0627\u0644\u0627\u0648\u0644");
 break; }
case 4:{
if (true) return ("\u0631\u0628\u06cc\u0639 \u0627\u0644\u062b\u0627\u0646\u06cc");
 break; }
case 5:{
if (true) return ("\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u0648\u0644");
 break; }
case 6:{
if (true) return ("\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u062b\u0627\u0646\u06cc");
 break; }
case 7:{
if (true) return ("");
 break; }
case 8:{
if (true) return ("");
 break; }
case 9:{
if (true) return ("");
 break; }
case 10:{
if (true) return ("");
 break; }
case 11:{
if (true) return ("");
 break; }
case 12:{
if (true) return ("");
 break; }
}
;
 } 
       catch (Exception e42) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e42);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return (_monthname);
return "";
}
/**
 * Opens the URI with a plain VIEW intent, so Android picks the handling app.
 */
public static String  _open_webpage(anywheresoftware.b4a.BA _ba,String _uri) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW",_uri);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Sets up the module's static state. The other methods depend on it having run, because
 * _monthnames and _arialib start out null.
 */
public static String  _process_globals() throws Exception{
_monthnames = new anywheresoftware.b4a.objects.collections.List();
_txt_telegram = "";
_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// The font file name comes from main_2._decode, and the font is loaded from assets.
_typeface = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(com.dorbenia.go.main_2._decode(new byte[]{},(int) (376379))));
_arialib = new anywheresoftware.b4a.ariagplib.ARIAlib();
return "";
}
// Opens the link, preferring the store or app that matches it, or the given package when one is passed.
public static String  _openlink(anywheresoftware.b4a.BA _ba,String _link,String _packagename) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _appi = null;
anywheresoftware.b4j.object.JavaObject _ref = null;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("","Link pup run",0);
_appi = new anywheresoftware.b4a.objects.IntentWrapper();
_appi.Initialize("android.intent.action.VIEW",_link);
_ref = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _appi.getObject());
// A null package name throws here. The catch then opens the link without a package, because the
// intent already exists at this point.
if (_packagename.equals("")) { 
if (_link.contains("bazaar")) { 
// setPackage limits the intent to one app. If that app is not installed, the start fails and the
// catch below retries without a package.
_ref.RunMethod("setPackage",new Object[]{(Object)("com.farsitel.bazaar")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 }else if(_link.contains("myket")) { 
_ref.RunMethod("setPackage",new Object[]{(Object)("ir.mservices.market")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 }else if(_link.contains("iranapps")) { 
_ref.RunMethod("setPackage",new Object[]{(Object)("ir.tgbs.android.iranapp")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 }else if(_link.contains("play.google")) { 
_ref.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 }else if(_link.contains("instagram")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("","ITS insta",0);
_ref.RunMethod("setPackage",new Object[]{(Object)("com.instagram.android")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","StartActivity(market)",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","runByApp",0);
_ref.RunMethod("setPackage",new Object[]{(Object)(_packagename)});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 };
 } 
       catch (Exception e30) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e30);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// Re-initializing resets the intent and drops the package set above, so any installed handler can
// open the link.
_appi.Initialize("android.intent.action.VIEW",_link);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 };
return "";
}
/**
 * Opens the link with a VIEW intent and only logs any failure.
 */
public static String  _pup_insta(anywheresoftware.b4a.BA _ba,String _link) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _appi = null;
try {
_appi = new anywheresoftware.b4a.objects.IntentWrapper();
_appi.Initialize("android.intent.action.VIEW",_link);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 } 
       catch (Exception e9) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
return "";
}
// Opens the tag link, waits briefly, then opens the join link.
public static void  _pup_tlg(anywheresoftware.b4a.BA _ba,String _taglink,String _joinlink) throws Exception{
// Runs as a resumable sub so the 200 ms Sleep does not block the caller. The call returns at the
// Sleep, and the second link opens when the sub resumes.
ResumableSub_pup_tlg rsub = new ResumableSub_pup_tlg(null,_ba,_taglink,_joinlink);
rsub.resume(_ba.processBA == null ? _ba : _ba.processBA, null);
}
/**
 * State machine built from the B4A sub: state 3 opens the tag link and sleeps, state 7 resumes and
 * opens the join link, state 5 logs a caught exception, and state 6 ends.
 */
public static class ResumableSub_pup_tlg extends BA.ResumableSub {
public ResumableSub_pup_tlg(com.dorbenia.go.tasks parent,anywheresoftware.b4a.BA _ba,String _taglink,String _joinlink) {
// Always null here, because the static caller has no module instance to pass.
this.parent = parent;
this._ba = _ba;
this._taglink = _taglink;
this._joinlink = _joinlink;
}
com.dorbenia.go.tasks parent;
anywheresoftware.b4a.BA _ba;
String _taglink;
String _joinlink;
/**
 * Kept as a field so the same intent wrapper survives the suspension between state 3 and state 7.
 */
anywheresoftware.b4a.objects.IntentWrapper _i = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// catchState 5 makes an exception thrown in states 3 or 7 jump to the logging state instead of
// leaving resume.
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",_taglink);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_i.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,(int) (200));
this.state = 7;
// Returning here suspends the sub. Sleep resumes it later with state already set to 7.
return;
case 7:
this.state = 6;
_i.Initialize("android.intent.action.VIEW",_joinlink);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_i.getObject()));
if (true) break;

case 5:
this.state = 6;
// Cleared before logging, so an exception in state 5 itself propagates instead of looping back.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
if (true) break;
}
}
catch (Exception e0) {
// With no active catch block the exception goes to the caller. Otherwise the loop continues at the
// catch state after recording the exception for LastException.
if (catchState == 0)
    throw e0;
else {
    state = catchState;
    (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e0);
}
}
}
}
}
/**
 * Opens this app's store page in three attempts: the Play Store app only, then any handler of the
 * market URI, then main_2's ariaMarkets helper.
 */
public static String  _rate_application(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _appi = null;
anywheresoftware.b4j.object.JavaObject _ref = null;
try {
_appi = new anywheresoftware.b4a.objects.IntentWrapper();
_appi.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_ref = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _appi.getObject());
_ref.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 } 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
try {
_appi = new anywheresoftware.b4a.objects.IntentWrapper();
_appi.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 } 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);
tasks.mostCurrent._main_2.ariaMarkets /*anywheresoftware.b4a.ariagplib.AriaMarkets*/ .AllMarkets_SafheBarname(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 };
 };
return "";
}
/**
 * Calls recreate on the current context, which must be an Activity, so the activity is rebuilt
 * with its current configuration.
 */
public static String  _recreateactivity(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _reflector = null;
_reflector = new anywheresoftware.b4j.object.JavaObject();
_reflector.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
_reflector.RunMethod("recreate",(Object[]) (anywheresoftware.b4a.keywords.Common.Null));
return "";
}
// Divides the text size of every text view in the panel by the user's font scale, walking into child panels.
public static String  _resetfontscale(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
// The wrapper is created here and GetUserFontScale is read again for each text view.
anywheresoftware.b4a.objects.Accessibility.Accessibility2 _accessibility = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
int _i1 = 0;
int _count = 0;
_accessibility = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_count = _pnl.getSize();
// Each child panel is handled by a recursive call, so nested layouts at any depth are reached.
for (_i1 = 0; _i1 < _count; _i1++) {
_cv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl.Get(_i1)));
if (_cv.getObjectOrNull() instanceof android.view.ViewGroup) { 
_resetfontscale(_ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cv.getObject())));
 }else if(_cv.getObjectOrNull() instanceof android.widget.TextView) { 
anywheresoftware.b4a.objects.LabelWrapper _lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cv.getObject()));
_lbl.setTextSize((float) (_lbl.getTextSize()/(double)_accessibility.GetUserFontScale()));
 }else if(_cv.getObjectOrNull() instanceof anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner) {
anywheresoftware.b4a.objects.SpinnerWrapper _spn = (anywheresoftware.b4a.objects.SpinnerWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SpinnerWrapper(), (anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(_cv.getObject()));
_spn.setTextSize((float) (_spn.getTextSize()/(double)_accessibility.GetUserFontScale()));
 }else if(_cv.getObjectOrNull() instanceof android.widget.EditText) {
anywheresoftware.b4a.objects.EditTextWrapper _edt = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_cv.getObject()));
_edt.setTextSize((float) (_edt.getTextSize()/(double)_accessibility.GetUserFontScale()));
 }else if(_cv.getObjectOrNull() instanceof android.widget.Button) {
anywheresoftware.b4a.objects.ButtonWrapper _btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_cv.getObject()));
_btn.setTextSize((float) (_btn.getTextSize()/(double)_accessibility.GetUserFontScale()));
 }else if(_cv.getObjectOrNull() instanceof android.widget.CheckBox) {
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk = (anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper(), (android.widget.CheckBox)(_cv.getObject()));
_chk.setTextSize((float) (_chk.getTextSize()/(double)_accessibility.GetUserFontScale()));
 }else if(_cv.getObjectOrNull() instanceof android.widget.RadioButton) {
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdb = (anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper(), (android.widget.RadioButton)(_cv.getObject()));
_rdb.setTextSize((float) (_rdb.getTextSize()/(double)_accessibility.GetUserFontScale()));
 };
 }
return "";
}
/**
 * Opens the store page of the given package, using the same three-step fallback as
 * _rate_application.
 */
public static String  _safhe_barnameh(anywheresoftware.b4a.BA _ba,String _packagename) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _appi = null;
anywheresoftware.b4j.object.JavaObject _ref = null;
anywheresoftware.b4a.keywords.Common.LogImpl("","openApppage",0);
try {
_appi = new anywheresoftware.b4a.objects.IntentWrapper();
_appi.Initialize("android.intent.action.VIEW","market://details?id="+_packagename);
_ref = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _appi.getObject());
_ref.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 } 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
try {
_appi = new anywheresoftware.b4a.objects.IntentWrapper();
_appi.Initialize("android.intent.action.VIEW","market://details?id="+_packagename);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 } 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);
tasks.mostCurrent._main_2.ariaMarkets /*anywheresoftware.b4a.ariagplib.AriaMarkets*/ .AllMarkets_SafheBarname(_packagename);
 };
 };
return "";
}
/**
 * Opens a developer page URL. It tries the Play Store app first, then any handler, and finally the
 * ariaMarkets helper with this app's own package name.
 */
public static String  _safhe_tosedahandeh(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _appi = null;
anywheresoftware.b4j.object.JavaObject _ref = null;
try {
_appi = new anywheresoftware.b4a.objects.IntentWrapper();
_appi.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
_ref = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _appi.getObject());
_ref.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 } 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);
try {
_appi = new anywheresoftware.b4a.objects.IntentWrapper();
_appi.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 } 
       catch (Exception e11) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e11);
tasks.mostCurrent._main_2.ariaMarkets /*anywheresoftware.b4a.ariagplib.AriaMarkets*/ .AllMarkets_SafheBarname(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Application.getPackageName()));
 };
 };
return "";
}
/**
 * Opens an email app addressed to _to, with the given subject and a body that lists the app's
 * label and version name.
 */
public static String  _send_email(anywheresoftware.b4a.BA _ba,String _to,String _sub) throws Exception{
String _msg = "";
anywheresoftware.b4a.objects.IntentWrapper _appi = null;
try {
_msg = "";
// The body holds two lines joined by CRLF: a fixed label with the application name, then a fixed
// label with the version name.
_msg = "\u0646\u0627\u0645 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646"+" :  "+anywheresoftware.b4a.keywords.Common.Application.getLabelName()+""+anywheresoftware.b4a.keywords.Common.CRLF+"\u0634\u0645\u0627\u0631\u0647 \u0646\u0633\u062e\u0647"+" :  "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+"";
_appi = new anywheresoftware.b4a.objects.IntentWrapper();
// SENDTO with a mailto URI limits the choice to email apps. If none is installed, starting it
// fails and the catch shows a toast.
_appi.Initialize("android.intent.action.SENDTO","mailto"+":"+_to);
_appi.PutExtra("android.intent.extra.SUBJECT",(Object)(_sub));
_appi.PutExtra("android.intent.extra.TEXT",(Object)(_msg));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 } 
       catch (Exception e14) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e14);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0647\u06cc\u0686 \u0646\u0631\u0645\u200c\u0627\u0641\u0632\u0627\u0631\u06cc \u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0627\u06cc\u0645\u06cc\u0644 \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
// Applies the named enter and exit animation resources to the current activity.
public static String  _overridetransition(anywheresoftware.b4a.BA _ba,String _enteranim,String _exitanim) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _packagename = "";
int _enterid = 0;
int _exitid = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_enterid = 0;
_exitid = 0;
// The class name is read from the BA.packageName static field. Each animation id is then read as a
// static int field of that class, named by the argument.
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_enterid = (int) (BA.ObjectToNumber(_r.GetStaticField(_packagename+"",_enteranim)));
_exitid = (int) (BA.ObjectToNumber(_r.GetStaticField(_packagename+"",_exitanim)));
_r.Target = _r.GetActivity(_ba.processBA == null ? _ba : _ba.processBA);
// The explicit parameter types let reflection find the method that takes two ints, instead of
// matching on the boxed Integer arguments.
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_enterid),(Object)(_exitid)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Overwrites the "fcmToken" file, replacing the "00" value that _readfcmtoken writes when the file
 * is missing.
 */
public static String  _savefcmtoken(anywheresoftware.b4a.BA _ba,String _txt) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken",_txt);
return "";
}
/**
 * True only when a connection exists and the stored "RewardTedadNamayesh" value parses to a number
 * above 0. Example: "3" gives true, "0" gives false, and non-numeric text throws
 * NumberFormatException.
 */
public static boolean  _isrewardavailable(anywheresoftware.b4a.BA _ba) throws Exception{
if (_arialib.TestInterntConnection()) { 
if (!((double)(Double.parseDouble(tasks.mostCurrent._starter._userprefs.GetString("RewardTedadNamayesh")))<=0)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
// True while there is an internet connection.
public static boolean  _isconnected(anywheresoftware.b4a.BA _ba) throws Exception{
return _arialib.TestInterntConnection();
}
/**
 * Maps an action name to a store launch. A name that matches none of the nine labels does nothing.
 */
public static String  _openmarket(anywheresoftware.b4a.BA _ba,String _nameaction) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _appi = null;
anywheresoftware.b4j.object.JavaObject _ref = null;
switch (BA.switchObjectToInt(_nameaction,"Bazzar","Myket","Parshub","Iranapps","Kando","Avvalmarket","Narket","Link","Play_Store")) {
case 0: {
// The five store-specific cases and the "Narket" case all pass this app's package name to main_2's
// ariaMarkets helper.
tasks.mostCurrent._main_2.ariaMarkets /*anywheresoftware.b4a.ariagplib.AriaMarkets*/ .Cafebazaar_SafheBarname(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Application.getPackageName()));
 break; }
case 1: {
tasks.mostCurrent._main_2.ariaMarkets /*anywheresoftware.b4a.ariagplib.AriaMarkets*/ .Myket_SafheBarname(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Application.getPackageName()));
 break; }
case 2: {
tasks.mostCurrent._main_2.ariaMarkets /*anywheresoftware.b4a.ariagplib.AriaMarkets*/ .ParsHub_SafheBarname(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Application.getPackageName()));
 break; }
case 3: {
tasks.mostCurrent._main_2.ariaMarkets /*anywheresoftware.b4a.ariagplib.AriaMarkets*/ .IranApps_SafheBarname(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Application.getPackageName()));
 break; }
case 4: {
tasks.mostCurrent._main_2.ariaMarkets /*anywheresoftware.b4a.ariagplib.AriaMarkets*/ .Cando_SafheBarname(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Application.getPackageName()));
 break; }
case 5: {
_appi = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens a market rate URI with a plain VIEW intent, with no package restriction.
_appi.Initialize("android.intent.action.VIEW","market://rate?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 break; }
case 6: {
tasks.mostCurrent._main_2.ariaMarkets /*anywheresoftware.b4a.ariagplib.AriaMarkets*/ .AllMarkets_SafheBarname(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Application.getPackageName()));
 break; }
case 7: {
_appi = new anywheresoftware.b4a.objects.IntentWrapper();
// The target URL is the "update_Link" value stored in the starter module's app preferences.
_appi.Initialize("android.intent.action.VIEW",tasks.mostCurrent._starter._appprefs.GetString("update_Link"));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 break; }
case 8: {
// First tries the Play Store app only. If that fails, it opens the same URI with any handler.
// There is no third fallback, so a failure in the catch propagates.
try {
_appi = new anywheresoftware.b4a.objects.IntentWrapper();
_appi.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_ref = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _appi.getObject());
_ref.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 } 
       catch (Exception e18) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e18);
_appi = new anywheresoftware.b4a.objects.IntentWrapper();
_appi.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_appi.getObject()));
 };
 break; }
}
;
return "";
}
}
