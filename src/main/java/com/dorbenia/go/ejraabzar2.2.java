package com.dorbenia.go;
import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import com.adivery.b4a.AdiveryBannerAd;
import com.afollestad.materialdialogs.GravityEnum;
import com.taldevio.googleadssdk.AdViewWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;

public class ejraabzar2 extends MaterialDialogsActivity implements B4AActivity{
public static int _zekrcount;
public static int _tedadrakatejadid;
	public static ejraabzar2 mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
	BA activityBA;
public AdViewWrapper _admobbanner = null;
public AdiveryBannerAd _advrybner = null;
public ImageViewWrapper _adbadge = null;
public CSBuilder _csbuilder = null;
public starter starterModule = null;
public tasks _tasksmodule = null;

public static String _advrybner_ad_loaded() throws Exception{
try {
// The Adivery banner and badge are shown only while the AdMob banner has no ad loaded, so the two
// banners never appear together. Any failure here is recorded as the last exception and logged,
// not thrown.
if (!mostCurrent._admobbanner.IsAdLoaded()) {
anywheresoftware.b4a.keywords.Common.LogImpl("414090243","AdvryBner_Ad_Loaded",0);
if (!mostCurrent._adbadge.IsInitialized()) {
mostCurrent._adbadge.Initialize(mostCurrent.activityBA,"");
 };
// The badge is detached before being added again. Each ad-loaded event re-adds the same view, and
// adding a view that already has a parent would fail.
mostCurrent._adbadge.RemoveView();
 //small "AD" badge placed above the bottom edge of the screen
mostCurrent._activity.AddView(mostCurrent._adbadge.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(3),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-tasks._getbottomoffset(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent(20),anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
mostCurrent._adbadge.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"AD.png").getObject()));
mostCurrent._adbadge.setGravity(Gravity.FILL);
// The badge is raised after the layout has been added, so it stays above the banner and other
// views.
mostCurrent._adbadge.BringToFront();
// The Adivery banner is shown only when it has been initialized. The badge is made visible either
// way.
if (mostCurrent._advrybner.IsInitialized()) {
mostCurrent._advrybner.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._adbadge.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }
       catch (Exception e1) {
			processBA.setLastException(e1);
anywheresoftware.b4a.keywords.Common.LogImpl("414090253",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static void _animplus_animationend() throws Exception{
new ResumableSub_AnimPlus_AnimationEnd(null).resume(processBA, null);
}
public static void _btnsnb_click() throws Exception{
new ResumableSub_BtnSnb_Click(null).resume(processBA, null);
}
public static String _button1_click() throws Exception{
_handlebutton1();
return "";
}
public static String _buttonaddzekr_click() throws Exception{
// The count has no upper bound. The text size is set again on every change so the label always
// shows the count at 72.
_zekrcount = (int) (_zekrcount+1);
mostCurrent._labelzekrshomar.setText(BA.ObjectToCharSequence(_zekrcount));
mostCurrent._labelzekrshomar.setTextSize((float) (72));
return "";
}
public static String _buttonmineszekr_click() throws Exception{
// The count is clamped at zero, so pressing minus at 0 leaves it at 0 and only redraws the label.
if (_zekrcount>0) { 
_zekrcount = (int) (_zekrcount-1);
 };
mostCurrent._labelzekrshomar.setText(BA.ObjectToCharSequence(_zekrcount));
mostCurrent._labelzekrshomar.setTextSize((float) (72));
return "";
}
public static String _buttonrefreshzekr_click() throws Exception{
_zekrcount = (int) (0);
mostCurrent._labelzekrshomar.setText(BA.ObjectToCharSequence(0));
mostCurrent._labelzekrshomar.setTextSize((float) (72));
return "";
}
 //replaces Persian digits with Latin digits
public static String _persiandigitstoenglish(String _text) throws Exception{
try {
// Each Extended Arabic-Indic digit U+06F0..U+06F9 maps to the Latin digit of the same value, so
// "۱۲" becomes "12". Other characters, Arabic-Indic U+0660..U+0669 included, pass through
// unchanged. A null text throws inside the try, and the method then returns "" instead of
// rethrowing.
return _text.replace("\u06f0","0").replace("\u06f1","1").replace("\u06f2","2").replace("\u06f3","3").replace("\u06f4","4").replace("\u06f5","5").replace("\u06f6","6").replace("\u06f7","7").replace("\u06f8","8").replace("\u06f9","9");
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("412845073",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
return "";
 }
}
 //replaces Latin digits with Persian digits when the region is allowed, else returns the text unchanged
public static String _englishdigitstopersian(String _text) throws Exception{
String _converted;
boolean _regionallowed;
try {
// The conversion is the exact inverse of _persiandigitstoenglish, so "2024" becomes "۲۰۲۴".
// Applying both methods in turn restores Latin digits.
_converted = _text.replace("0","\u06f0").replace("1","\u06f1").replace("2","\u06f2").replace("3","\u06f3").replace("4","\u06f4").replace("5","\u06f5").replace("6","\u06f6").replace("7","\u06f7").replace("8","\u06f8").replace("9","\u06f9");
_regionallowed = starter._regionallowed;
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("412910614",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
return "";
 }
// The converted text is returned only when the starter module reports the region as allowed.
// Otherwise the original text comes back even though the conversion already ran. If the try block
// fails, "" is returned before this check is reached.
if (_regionallowed) {
return _converted;
 };
return _text;
}
public static String  _dialog_ghavanin_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
// ACTION_POSITIVE maps to case 0 and ACTION_NEGATIVE to case 1. Any other action, such as neutral,
// falls through the switch and does nothing.
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0: {
_showrewardedad();
 break; }
case 1: {
_dialog.Dismiss();
_goback();
 break; }
}
;
return "";
}
public static String  _showadsremovalrulesdialog() throws Exception{
MaterialDialogBuilderWrapper _dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"Dialog_Ghavanin");
JavaObject _dialogtitletext = new JavaObject();
JavaObject _dialogcontenttext = new JavaObject();
JavaObject _dialogfont = new JavaObject();
String _title;
String _content;
String _positivetext;
String _negativetext;
// All strings, the gravities and the font are chosen together here, so the region setting decides
// layout direction and language as one unit. Right-to-left text uses GRAVITY_END, and the other
// texts use GRAVITY_START with the default typeface.
if (starter._regionallowed) { 
_dialogtitletext = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), MaterialDialogBuilderWrapper.GRAVITY_END);
_dialogcontenttext = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), MaterialDialogBuilderWrapper.GRAVITY_END);
_dialogfont = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), starter._iransans_medium.getObject());
_title = "\u0642\u0648\u0627\u0646\u06cc\u0646 \u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a";
_content = "- \u062f\u0631\u0635\u0648\u0631\u062a \u062d\u0630\u0641 \u0648 \u0646\u0635\u0628 \u0628\u0631\u0646\u0627\u0645\u0647 \u0634\u0645\u0627\u0631\u0634\u06af\u0631 \u0635\u0641\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n\t\t\n\t- \u062f\u0631 \u0635\u0648\u0631\u062a \u0622\u0628\u062f\u06cc\u062a \u0639\u062f\u062f \u0634\u0645\u0627\u0631\u0634\u06af\u0631 \u0647\u0645\u0686\u0646\u0627\u0646 \u062d\u0641\u0638 \u0645\u06cc\u0634\u0648\u062f \u0648 \u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0646\u0645\u06cc \u0622\u06cc\u062f.\n\t\n\t- \u062f\u0631 \u0628\u0633\u06cc\u0627\u0631\u06cc \u0627\u0632 \u0645\u0648\u0627\u0642\u0639 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0648\u06cc\u062f\u06cc\u0648\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u0645\u0648\u062c\u0648\u062f \u0646\u0628\u0627\u0634\u062f \u06a9\u0647 \u0628\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0631\u062f \u0641\u06cc\u0644\u062a\u0631 \u0634\u06a9\u0646 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0645\u06cc \u0634\u0648\u062f.\n\t\n\t- \u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u06f2\u06f0 \u0648\u06cc\u062f\u06cc\u0648\u060c \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u0646\u062f \u0634\u062f.";
_positivetext = "\u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a";
_negativetext = "\u0628\u0627\u0632\u06af\u0634\u062a";
 }else {
_dialogtitletext = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), MaterialDialogBuilderWrapper.GRAVITY_START);
_dialogcontenttext = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), MaterialDialogBuilderWrapper.GRAVITY_START);
_dialogfont = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), TypefaceWrapper.DEFAULT);
_title = "Ads removal rules";
_content = "- If the program is deleted, the counter will be zero.\n\t\t\n\t- By updating the app. The number of seened ads doesn't change.\n\t\n\t- In some cases, there may not be a promotional video..\n\t\n\t- By watching 20 videos, in-app ads will be removed.";
_positivetext = "View Ad";
_negativetext = "back";
 };
// A single CSBuilder instance is re-initialized for each styled text, so each call must finish
// with PopAll and getObject before the next Initialize.
_dialog.Title(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size((int) (16)).Bold().Typeface(starter._titletypeface.getObject()).Color(Colors.DarkGray).Append(BA.ObjectToCharSequence(_title)).PopAll().getObject()));
// The Material Icons glyph is drawn at 32 in red as the icon, but only in the allowed-region
// branch. The other branch shows no icon.
if (starter._regionallowed) { 
_dialog.Icon(tasks._createtextbitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe04c))),(float) (32),0xffff6060,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS())).getObject()).MaxIconSize((int) (100));
 };
_dialog.Content(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size((int) (14)).Bold().Typeface((Typeface)(_dialogfont.getObject())).Color(Colors.DarkGray).Append(BA.ObjectToCharSequence(_content)).PopAll().getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size((int) (14)).Bold().Typeface(starter._iransans_medium.getObject()).Color(0xff2f9900).Append(BA.ObjectToCharSequence(_positivetext)).PopAll().getObject()));
_dialog.NegativeText(BA.ObjectToCharSequence(mostCurrent._csbuilder.Initialize().Size((int) (13)).Typeface(starter._iransans_medium.getObject()).Color(Colors.DarkGray).Append(BA.ObjectToCharSequence(_negativetext)).PopAll().getObject()));
_dialog.Cancelable(anywheresoftware.b4a.keywords.Common.True).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER).TitleGravity((GravityEnum)(_dialogtitletext.getObject())).ContentGravity((GravityEnum)(_dialogcontenttext.getObject())).CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.True).Build().Show();
return "";
}
public static String  _dialograkat_singlechoiceitemselected(MaterialDialogWrapper _dialog,int _index,String _val) throws Exception{
mostCurrent._tedadrakat.setText(BA.ObjectToCharSequence(_val));
if (!starter._regionallowed) { 
// The chosen value must match one of these labels exactly, or no case runs and the previous rak'at
// count and panel visibility stay unchanged. The label text itself is always set above.
switch (BA.switchObjectToInt(_val,"2 rak'at","3 rak'at","4 rak'at")) {
case 0: {
_tedadrakatejadid = (int) (2);
mostCurrent._panelrakat3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelrakat4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
_tedadrakatejadid = (int) (3);
mostCurrent._panelrakat3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
// Only the 4-rak'at case makes panels 1 and 2 visible. The 2- and 3-rak'at cases never change them
// and rely on them being visible already.
_tedadrakatejadid = (int) (4);
mostCurrent._panelrakat1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
 }else {
// This list holds the same three choices written with Persian digits. Its cases must stay in step
// with the Latin list above.
switch (BA.switchObjectToInt(_val,"\u06f2 \u0631\u06a9\u0639\u062a\u06cc","\u06f3 \u0631\u06a9\u0639\u062a\u06cc","\u06f4 \u0631\u06a9\u0639\u062a\u06cc")) {
case 0: {
_tedadrakatejadid = (int) (2);
mostCurrent._panelrakat3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelrakat4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
_tedadrakatejadid = (int) (3);
mostCurrent._panelrakat3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
_tedadrakatejadid = (int) (4);
mostCurrent._panelrakat1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelrakat4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
 };
return "";
}
public static String  _dialogs_rtl(MaterialDialogBuilderWrapper _dialog) throws Exception{
JavaObject _rtl = new JavaObject();
_rtl.InitializeContext(processBA);
if (starter._regionallowed) { 
// With the allowed region and an RTL layout, the dialog is shown with its current gravities.
// Otherwise every gravity is forced to GRAVITY_END. Outside the allowed region GRAVITY_END is
// applied without checking the layout direction.
if (_rtl.RunMethod("isRTL",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_dialog.Show();
 }else {
_dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
 };
 }else {
_dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
 };
return "";
}
}
