package com.dorbenia.go;
import android.text.Layout;
import android.view.View;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import com.adivery.b4a.AdiveryBannerAd;
import com.aghajari.rv.Amir_RVAdapter;
import com.aghajari.rvplugins.Amir_RVHeader;
import com.taldevio.googleadssdk.AdViewWrapper;
import com.taldevio.googleadssdk.InterstitialAdWrapper;
import com.taldevio.googleadssdk.RewardedAdWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;

/**
 * Activity that shows a text screen with ads; mostCurrent and processBA are static so the
 * resumable subs below can reach the live instance.
 */
public class doatxt extends MaterialDialogsActivity implements B4AActivity{
    public static doatxt mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public AdViewWrapper adView = null;
    public RewardedAdWrapper rewardedAd = null;
    public AdiveryBannerAd adiveryBanner = null;
    public ImageViewWrapper adImage = null;
    public InterstitialAdWrapper interstitialAd = null;
    public CSBuilder textBuilder = null;
    public PanelWrapper bottomPanel = null;
    public starter starterModule = null;
    public tasks tasksModule = null;

	public static class ResumableSub_LOADADS extends BA.ResumableSub {
		public ResumableSub_LOADADS(com.dorbenia.go.doatxt parent) {
			this.parent = parent;
		}
		com.dorbenia.go.doatxt parent;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

// Each resume call walks the state machine until a Sleep returns or state -1 is reached; a state
// set before Sleep is where execution continues when the sleep ends.
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// The 100 ms pause lets the layout settle before ads are placed; on wake-up the loop continues at
// state 14.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 14;
return;
case 14:
this.state = 1;
_adviewpaein_setposition(mostCurrent.starterModule.appPrefs.GetString("baner_1"));
mostCurrent.adImage.Initialize(mostCurrent.activityBA,"");
mostCurrent.adImage.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The event names given here decide which event subs receive this ad's callbacks, so renaming them
// breaks those callbacks.
mostCurrent.interstitialAd.Initialize(mostCurrent.activityBA,"interstialAdmob");
mostCurrent.rewardedAd.Initialize(mostCurrent.activityBA,"rewardVideo");
if (true) break;

case 1:
this.state = 13;
// Ads are loaded only when isRewardAvailable is true; otherwise the sub goes straight to the end
// state.
if (mostCurrent.tasksModule.isRewardAvailable(mostCurrent.activityBA)==true) { 
this.state = 3;
}else {
this.state = 12;
}if (true) break;

case 3:
this.state = 4;

case 4:
this.state = 7;
// Rewarded and interstitial ads load only once the ads SDK reports it is ready; the banner step
// below runs either way.
if (mostCurrent.starterModule.mobileAds.getIsAdmobReadyToLoadAds()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent.rewardedAd.LoadAd(mostCurrent.starterModule.appPrefs.GetString("reward_1"));
mostCurrent.interstitialAd.LoadAd(mostCurrent.starterModule.appPrefs.GetString("tamamsafhe_1"));
if (true) break;

case 7:
this.state = 10;
// The banner is created only when regionAllowed is true.
if (mostCurrent.starterModule.regionAllowed) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent.adiveryBanner.Initialize2(mostCurrent.activityBA,"AdvryBner",mostCurrent.starterModule.appPrefs.GetString("adivery_baner"),mostCurrent.adiveryBanner.SMART_BANNER);
// The banner sits at the bottom of the screen.
mostCurrent._activity.AddView((View)(mostCurrent.adiveryBanner.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent.tasksModule.getScreenBasedPadding(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.tasksModule.getScreenBasedPadding(mostCurrent.activityBA));
// The banner is added hidden, and becomes visible only where other code shows it.
mostCurrent.adiveryBanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 10:
this.state = 13;
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = -1;
if (true) break;
}
}
}
}

	public static class ResumableSub_DialogTablighHazfShod extends BA.ResumableSub {
		public ResumableSub_DialogTablighHazfShod(com.dorbenia.go.doatxt parent) {
			this.parent = parent;
		}
		com.dorbenia.go.doatxt parent;
		String _matn = "";
		String _titr = "";
		String _ok = "";
		CSBuilder _content = null;
		MaterialDialogBuilderWrapper _dilogadremoved = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

while (true) {
try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// The bottom ad view is hidden before the dialog is built, so getAdAsB4aView must already work
// here.
mostCurrent.adView.getAdAsB4aView(mostCurrent.activityBA).setVisible(anywheresoftware.b4a.keywords.Common.False);
// A zero-length Sleep yields once to the message loop so the hide takes effect before the dialog
// opens.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 12;
return;
case 12:
this.state = 1;
_matn = "";
_titr = "";
_ok = "";
if (true) break;

// The message text follows regionAllowed: the localized strings when true, English otherwise.
case 1:
this.state = 6;
if (mostCurrent.starterModule.regionAllowed) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_matn = "\u062a\u0628\u0631\u06cc\u06a9 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u0634\u062f.";
_titr = "\u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a!\ud83d\ude0d";
_ok = "\u0628\u0627\u0634\u0647";
if (true) break;

case 5:
this.state = 6;
_matn = "Ads removed";
_titr = "Remove Ads!";
_ok = "ok";
if (true) break;

case 6:
// From here on, catchState 10 sends any exception from dialog building to the logging state
// instead of up to the caller.
this.state = 11;
this.catchState = 10;
this.state = 8;
if (true) break;

case 8:
this.state = 11;
this.catchState = 10;
_content = new CSBuilder();
_content.Initialize().Size((int) (14)).Typeface(mostCurrent.starterModule._iransans_medium.getObject()).Bold().Color((int) (-12303292)).Append(BA.ObjectToCharSequence(_matn)).PopAll();
_dilogadremoved = new MaterialDialogBuilderWrapper();
_dilogadremoved.Initialize(mostCurrent.activityBA,"DilogAdRemoved");
// AutoDismiss is off, so the positive button alone does not close the dialog; a touch outside or
// back press still cancels it.
_dilogadremoved.Title(BA.ObjectToCharSequence(mostCurrent.textBuilder.Initialize().Size((int) (16)).Bold().Color((int) (-13657856)).Typeface(mostCurrent.starterModule.titleFont.getObject()).Append(BA.ObjectToCharSequence(_titr)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).PopAll().getObject())).Content(BA.ObjectToCharSequence(_content.getObject())).PositiveText(BA.ObjectToCharSequence(mostCurrent.textBuilder.Initialize().Size((int) (14)).Color((int) (-13657856)).Bold().Typeface(mostCurrent.starterModule._iransans_medium.getObject()).Append(BA.ObjectToCharSequence(_ok)).PopAll().getObject())).AutoDismiss(anywheresoftware.b4a.keywords.Common.False).CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.True).Cancelable(anywheresoftware.b4a.keywords.Common.True).ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
_dilogadremoved.Build().Show();
if (true) break;

case 10:
this.state = 11;
// The handler clears catchState first, so an exception while logging propagates instead of
// looping.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("428639255",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 11:
this.state = -1;
this.catchState = 0;
if (true) break;
}
}
catch (Exception e) {
// With catchState 0 no handler is active and the exception propagates; otherwise it is stored as
// LastException and the jump goes to the handler state.
if (catchState == 0)
    throw e;
else {
    state = catchState;
    processBA.setLastException(e);
}
}
}
}
}

	public static class ResumableSub_BtnSnb_Click extends BA.ResumableSub {
		public ResumableSub_BtnSnb_Click(com.dorbenia.go.doatxt parent) {
			this.parent = parent;
		}
		com.dorbenia.go.doatxt parent;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// Sets panel Top to 100% of the height, fully off screen, keeping full width and an 11% height.
beforePanelHide();
// Slide the panel below the bottom edge, then bring the banner back.
mostCurrent.bottomPanel.SetLayoutAnimated((int) (500),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
// The 250 ms wait is half of the 500 ms slide, so the banner starts fading in while the panel is
// still moving.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (250));
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// The ad view may never have been initialized; showing it only when IsInitialized avoids calling
// into an uninitialized view.
if (mostCurrent.adView.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
mostCurrent.adView.getAdAsB4aView(mostCurrent.activityBA).SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 6:
this.state = -1;
if (true) break;
}
}
}
}

	/**
	 * State for the activity create sub; firstTime is kept so later states can tell the first
	 * creation from a recreation.
	 */
	public static class ResumableSub_Activity_Create extends BA.ResumableSub {
		public ResumableSub_Activity_Create(com.dorbenia.go.doatxt parent,boolean firstTime) {
			this.parent = parent;
			this._firsttime = firstTime;
		}
		com.dorbenia.go.doatxt parent;
		boolean _firsttime;
		int loopLimit;
		int loopStep;
		List _list = null;
		int _po = 0;
		Amir_RVHeader _headeradapter = null;
		PanelWrapper _header = null;
		PanelWrapper _footerf = null;
		Amir_RVAdapter _adapter = null;
		ColorDrawable _crw = null;
		String _txt = "";
	}
}
