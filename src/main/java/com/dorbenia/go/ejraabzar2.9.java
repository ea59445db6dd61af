package com.dorbenia.go;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;
import com.adivery.b4a.Adivery;
import com.taldevio.googleadssdk.AdViewWrapper;
import com.taldevio.googleadssdk.InterstitialAdWrapper;
import com.taldevio.googleadssdk.RewardedAdWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;

public class ejraabzar2 extends MaterialDialogsActivity implements B4AActivity {
	public static ejraabzar2 mostCurrent;
	public static boolean adFailedHandled=false;
	
	public static boolean flashOptionHolder=false;
	public static Timer animTimer;
	public static Timer rewardDialogTimer;
	public static Timer refreshTimer;
	public static BA processBA;
	BA activityBA;

	public AdViewWrapper adView=null;
	public InterstitialAdWrapper _tamamsafhe_adicon=null;
	public RewardedAdWrapper rewardedAd=null;

	public Adivery adivery=null;
	public PanelWrapper bottomPanel=null;
	public starter starterModule;
	public new_main _new_main;
	public c translator;
	public tasks tasksModule;
	 
	 public static String _tamamsafhe_adicon_onadshowedfullscreencontent() throws Exception{
		 // The next interstitial is requested as soon as the current one goes full screen, but
		 // only once the ads SDK reports it can load ads.
		 if (starter.mobileAds.getIsAdmobReadyToLoadAds()){
		 
		 try {
			 mostCurrent._tamamsafhe_adicon.LoadAd(starter.appPrefs.GetString("tamamsafhe_adIcon_1"));

		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("413565958", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
		}
		 }
		 // The flag is cleared only after the next load has been requested, so a later failure is
		 // handled again for the new request.
		 adFailedHandled=false;
		 
		return "";
	 }
	public static String _tedadrakat_click() throws Exception{
		if(starter.regionAllowed){
			MaterialDialogBuilderWrapper dialogBuilder=new MaterialDialogBuilderWrapper();
			dialogBuilder.Initialize(mostCurrent.activityBA, "dialogRakat");
			dialogBuilder.Items(new CharSequence[]{(CharSequence)("۲ رکعتی"),(CharSequence)("۳ رکعتی"),(CharSequence)("۴ رکعتی")});
			dialogBuilder.PositiveText(BA.ObjectToCharSequence((c.localize(mostCurrent.activityBA,"انتخاب"))));
			// Index 2 preselects the "4" entry of the three items.
			dialogBuilder.ItemsCallbackSingleChoice(2);
			dialogBuilder.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END);
			dialogBuilder.Show();
		}else{ 
			{
				MaterialDialogBuilderWrapper dialogBuilder=new MaterialDialogBuilderWrapper();
				dialogBuilder.Initialize(mostCurrent.activityBA, "dialogRakat");
				dialogBuilder.Items(new CharSequence[]{(CharSequence)("2 rak'at"),(CharSequence)("3 rak'at"),(CharSequence)("4 rak'at")});
				dialogBuilder.PositiveText(BA.ObjectToCharSequence(("Chose")));
				dialogBuilder.ItemsCallbackSingleChoice(2);
				dialogBuilder.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END);
				dialogBuilder.Show();
			};

		}
		return "";
	}
	public static String _update1_event(Object object) throws Exception{
		// Deleting the file "gp" before opening the location menu makes that flow run from scratch
		// instead of reusing stored data.
		String strName="gp";
		if(File.Exists(File.getDirInternal(), strName)){
			File.Delete(File.getDirInternal(), strName);
		}
		_mnulocation_click();
		return "";
	}
	
	public static String _thread1sub_event() throws Exception{
		mostCurrent.backgroundThread.RunOnGuiThread(
				"update1_Event", new Object[]{(Object)"alaki"});
		return "";
	}
	public static void _vidanim_animationend() throws Exception{
		new ResumableSub_VidAnim_AnimationEnd(null).resume(processBA, null);
	}
	
	public static void _timcuntsnk_tick() throws Exception{
		 new ResumableSub_TimCuntSnk_Tick(null).resume(processBA, null);
	}
	
	
	public static String _vidad_click() throws Exception {
		// The flag is reset before each rewarded video so that an earlier choice does not carry
		// over.
		flashOptionHolder=false;
		_showrewardedvideo();
		return "";

	}
	public static String _timeletshowsnakagain_tick() throws Exception {

		if (starter.userPrefs.GetBoolean("ShwRwd_IfReady") == true) {
			// Either ad network having a rewarded ad ready is enough; the banner is hidden while
			// the bottom panel slides into view.
			if (mostCurrent.rewardedAd.IsLoaded() == true||Adivery.IsLoaded(mostCurrent.activityBA,starter.appPrefs.GetString("adivery_reward")) == true) {
				if (mostCurrent.adView.IsInitialized() == true) {
					mostCurrent.adView.getAdAsB4aView(mostCurrent.activityBA).setVisible(false);
				}
				mostCurrent.bottomPanel.SetLayoutAnimated(500, 0, Common.PerYToCurrent(90f, mostCurrent.activityBA),
						Common.PerXToCurrent(100f, mostCurrent.activityBA), Common.PerYToCurrent(11f, mostCurrent.activityBA));
				animTimer.setEnabled(true);

			}
			// While the preference stays on, the timer re-checks every 30 seconds whether a
			// rewarded ad has loaded; turning the preference off stops the timer instead.
			refreshTimer.setInterval(30000);
		} else {
			refreshTimer.setEnabled(false);
			
		}
		return "";
	}
	public static String _timshwdilogrewrad_tick() throws Exception {
		// The timer is switched off first, so the reward offer is checked once per start and not
		// again on each tick.
		rewardDialogTimer.setEnabled(false);
		if (tasks.isRewardAvailable(mostCurrent.activityBA)) {
			if (new_main.rewardPromptSuppressed == false) {

				if (mostCurrent.rewardedAd.IsLoaded() == true||Adivery.IsLoaded(mostCurrent.activityBA,starter.appPrefs.GetString("adivery_reward")) == true) {
					_showrewardoffer();

					 _start_anim("VidAd");
					_start_anim("fullAd");
				}
			}
		}

		return "";

	}
	 
}
