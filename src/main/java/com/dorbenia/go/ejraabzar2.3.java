package com.dorbenia.go;
import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import com.adivery.b4a.Adivery;
import com.afollestad.materialdialogs.GravityEnum;
import com.taldevio.googleadssdk.InterstitialAdWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;

public class ejraabzar2 extends MaterialDialogsActivity implements B4AActivity{
	public static ejraabzar2 mostCurrent;
	public static String flashOptionHolder="";
	public static BA processBA;
    BA activityBA;
	public static boolean animationPlusLeft;
	public static String calendarType="";
	// number of video ads still to be watched before ads are removed
	public static int adRetryCount;
	public ButtonWrapper _miladi = null;
public ButtonWrapper _ghamary = null;
public ButtonWrapper _shamsi = null;
public LabelWrapper _labelentekhabmah = null;
public LabelWrapper _moadeltarikh2 = null;
public LabelWrapper _moadeltarikh1 = null;
public LabelWrapper _moadeltarikh3 = null;
public EditTextWrapper _entekhabroz = null;
public EditTextWrapper _entekhabsal = null;
public ColorDrawable _colordrwoble_1 = null;
public ColorDrawable _colordrwoble_2 = null;
public InterstitialAdWrapper _tamamsafhe_adicon = null;
public Adivery adivery = null;
public CSBuilder csBuilder = null;
public main_2 mainModule = null;
public starter starterModule = null;
public new_main _new_main = null;
public c translator = null;
public tasks tasksModule = null;

/**
 * Builds the "watch videos to remove ads" dialog with text chosen by language and by how many
 * videos remain.
 */
public static String  _showvideoadsdialog() throws Exception{
// Set before any check, so the flag stays true even when no dialog ends up being shown.
new_main._adsdialogopen = true;
// Count of videos already watched, assuming a goal of 20; e.g. adRetryCount 7 gives 13 watched.
// Goes negative if adRetryCount exceeds 20.
int watched = 20 - adRetryCount;
MaterialDialogBuilderWrapper dialogBldr = new MaterialDialogBuilderWrapper();
// The event prefix "DialogVideoAds" routes button and checkbox callbacks to
// _dialogvideoads_buttonpressed and _dialogvideoads_promptcheckchanged.
dialogBldr.Initialize(mostCurrent.activityBA,"DialogVideoAds");
String str;
GravityEnum titleGravity;
Object contentTypeface;
String tryStr;
String titleStr;
String positiveStr;
String negativeStr;
String promptStr;
if (starter._ispersian) {
str = "\u062a\u0628\u0631\u06cc\u06a9\u060c \u0634\u0645\u0627 " + BA.NumberToString(watched)
        + " \u0648\u06cc\u062f\u06cc\u0648 \u062a\u0645\u0627\u0634\u0627 \u06a9\u0631\u062f\u06cc. \u0628\u0627 \u062f\u06cc\u062f\u0646 "
        + BA.NumberToString(adRetryCount)
        + " \u0648\u06cc\u062f\u06cc\u0648 \u062f\u06cc\u06af\u0647 \u0627\u0632 \u0634\u0631 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062e\u0644\u0627\u0635 \u0645\u06cc\u0634\u06cc!\ud83d\ude0d\n\n\u0645\u06cc\u062e\u0648\u0627\u06cc \u06cc\u0647 \u062a\u0628\u0644\u06cc\u063a \u062f\u06cc\u06af\u0647 \u0628\u0628\u06cc\u0646\u06cc\u061f\ud83d\ude09";
// Persian text reads right to left, so the title is aligned to the end; English uses the start.
titleGravity = MaterialDialogBuilderWrapper.GRAVITY_END;
contentTypeface = starter._persianfont.getObject();
tryStr = "\u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 20 \u062a\u0628\u0644\u06cc\u063a \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n\n\ud83d\ude0d\u0645\u06cc \u062e\u0648\u0627\u06cc \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u061f";
titleStr = "\u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a";
positiveStr = "\u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a";
negativeStr = "\u0642\u0648\u0627\u0646\u06cc\u0646";
promptStr = "\u0627\u06af\u0631 \u062a\u0628\u0644\u06cc\u063a \u0628\u0648\u062f \u062e\u0628\u0631\u0645 \u06a9\u0646";
} else {
str = "congratulations\u060c You watched " + BA.NumberToString(watched)
        + " videos. You will get rid of ads by watching " + BA.NumberToString(adRetryCount)
        + " more videos!\ud83d\ude0d\n\nWant to see another ad?\ud83d\ude09";
titleGravity = MaterialDialogBuilderWrapper.GRAVITY_START;
contentTypeface = TypefaceWrapper.DEFAULT;
tryStr = "By watching 20 video ads, in-app ads will be removed\n\n\ud83d\ude0dDo you want to try?";
titleStr = "Remove ADS";
positiveStr = "View Ad";
negativeStr = "rules";
promptStr = "Let me know if there is an ad";
}
// The whole dialog is built and shown only when a rewarded ad is available; otherwise this method
// does nothing beyond setting the open flag.
if (tasks._isrewardavailable(mostCurrent.activityBA)) {
// At exactly 20 remaining nothing has been watched yet, so the introductory offer text replaces
// the progress message; above 20 the content is left empty.
if (adRetryCount == 20) {
str = tryStr;
} else if (adRetryCount >= 20) {
str = "";
}
dialogBldr.Title(BA.ObjectToCharSequence(mostCurrent.csBuilder.Initialize().Size(16).Bold().Typeface(starter._persianfont.getObject()).Color(-12303292).Append(BA.ObjectToCharSequence(titleStr)).PopAll().getObject()));
if (starter._ispersian) {
// Only the Persian layout gets an icon; the English dialog has none.
dialogBldr.Icon(tasks._createfonticon(mostCurrent.activityBA, BA.ObjectToString(Common.Chr(57420)), 32.0F, -40864,
        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
        TypefaceWrapper.getMATERIALICONS())).getObject()).MaxIconSize(100);
}
dialogBldr.Content(BA.ObjectToCharSequence(mostCurrent.csBuilder.Initialize().Size(14).Bold().Typeface((Typeface) contentTypeface).Color(-12303292).Append(BA.ObjectToCharSequence(str)).PopAll().getObject()));
dialogBldr.PositiveText(BA.ObjectToCharSequence(mostCurrent.csBuilder.Initialize().Size(14).Bold().Typeface(starter._iransans_medium.getObject()).Color(-13657856).Append(BA.ObjectToCharSequence(positiveStr)).PopAll().getObject()));
dialogBldr.NegativeText(BA.ObjectToCharSequence(mostCurrent.csBuilder.Initialize().Size(13).Typeface(starter._iransans_medium.getObject()).Color(-12303292).Append(BA.ObjectToCharSequence(negativeStr)).PopAll().getObject()));
CharSequence prompt = BA.ObjectToCharSequence(mostCurrent.csBuilder.Initialize().Size(14).Bold().Typeface(starter._iransans_medium.getObject()).Color(-12303292).Append(BA.ObjectToCharSequence(promptStr)).PopAll().getObject());
// The checkbox starts from the stored "ShwRwd_IfReady" preference, which
// _dialogvideoads_promptcheckchanged writes back on every toggle.
dialogBldr.CheckBoxPrompt(prompt, starter._userprefs.GetBoolean("ShwRwd_IfReady"));
dialogBldr.Cancelable(true).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER).TitleGravity(titleGravity).ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER).CanceledOnTouchOutside(true).Build().Show();
}
return "";
}
public static void  _dialogtablighhazfshod() throws Exception{
new ResumableSub_DialogTablighHazfShod(null).resume(processBA, null);
}
/**
 * Positive starts a rewarded ad, negative opens the rules dialog; any other action, such as
 * neutral, is ignored.
 */
public static String  _dialogvideoads_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE)) {
case 0:
_showrewardedad();
 break;
case 1:
_showadsremovalrulesdialog();
 break;
}
;
return "";
}
/**
 * Persists the checkbox state so the next dialog opens with the same choice.
 */
public static String  _dialogvideoads_promptcheckchanged(boolean _checked) throws Exception{
if (_checked) { 
starter._userprefs.SetBoolean("ShwRwd_IfReady",true);
 }else if(!_checked) { 
starter._userprefs.SetBoolean("ShwRwd_IfReady",false);
 };
return "";
}
public static String  _dilogadremoved_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
if (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE) == 0) {
_dialog.Dismiss();
}
return "";
}
/**
 * Recreating the activity on dismiss applies the new ad state to the screen.
 */
public static String  _dilogadremoved_ondismiss(MaterialDialogWrapper _dialog) throws Exception{
tasks._recreateactivity(mostCurrent.activityBA);
return "";
}
/**
 * Tries the interstitial first, then the Adivery full-screen ad; if neither is loaded it only
 * starts loading the interstitial, so nothing is shown on this click.
 */
public static String  _fullad_click() throws Exception{
animationPlusLeft = false;
if (mostCurrent._tamamsafhe_adicon.IsLoaded()) { 
mostCurrent._tamamsafhe_adicon.Show();
 }else 
if (Adivery.IsLoaded(mostCurrent.activityBA,starter._appprefs.GetString("adivery_tamamsafhe"))) { 
Adivery.Show(mostCurrent.activityBA,starter._appprefs.GetString("adivery_tamamsafhe"));
 }else 
if (starter._mobileads.getIsAdmobReadyToLoadAds()) { 
// A failed load is logged and swallowed so the click handler does not throw.
try {
mostCurrent._tamamsafhe_adicon.LoadAd(starter._appprefs.GetString("tamamsafhe_adIcon_1"));
 } 
       catch (Exception e52) {
			processBA.setLastException(e52);
anywheresoftware.b4a.keywords.Common.LogImpl("415073291",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
return "";
}
/**
 * The progress dialog appears right after the thread starts and stays up until something else
 * closes it.
 */
public static String  _startlocationthread() throws Exception{
mostCurrent._thread1.Initialise(processBA,"thread1");
mostCurrent._thread1.Start(getObject(),"thread1Sub_Event",(Object[]) Common.Null);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06a9\u0627\u0646 \u0634\u0645\u0627 ..."));
return "";
}
/**
 * Switches to the Ghamary calendar: resets selections and results, and highlights this button
 * while the other two return to the normal style.
 */
public static String  _ghamary_click() throws Exception{
calendarType = "Ghamary";
mostCurrent._labelentekhabmah.setText(BA.ObjectToCharSequence(c._translate(mostCurrent.activityBA,"انتخاب")));
// Clearing the month holder together with the day and year fields keeps an old selection from
// being converted under the new calendar.
flashOptionHolder = BA.NumberToString(0);
mostCurrent._entekhabroz.setText(BA.ObjectToCharSequence(""));
mostCurrent._entekhabsal.setText(BA.ObjectToCharSequence(""));
mostCurrent._moadeltarikh1.setText(BA.ObjectToCharSequence(""));
mostCurrent._moadeltarikh2.setText(BA.ObjectToCharSequence(""));
mostCurrent._moadeltarikh3.setText(BA.ObjectToCharSequence(""));
mostCurrent._ghamary.setBackground(mostCurrent._colordrwoble_2.getObject());
mostCurrent._shamsi.setBackground(mostCurrent._colordrwoble_1.getObject());
mostCurrent._miladi.setBackground(mostCurrent._colordrwoble_1.getObject());
mostCurrent._miladi.setTextColor((int) (BA.ObjectToNumber(main_2._translations.Get("ThemeMainColor"))));
mostCurrent._ghamary.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._shamsi.setTextColor((int) (BA.ObjectToNumber(main_2._translations.Get("ThemeMainColor"))));
mostCurrent._miladi.setTextSize((float) (12));
mostCurrent._ghamary.setTextSize((float) (16));
mostCurrent._shamsi.setTextSize((float) (12));
mostCurrent._ghamary.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._miladi.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._shamsi.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._shamsi.setEnabled(true);
// Disabling the active button prevents reselecting the calendar that is already current, which
// would wipe the fields again.
mostCurrent._ghamary.setEnabled(false);
mostCurrent._miladi.setEnabled(true);
return "";
}
}
