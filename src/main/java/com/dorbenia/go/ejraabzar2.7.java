package com.dorbenia.go;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;
import com.adivery.b4a.Adivery;
import com.taldevio.googleadssdk.RewardedAdWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;
import ir.brarero.materialtaptargetprompt.SMaterialTapTargetPrompt;

public class ejraabzar2 extends MaterialDialogsActivity implements B4AActivity {
	public static boolean flashOnMode;
	public static boolean proximityCovered;
	public static String calendarType = "";
	public static boolean flashOptionHolder;
	public static String animationPlusLeft = "";
	public static ejraabzar2 mostCurrent;
	public static BA processBA;
    BA activityBA;
	public ButtonWrapper _miladi = null;
	public ButtonWrapper _ghamary = null;
	public ButtonWrapper _shamsi = null;
	public LabelWrapper _labelentekhabmah = null;
	public LabelWrapper _moadeltarikh2 = null;
	public LabelWrapper _moadeltarikh1 = null;
	public LabelWrapper _moadeltarikh3 = null;
	public EditTextWrapper _entekhabroz = null;
	public EditTextWrapper _entekhabsal = null;
	public LabelWrapper adMobHolder = null;
	public ColorDrawable _colordrwoble_1 = null;
	public ColorDrawable _colordrwoble_2 = null;
	public RewardedAdWrapper rewardedAd = null;
	public Adivery adivery = null;
	public CSBuilder csBuilder = null;
	public main_2 _main_2 = null;
	public starter _starter = null;
	public new_main _new_main = null;
	public translator _translator = null;

	/**
	 * Proximity sensor handler. A reading of exactly 0 clears proximityCovered; any nonzero
	 * reading calls _rakatshomar_imagebackgroundcheng only while proximityCovered is false.
	 * Nothing here sets proximityCovered back to true, so that must happen inside the called
	 * routine or the swap repeats on every nonzero reading.
	 */
	public static String _sensor_sensorchanged(float[] Values) throws Exception{
		// Only Values[0] is read, so the array must hold at least one element. An empty array
		// throws ArrayIndexOutOfBoundsException.
		if (Values[0] == 0){
		  proximityCovered = false;
		}
		else{
      if (!proximityCovered){
				_rakatshomar_imagebackgroundcheng();
		  }
		}
		return "";
	}
	/**
	 * Passes the panel, both corner values and the radius array to a method named "setPanelRadii",
	 * resolved by reflection on the activity context. Renaming that method breaks this call only
	 * at run time.
	 */
	public static String  applyPanelRadii(PanelWrapper _panel1,
		int _bottomcorner,int _uppercorner,float[] _cornerradius) throws Exception{
JavaObject jo = new JavaObject();
	jo.InitializeContext(processBA);
jo.RunMethod("setPanelRadii",new Object[] {(Object)(_panel1.getObject()),_bottomcorner,_uppercorner,(Object)(_cornerradius)});
return "";
}
	/**
	 * Selects the Shamsi calendar. It resets the month label, the animation offset and every input
	 * and result field, so values entered under another calendar are never carried over.
	 */
	public static String _shamsi_click() throws Exception{
		calendarType = "Shamsi";
		mostCurrent._labelentekhabmah.setText(BA.ObjectToCharSequence(mostCurrent._translator.translateTitle(mostCurrent.activityBA,"\u0627\u0646\u062a\u062e\u0627\u0628")));
		animationPlusLeft = BA.NumberToString(0);
		mostCurrent._entekhabroz.setText(BA.ObjectToCharSequence(""));
		mostCurrent._entekhabsal.setText(BA.ObjectToCharSequence(""));
		mostCurrent._moadeltarikh1.setText(BA.ObjectToCharSequence(""));
		mostCurrent._moadeltarikh2.setText(BA.ObjectToCharSequence(""));
		mostCurrent._moadeltarikh3.setText(BA.ObjectToCharSequence(""));
		// The selected button gets _colordrwoble_2, white bold 16 text and is disabled, so it
		// cannot be clicked again. The other two go back to _colordrwoble_1, the theme color from
		// _main_2._translations, plain 12 text, and are enabled.
		mostCurrent._shamsi.setBackground((android.graphics.drawable.Drawable)(mostCurrent._colordrwoble_2.getObject()));
		mostCurrent._ghamary.setBackground((android.graphics.drawable.Drawable)(mostCurrent._colordrwoble_1.getObject()));
		mostCurrent._miladi.setBackground((android.graphics.drawable.Drawable)(mostCurrent._colordrwoble_1.getObject()));
		// "ThemeMainColor" must be present in _translations and hold a number. ObjectToNumber
		// converts it and the result is cast to an int color.
		mostCurrent._miladi.setTextColor((int)(BA.ObjectToNumber(mostCurrent._main_2._translations.Get((Object)("ThemeMainColor")))));
		mostCurrent._ghamary.setTextColor((int)(BA.ObjectToNumber(mostCurrent._main_2._translations.Get((Object)("ThemeMainColor")))));
		mostCurrent._shamsi.setTextColor(Common.Colors.White);
		mostCurrent._miladi.setTextSize((float)(12));
		mostCurrent._ghamary.setTextSize((float)(12));
		mostCurrent._shamsi.setTextSize((float)(16));
		mostCurrent._shamsi.setTypeface(Common.Typeface.DEFAULT_BOLD);
		mostCurrent._ghamary.setTypeface(Common.Typeface.DEFAULT);
		mostCurrent._miladi.setTypeface(Common.Typeface.DEFAULT);
		mostCurrent._shamsi.setEnabled(false);
		mostCurrent._ghamary.setEnabled(true);
		mostCurrent._miladi.setEnabled(true);
		return "";
	}
	public static String _roydadicon_click() throws Exception{
		// Dispatches on the selected tool. "Qibla" maps to 0 and "Rakat" maps to 1. Any other
		// value matches no case, so nothing is shown.
		switch (BA.switchObjectToInt(mostCurrent._new_main._selectedtool,"Qibla","Rakat")) {
		case 0: {
			SMaterialTapTargetPrompt prompt = new SMaterialTapTargetPrompt();
// The hint is anchored to adMobHolder's view, so that label must be initialized before this runs.
prompt.Initialize(processBA,mostCurrent.adMobHolder.getObject(),"Styled");
prompt.setPrimaryText("\u0645\u0648\u0642\u0639\u06cc\u062a \u06cc\u0627\u0628\u06cc :");
prompt.SetAutoDismiss(true);
prompt.SetAutoFinish(true);
prompt.setSecondaryText("\u0647\u0631 \u0628\u0627\u0631 \u06a9\u0647 \u0645\u0648\u0642\u0639\u06cc\u062a \u062a\u0627\u0646 \u0631\u0648 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0627\u062f\u06cc\u0646 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0645\u0648\u0642\u0639\u06cc\u062a \u0641\u0639\u0644\u06cc \u0631\u0627 \u062a\u0646\u0638\u06cc\u0645 \u06a9\u0646\u06cc\u062f. \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0645\u06cc\u0634\u0647 \u0622\u062e\u0631\u06cc\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a \u06cc\u0627\u0628\u06cc \u0631\u0627 \u0630\u062e\u06cc\u0631\u0647 \u0645\u06cc\u06a9\u0646\u062f \u0648 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0622\u062e\u0631\u06cc\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u0642\u0628\u0644\u0647 \u06cc\u0627\u0628\u06cc \u0645\u06cc\u06a9\u0646\u062f"+"\n"+"\u0646\u06a9\u062a\u0647 \u0627\u0648\u0644: \u0628\u0631\u0627\u06cc \u0628\u062f\u0633\u062a \u0622\u0648\u0631\u062f\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a \u062f\u0631\u0633\u062a , \u0627\u0628\u062a\u062f\u0627 gps \u0631\u0648 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f \u0648 \u0633\u067e\u0633 \u06af\u0648\u0634\u06cc \u0631\u0627 \u0631\u0648\u06cc \u0633\u0637\u062d \u0635\u0627\u0641\u06cc \u0627\u0632 \u0632\u0645\u06cc\u0646 \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f"+"\n"+"\u0646\u06a9\u062a\u0647 \u062f\u0648\u0645: \u0647\u06cc\u0686\u06af\u0627\u0647 \u0628\u0647 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0633\u0627\u06cc\u0631 \u0642\u0628\u0644\u0647 \u0646\u0645\u0627\u0647\u0627 \u0627\u0639\u062a\u0645\u0627\u062f \u0646\u06a9\u0646\u06cc\u062f \u0648 \u0647\u0645\u06cc\u0634\u0647 \u0627\u0648\u0644\u0648\u06cc\u062a \u0631\u0627 \u062f\u0631 \u067e\u0631\u0633\u06cc\u062f\u0646 \u0627\u0632 \u062f\u06cc\u06af\u0631\u0627\u0646 \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f"+"\n"+"\u0646\u06a9\u062a\u0647 \u0633\u0648\u0645: \u0628\u0631\u0627\u06cc \u0646\u062a\u06cc\u062c\u0647 \u0628\u0647\u062a\u0631 \u0686\u0646\u062f\u0628\u0627\u0631 \u06af\u0648\u0634\u06cc \u0631\u0627 \u0628\u0686\u0631\u062e\u0627\u0646\u06cc\u062f \u0648 \u0686\u0646\u062f\u0628\u0627\u0631 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0628\u0634\u06cc\u062f \u062a\u0627 \u06af\u0648\u0634\u06cc\u062a\u0627\u0646 \u0628\u0647\u062a\u0631 \u0645\u0648\u0642\u06cc\u0639\u06cc\u062a \u0631\u0627 \u0628\u0633\u0646\u062c\u062f \u0648 \u0627\u06af\u0631 \u0632\u0645\u0627\u0646\u06cc \u0627\u0634\u062a\u0628\u0627\u0647\u06cc \u0642\u0628\u0644\u0647 \u0631\u0627 \u0646\u0634\u0627\u0646 \u062f\u0627\u062f \u0628\u062f\u0627\u0646\u06cc\u062f \u06a9\u0647 \u0627\u0648\u0646 \u0644\u062d\u0638\u0647 \u06af\u0648\u0634\u06cc\u062a\u0627\u0646 \u062e\u0648\u0628 \u06a9\u0627\u0644\u06cc\u0628\u0631\u0647 \u0646\u0634\u062f\u0647 \u0648 \u0627\u06af\u0631 \u0627\u0648\u0646 \u0644\u062d\u0638\u0647 \u0642\u0628\u0644\u0647 \u0646\u0645\u0627\u06cc \u062f\u06cc\u06af\u0631\u06cc \u0631\u0627 \u0647\u0645 \u062a\u0633\u062a \u06a9\u0646\u06cc\u062f \u0647\u0645\u0648\u0646 \u0645\u0648\u0642\u06cc\u0639\u06cc\u062a \u0631\u0648 \u0646\u0634\u0648\u0646 \u0645\u06cc\u062f\u0647");
prompt.SetTextSeperation((float)10);
prompt.SetFocalColor(Common.Colors.White);
prompt.SetBackgroundColor(Common.Colors.DarkGray);
prompt.SetTypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.SANS_SERIF));
prompt.ShowHint();
			break;
		}
		case 1: {
			// For region-allowed users the rakat instructions are shown as styled Persian text;
			// all others get the plain English text.
			if (mostCurrent._starter._regionallow == true) {
				Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._translator.styledText(mostCurrent.activityBA,"\u06af\u0648\u0634\u06cc \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u0645\u062d\u0644 \u0633\u062c\u062f\u0647 \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f \u0637\u0648\u0631\u06cc \u06a9\u0647 \u0628\u0627 \u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u062c\u062f\u0647 \u067e\u06cc\u0634\u0627\u0646\u06cc \u0634\u0645\u0627 \u0646\u0632\u062f\u06cc\u06a9 \u0633\u0646\u0633\u0648\u0631 \u0641\u0627\u0635\u0644\u0647 \u0633\u0646\u062c \u06a9\u0647 \u0627\u06a9\u062b\u0631\u0627 \u062f\u0631 \u0628\u0627\u0644\u0627\u06cc \u06af\u0648\u0634\u06cc \u0642\u0631\u0627\u0631 \u062f\u0627\u0631\u062f \u0634\u0648\u062f \u062a\u0627 \u0639\u0645\u0644 \u0634\u0645\u0627\u0631\u0634 \u0631\u06a9\u0639\u062a \u0627\u0646\u062c\u0627\u0645 \u06af\u06cc\u0631\u062f.",Common.Colors.Black).getObject()),BA.ObjectToCharSequence(""),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA, true);
			}
			else {
				Common.MsgboxAsync(BA.ObjectToCharSequence("Place your phone in the place of prostration so that by going To the prostration of your forehead, it Is close To the distance gauge sensor, which Is usually located on the top of the phone, so that the rak'at counting operation can be performed."),BA.ObjectToCharSequence(""),processBA);
			}
			break;
		}
		}
		;
		return "";
	}
	/**
	 * Tries the rewarded ad providers in a fixed order: the rewarded ad first, then Adivery, and
	 * only if neither has an ad loaded a dialog saying none is available. flashOptionHolder is
	 * cleared before any attempt, so it ends up false even when nothing is shown.
	 */
	public static String  showRewardedAd() throws Exception{
		 flashOptionHolder = false;
		 
		String _msg = "";
		String _title = "";
		String _btn = "";
		// The message texts are chosen before the try block so the fallback dialog can use them.
		// Region-allowed users get the Persian wording; everyone else gets English.
		if (mostCurrent._starter._regionallow == true) {
			_msg = "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062a\u0628\u0644\u06cc\u063a \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627\u064b \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f";
			_title = "\u062e\u0637\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u062a\u0628\u0644\u06cc\u063a!";
			_btn = "\u0628\u0627\u0634\u0647";
		}
		else {
			_msg = "No ads available. Please try again later!";
			_title = "Error!";
			_btn = "ok";
		}
		try {
			// Only this provider clears flashOnMode. Showing an Adivery ad leaves flashOnMode
			// unchanged.
			if (mostCurrent.rewardedAd.IsLoaded()) {
				mostCurrent.rewardedAd.Show();
				flashOnMode = false;
			}
			else if (mostCurrent.adivery.IsLoaded(mostCurrent.activityBA, mostCurrent._starter._appprefs.GetString("adivery_reward"))) {
				mostCurrent.adivery.Show(mostCurrent.activityBA, mostCurrent._starter._appprefs.GetString("adivery_reward"));
			}
			else {
				// The body is built at size 14 and the title at size 16, both dark gray in the
				// iransans_medium typeface. Each builds with csBuilder.Initialize(), which
				// restarts the shared builder, so the two texts do not mix.
				Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent.csBuilder.Initialize().Size(14).Color(Common.Colors.DarkGray).Typeface(mostCurrent._starter._iransans_medium.getObject()).Append(BA.ObjectToCharSequence(_msg)).PopAll().getObject()), BA.ObjectToCharSequence(mostCurrent.csBuilder.Initialize().Size(16).Color(Common.Colors.DarkGray).Typeface(mostCurrent._starter._iransans_medium.getObject()).Append(BA.ObjectToCharSequence(_title)).PopAll().getObject()), "", _btn, "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)), processBA, true);
			}
		}
		catch (Exception e) {
			processBA.setLastException(e);}
		return "";
	}
}
