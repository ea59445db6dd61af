package com.dorbenia.go;
import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import com.BrimeBex.BrimeBex;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;

import flm.b4a.animationplus.AnimationPlusWrapper;
import java.util.Arrays;

public class ejraabzar2 extends MaterialDialogsActivity implements B4AActivity{
	public static String calendarType = "";
	public static String animationPlusLeft = "";
	public static String adLoadCount = "";
	public static String builderText = "";
	public static double longitude = 0;
	public static double latitude = 0;
	public static ejraabzar2 mostCurrent;
	public static BA processBA;
    BA activityBA;
	public ButtonWrapper _miladi = null;
	public ButtonWrapper _ghamary = null;
	public ButtonWrapper _shamsi = null;
	public LabelWrapper _labelentekhabmah = null;
	public PanelWrapper _panelmain = null;
	public LabelWrapper _labelmohasebe = null;
	public LabelWrapper _moadeltarikh2 = null;
	public LabelWrapper _moadeltarikh1 = null;
	public LabelWrapper _moadeltarikh3 = null;
	public EditTextWrapper _entekhabroz = null;
	public EditTextWrapper _entekhabsal = null;
	public Phone.PhoneOrientation orientationHelper = null;
	public BrimeBex compassView = null;
	public ColorDrawable _colordrwoble_1 = null;
	public ColorDrawable _colordrwoble_2 = null;
	public main_2 mainModule = null;
	public starter starterModule = null;
	public Translator translator = null;
	public static String  _labelentekhabmah_click() throws Exception{
MaterialDialogBuilderWrapper _mdbi1 = new MaterialDialogBuilderWrapper();
_mdbi1.Initialize(mostCurrent.activityBA,"langDialog");
if (starter._ispersian) {
_mdbi1.Title(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u0627\u0647"));
// An unrecognised calendarType, including the initial empty string, adds no items, so the dialog
// opens with a title but no months.
if (calendarType.equals("Shamsi")) {
_mdbi1.Items(new String[]{"\u0641\u0631\u0648\u0631\u062f\u06cc\u0646",
        "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a", "\u062e\u0631\u062f\u0627\u062f\u200c",
        "\u062a\u06cc\u0631", "\u0645\u0631\u062f\u0627\u062f", "\u0634\u0647\u0631\u06cc\u0648\u0631",
        "\u0645\u0647\u0631", "\u0622\u0628\u0627\u0646", "\u0622\u0630\u0631", "\u062f\u06cc",
        "\u0628\u0647\u0645\u0646", "\u0627\u0633\u0641\u0646\u062f"});
} else if (calendarType.equals("Ghamary")) {
_mdbi1.Items(new String[]{"\u0645\u062d\u0631\u0645", "\u0635\u0641\u0631",
        "\u0631\u0628\u06cc\u0639 \u0627\u0644\u0627\u0648\u0644\u200c",
        "\u0631\u0628\u06cc\u0639 \u0627\u0644\u062b\u0627\u0646\u06cc",
        "\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u0648\u0644",
        "\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u062b\u0627\u0646\u06cc", "\u0631\u062c\u0628",
        "\u0634\u0639\u0628\u0627\u0646", "\u0631\u0645\u0636\u0627\u0646", "\u0634\u0648\u0627\u0644",
        "\u0630\u06cc\u0642\u0639\u062f\u0647", "\u0630\u06cc\u062d\u062c\u0647"});
} else if (calendarType.equals("Miladi")) {
_mdbi1.Items(new String[]{"\u0698\u0627\u0646\u0648\u06cc\u0647",
        "\u0641\u0648\u0631\u06cc\u0647", "\u0645\u0627\u0631\u0633\u200c",
        "\u0622\u0648\u0631\u06cc\u0644", "\u0645\u06cc", "\u062c\u0648\u0646",
        "\u062c\u0648\u0644\u0627\u06cc", "\u0622\u06af\u0648\u0633\u062a",
        "\u0633\u067e\u062a\u0627\u0645\u0628\u0631", "\u0627\u06a9\u062a\u0628\u0631",
        "\u0646\u0648\u0627\u0645\u0628\u0631", "\u062f\u0633\u0627\u0645\u0628\u0631"});
}
// ItemsCallbackSingleChoice(0) preselects the first month; the choice reaches
// _langdialog_singlechoiceitemselected through the "langDialog" event prefix given to Initialize.
_mdbi1.PositiveText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0627\u0646\u062a\u062e\u0627\u0628"))).ItemsCallbackSingleChoice(0);
_dialogs_rtl(_mdbi1);
} else {
_mdbi1.Title(BA.ObjectToCharSequence("Month"));
if (calendarType.equals("Shamsi")) {
_mdbi1.Items(new String[]{"farvardin", "Ordibehesht", "Khordad\u200c", "Tir",
        "Mordad", "Shahrivar", "Mehr", "Aban", "Azar", "Dey", "Bahman", "Esfand"});
} else if (calendarType.equals("Ghamary")) {
// This fills a new empty array and has no effect on the month list.
Arrays.fill(new String[0], "");
String[] _monthnames = {"\u0645\u062d\u0631\u0645", "\u0635\u0641\u0631",
        "\u0631\u0628\u06cc\u0639 \u0627\u0644\u0627\u0648\u0644\u200c",
        "\u0631\u0628\u06cc\u0639 \u0627\u0644\u062b\u0627\u0646\u06cc",
        "\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u0648\u0644",
        "\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u062b\u0627\u0646\u06cc", "\u0631\u062c\u0628",
        "\u0634\u0639\u0628\u0627\u0646", "\u0631\u0645\u0636\u0627\u0646", "\u0634\u0648\u0627\u0644",
        "\u0630\u06cc \u0627\u0644\u0642\u0639\u062f\u0647",
        "\u0630\u06cc \u0627\u0644\u062d\u062c\u0647"};
// lunar month names are translated one by one
for (int _i = 0; _i <= 11; _i++) {
// Each lunar name is passed through Translator in place, so the array must hold exactly 12 entries
// to match the loop bound of 11.
_monthnames[_i] = Translator._translate(mostCurrent.activityBA,_monthnames[_i]);
}
_mdbi1.Items(_monthnames);
} else if (calendarType.equals("Miladi")) {
_mdbi1.Items(new String[]{"January", "February ", "March \u200c", "April ", "May ",
        "June ", "July ", "August ", "September ", "October ", "November ", "December"});
}
_mdbi1.PositiveText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0627\u0646\u062a\u062e\u0627\u0628"))).ItemsCallbackSingleChoice(0);
_dialogs_rtl(_mdbi1);
}
return "";
}
public static String  _labelmohasebe_click() throws Exception{
AnimationPlusWrapper wrapper = new AnimationPlusWrapper();
wrapper.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.8),(float) (0.8),(float) (1),(float) (1),mostCurrent._labelmohasebe.getObject());
wrapper.setDuration((long) (100));
wrapper.SetInterpolator(3);
wrapper.Start(mostCurrent._labelmohasebe.getObject());
// Tapping the calculate label always plays a quick scale-up from 80% to full size over 100 ms
// before any validation, so the feedback shows even when the fields are incomplete.
if ((mostCurrent._entekhabsal.getText()).equals("") == false) {
builderText = mostCurrent._entekhabsal.getText();
}
if ((mostCurrent._entekhabroz.getText()).equals("") == false) {
adLoadCount = mostCurrent._entekhabroz.getText();
}
// The month check rests on animationPlusLeft, not on the label text alone: the label holds a
// placeholder word after a calendar switch, so only a month index other than "0" proves a month
// was picked. The year field is not required here.
if (((mostCurrent._labelentekhabmah.getText()).equals("") == false) && (animationPlusLeft.equals(BA.NumberToString(0)) == false) && ((mostCurrent._entekhabroz.getText()).equals("") == false)) {
_convertdate();
} else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0647\u0645\u0647 \u0641\u06cc\u0644\u062f \u0647\u0627 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),Common.False);
}
return "";
}
public static String  _langdialog_singlechoiceitemselected(MaterialDialogWrapper _md,int _index,String _text) throws Exception{
mostCurrent._labelentekhabmah.setText(BA.ObjectToCharSequence(_text));
// month numbers are 1-based
animationPlusLeft = BA.NumberToString(_index+1);
return "";
}
public static void  _loadads() throws Exception{
// The resumable sub is started with a null parent and resumed at once; it runs until its first
// pause point before this method returns.
ResumableSub_LOADADS rsub = new ResumableSub_LOADADS(null);
rsub.resume(processBA, null);
}
public static String  _startcompass() throws Exception{
// Writing the "gp" file marks that the compass has been shown; _location_locationchanged only
// shows its notice when this file is absent, so the notice appears just once.
File.WriteString(File.getDirInternal(),"gp","2");
// An already initialized compass view is detached before being added again, so repeated calls
// never leave two copies on the panel.
if (mostCurrent.compassView.IsInitialized()) {
mostCurrent.compassView.RemoveView();
 }else {
mostCurrent.compassView.Initialize(mostCurrent.activityBA,"Qiblanama");
 };
// Coordinates are read from the static fields, so _location_locationchanged must assign them
// before this runs.
mostCurrent.compassView.setLongitude(ejraabzar2.longitude);
mostCurrent.compassView.setLatitude(ejraabzar2.latitude);
mostCurrent.compassView.setColor(Common.Colors.Transparent);
// Size and position are percentages of screen width for both axes, e.g. 60% of a 1080-pixel-wide
// screen gives a 648 by 648 square, keeping the view square on any screen.
mostCurrent.compassView.setScreenResolution(Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._panelmain.AddView((android.view.View)(mostCurrent.compassView.getObject()),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent.orientationHelper.StartListening(processBA,"Orientation");
return "";
}
public static String  _location_locationchanged(double _longitude1,double _latitude1,double _altitude,float _accuracy,float _bearing,String _extra,float _speed,long _time) throws Exception{
Common.ProgressDialogHide();
longitude = _longitude1;
latitude = _latitude1;
// Latitude and longitude go to the "la" and "lo" files in internal storage so they persist after
// the activity closes.
File.WriteString(File.getDirInternal(),"la",BA.NumberToString(latitude));
File.WriteString(File.getDirInternal(),"lo",BA.NumberToString(longitude));
if (File.Exists(File.getDirInternal(),"gp")==Common.False) {
int _res = Common.Msgbox2(BA.ObjectToCharSequence("\u0645\u0648\u0642\u0639\u06cc\u062a \u0634\u0645\u0627 \u062f\u0631 \u06af\u0648\u0634\u06cc \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f. \u0647\u0631 \u0648\u0642\u062a \u0645\u0648\u0642\u0639\u06cc\u062a\u062a\u0627\u0646 \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f \u06cc\u0639\u0646\u06cc \u0628\u0647 \u0634\u0647\u0631 \u062f\u06cc\u06af\u0631\u06cc \u0631\u0641\u062a\u06cc\u0646 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627\u06cc\u062f \u0645\u0648\u0642\u0639\u06cc\u062a \u06cc\u0627\u0628\u06cc \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence("\u067e\u06cc\u063a\u0627\u0645"),"\u0641\u0647\u0645\u06cc\u062f\u0645","","",(Bitmap) (Common.Null),mostCurrent.activityBA);
if (_res == DialogResponse.POSITIVE) {
// Both answers start the compass, so the dialog only informs the user and never cancels.
_startcompass();
} else {
_startcompass();
}
}
return "";
}
public static String  _miladi_click() throws Exception{
calendarType = "Miladi";
mostCurrent._labelentekhabmah.setText(BA.ObjectToCharSequence(Translator._translate(mostCurrent.activityBA,"\u0627\u0646\u062a\u062e\u0627\u0628")));
// Resetting the month to "0" forces a fresh month choice, because month names differ per calendar
// and a stale index would be read against the wrong list.
animationPlusLeft = BA.NumberToString(0);
// Day, year and all three result labels are cleared so no figures from the previous calendar
// remain beside the new one.
mostCurrent._entekhabroz.setText(BA.ObjectToCharSequence(""));
mostCurrent._entekhabsal.setText(BA.ObjectToCharSequence(""));
mostCurrent._moadeltarikh1.setText(BA.ObjectToCharSequence(""));
mostCurrent._moadeltarikh2.setText(BA.ObjectToCharSequence(""));
mostCurrent._moadeltarikh3.setText(BA.ObjectToCharSequence(""));
// The pressed calendar button gets the second drawable, white bold 16-size text and is disabled;
// the other two revert to the first drawable, theme-colored 12-size text and are enabled. The
// three buttons act as a single-choice group, so any new calendar button must update all of them.
mostCurrent._miladi.setBackground((android.graphics.drawable.Drawable)(mostCurrent._colordrwoble_2.getObject()));
mostCurrent._ghamary.setBackground((android.graphics.drawable.Drawable)(mostCurrent._colordrwoble_1.getObject()));
mostCurrent._shamsi.setBackground((android.graphics.drawable.Drawable)(mostCurrent._colordrwoble_1.getObject()));
mostCurrent._miladi.setTextColor(Common.Colors.White);
mostCurrent._ghamary.setTextColor((int)(BA.ObjectToNumber(main_2._translations.Get((Object)("ThemeMainColor")))));
mostCurrent._shamsi.setTextColor((int)(BA.ObjectToNumber(main_2._translations.Get((Object)("ThemeMainColor")))));
mostCurrent._miladi.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._ghamary.setTypeface(Common.Typeface.DEFAULT);
mostCurrent._shamsi.setTypeface(Common.Typeface.DEFAULT);
mostCurrent._miladi.setTextSize((float) (16));
mostCurrent._ghamary.setTextSize((float) (12));
mostCurrent._shamsi.setTextSize((float) (12));
mostCurrent._shamsi.setEnabled(Common.True);
mostCurrent._ghamary.setEnabled(Common.True);
mostCurrent._miladi.setEnabled(Common.False);
return "";
}
}
