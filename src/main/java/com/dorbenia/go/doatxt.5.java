package com.dorbenia.go;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;

import com.adivery.b4a.Adivery;
import com.aghajari.rv.Amir_RecyclerView;
import com.taldevio.googleadssdk.AdViewWrapper;
import com.taldevio.googleadssdk.RewardedAdWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;
import de.amberhome.materialdialogs.MaterialSimpleListItemWrapper;
import java.util.Locale;

public class doatxt extends MaterialDialogsActivity implements B4AActivity{
	public static doatxt mostCurrent;
	public static BA processBA;
	BA activityBA;
	public Amir_RecyclerView recyclerView = null;
	public List itemList = null;
	public List fontSizes = null;
	public LabelWrapper _zomout = null;
	public LabelWrapper _zomin = null;
	public AdViewWrapper adView = null;
	public RewardedAdWrapper rewardedAd = null;
	public PanelWrapper extraPanel = null;
	public LabelWrapper extraLabel = null;
	public Adivery adivery = null;
	public starter starterModule = null;
	public new_main _new_main = null;
	public tasks tasksModule = null;

	public static String _stop_click() throws Exception{ 
        mostCurrent.mediaPlayer.Pause();
        animatePulse((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._stop.getObject()));
        mostCurrent.itemAttributes[4].Set(adCount, 1023410175);
        mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
        Phone.PhoneWakeState _wake = new Phone.PhoneWakeState();
        _wake.KeepAlive(processBA, false);
		return "";
	}
	public static void _timcuntsnk_tick() throws Exception{
ResumableSub_TimCuntSnk_Tick rsub = new ResumableSub_TimCuntSnk_Tick(null);
rsub.resume(processBA, null);
}
// Counts down on the reward banner; at zero the banner slides away and the ad view comes back.
public static class ResumableSub_TimCuntSnk_Tick extends BA.ResumableSub {
public ResumableSub_TimCuntSnk_Tick(com.dorbenia.go.doatxt parent) {
this.parent = parent;
}
com.dorbenia.go.doatxt parent;
String _matn = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
_matn = "";
 if (true) continue;
case 1:
this.state = 6;
if (parent.mostCurrent.starterModule._regionallowed /*boolean*/ ) { 
this.state = 3;
}
else {
this.state = 5;
}
if (true) continue;
case 3:
this.state = 6;
_matn = "\u062a\u0628\u0644\u06cc\u063a \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062d\u0627\u0636\u0631 \u0627\u0633\u062a. \u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u200c\u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646\u200c\u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f";
 if (true) continue;
case 5:
this.state = 6;
_matn = "By watching video ads, in-app ads will be removed!";
 if (true) continue;
// Each tick decrements the shared countdown and shows it after the message, e.g. 6 becomes 5 and
// the label reads "<message> (5)".
case 6:
this.state = 7;
parent.dialog = (int) ((parent.dialog)-(1));
parent.mostCurrent.extraLabel.setText(BA.ObjectToCharSequence(_matn+" ("+BA.NumberToString(parent.dialog)+")"));
if (true) break;
case 7:
this.state = 16;
// Only a countdown that lands exactly on zero ends the banner; any other value goes straight to
// the final state and waits for the next tick.
if (parent.dialog==0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Reset the countdown to 6 before sliding away, so the next time the banner is shown it counts
// down again from 5.
parent.dialog = (int) (6);
// Slides the banner to 100% of screen height, fully below the visible area, over 500 ms; it is
// shown at 90% and 11% high.
parent.mostCurrent.extraPanel.SetLayoutAnimated((int) (500),(int) (0),Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA),Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),Common.PerYToCurrent((float) (11),parent.mostCurrent.activityBA));
// Wait half the slide duration before bringing the ad view back, so the two animations overlap
// instead of running one after the other.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (250));
this.state = 17;
return;
case 17:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
if (parent.mostCurrent.adView.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
parent.mostCurrent.adView.getAdAsB4aView(parent.mostCurrent.activityBA).SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 15:
this.state = 16;
// The countdown stops itself here; the reward-check timer turns it on again when an ad is ready.
playTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _timeletshowsnakagain_tick() throws Exception{
// With the preference off, the check stops for good until something re-enables this timer; the
// interval is left unchanged.
if (mostCurrent.starterModule._userprefs.GetBoolean("ShwRwd_IfReady")==anywheresoftware.b4a.keywords.Common.False) {
delayTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
}else {
// A banner appears only if either the rewarded ad or the reward unit named in app prefs has
// loaded.
if ((mostCurrent.rewardedAd.IsLoaded() || mostCurrent.adivery.IsLoaded(mostCurrent.activityBA,mostCurrent.starterModule._appprefs.GetString("adivery_reward")))) { 
 if (mostCurrent.adView.IsInitialized()) { 
// Hide the ad view so it does not overlap the banner, which slides up into the bottom 10% of the
// screen.
mostCurrent.adView.getAdAsB4aView(mostCurrent.activityBA).setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent.extraPanel.SetLayoutAnimated((int) (500),(int) (0),Common.PerYToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
playTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// After the first run, the check repeats every 30 seconds whether or not a banner was shown.
delayTimer.setInterval((long) (30000));
 };
return "";
}
public static String  _timshwdilogrewrad_tick() throws Exception{
// One-shot timer: it is disabled first, so the dialog is offered at most once per enable.
progressTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The dialog opens only when a reward is available, ads have not been removed, and an ad from
// either network has loaded.
if (mostCurrent.tasksModule._israwardavailable(mostCurrent.activityBA)) { 
if (mostCurrent._new_main._adsremoved==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent.rewardedAd.IsLoaded() || mostCurrent.adivery.IsLoaded(mostCurrent.activityBA,mostCurrent.starterModule._appprefs.GetString("adivery_reward"))) { 
_showvideoadsdialog();
 };
 };
 };
return "";
}
public static String  _zomin_click() throws Exception{
animatePulse((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._zomin.getObject()));
try { {
// Every row takes the size of the first row plus one, so sizes that differ all become equal after
// one tap.
final float newSize = (float) (BA.ObjectToNumber(mostCurrent.fontSizes.Get((int) (0)))+1);
final int step3 = 1;
final int limit3 = (int) (mostCurrent.itemList.getSize()-1);
// Loops over itemList's size, not fontSizes'; fontSizes must hold at least as many entries, or Set
// fails and the catch only logs it.
for (int i = (int) (0); (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3); i = ((int)(0 + i + step3)) ) {
mostCurrent.fontSizes.Set(i,newSize);
 }
};
// Saves the updated size plus one, so the stored default stays one step above the size now shown.
mostCurrent.starterModule._defaultvalue /*int*/  = (int) (BA.ObjectToNumber(mostCurrent.fontSizes.Get((int) (0)))+1);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("425755658",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Runs even after an exception, so rows already resized are redrawn.
mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
return "";
}
public static String  _zomout_click() throws Exception{
try { animatePulse((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._zomout.getObject()));
{
// Same as zoom-in but one step smaller; no lower bound is enforced, so repeated taps can reach
// zero or below.
final float newSize = (float) (BA.ObjectToNumber(mostCurrent.fontSizes.Get((int) (0)))-1);
final int step3 = 1;
final int limit3 = (int) (mostCurrent.itemList.getSize()-1);
for (int i = (int) (0); (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3); i = ((int)(0 + i + step3)) ) {
mostCurrent.fontSizes.Set(i,newSize);
 }
};
// Saves the updated size minus one, one step below the size now shown.
mostCurrent.starterModule._defaultvalue /*int*/  = (int) (BA.ObjectToNumber(mostCurrent.fontSizes.Get((int) (0)))-1);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("425821193",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
return "";
}

    public
    void setOverScrollFalse(View v) {
        v.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

	public static boolean isRTL() {
		return isRTL(Locale.getDefault());
	}

	public static boolean isRTL(Locale locale) {
		// Only the first character of the locale's display name is checked; an empty display name
		// makes charAt throw.
		final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
		return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
	}

	public void setPanelRadii(View v, int gs, int ge, float[] r) {	
		// Gradient runs right to left, from gs to ge; r must hold eight values, a corner radius
		// pair for each corner.
		GradientDrawable gdg = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{gs, ge});
		gdg.setCornerRadii(r);
        // setBackground exists only from API 16; older devices need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			v.setBackground(gdg);
		else
			v.setBackgroundDrawable(gdg);
		
	}

	public static String _abute_me1_simpleitemselected(MaterialDialogWrapper _dialog, int _index,
			MaterialSimpleListItemWrapper _itemname) throws Exception {
		return "";
	}

	public static boolean _activity_keypress(int _keycode) throws Exception {
		return false;
	}

	public static String _advrybner_ad_clicked() throws Exception {
		return "";
	}

	public static String _advrybner_on_error(String _errno) throws Exception {
		return "";
	}

	public static String _dialogvideoads_ondismiss(MaterialDialogWrapper _dialog) throws Exception {
		return "";
	}

	public static String _doaasli_interstitial_ad_clicked(String _appid) throws Exception {
		return "";
	}

	public static String _doaasli_interstitial_ad_closed(String _appid) throws Exception {
		return "";
	}

	public static String _doaasli_on_interstitial_ad_loaded(String _appid) throws Exception {
		return "";
	}

	public static String _doaasli_on_interstitial_ad_shown(String _appid) throws Exception {
		return "";
	}

	public static String _doaasli_on_rewarded_ad_clicked(String _appid) throws Exception {
		return "";
	}

	public static String _doaasli_on_rewarded_ad_shown(String _appid) throws Exception {
		return "";
	}

	public static String _lv_onscrollstatechanged(int _scrollstate2) throws Exception {
		return "";
	}

	public static void _msgbox_result(int _result) throws Exception {
	}

	public static String _rewardvideo_onadfailedtoshowfullscreencontent(int _adcode) throws Exception {
		return "";
	}

	public static String _rewardvideo_onadimpression() throws Exception {
		return "";
	}

	public static String _rewardvideo_onadloaded(RewardedAdWrapper.RewardItemWrapper _reward) throws Exception {
		return "";
	}

	public static String _rewardvideo_onadshowedfullscreencontent() throws Exception {
		return "";
	}

	public static String _timer1_tick() throws Exception {
		return "";
	}


	public static Timer playTimer;
	public static Timer progressTimer;
	public static Timer delayTimer;
	public static int dialog;
	public static int adCount;

}
