package com.dorbenia.go;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.taldevio.googleadssdk.AdViewWrapper;
import com.taldevio.googleadssdk.InterstitialAdWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;

import java.lang.ref.WeakReference;

public class ejraabzar2 extends MaterialDialogsActivity implements B4AActivity {
	public static Timer timer1;
	// remaining rewarded videos to watch before ads are removed
	public static int adlf;
	// failed banner loads; after two the fallback unit is used
	public static int adrtry;
	public static boolean _isloadingreward;
	public static boolean _isshowingreward;
	public static boolean _interstitialrequested;
	public static boolean _issensorlistening;
	public static String _adiveryplacementid = "";
	public static boolean _showadonpause;
	public static boolean dontPause;
	public static ejraabzar2 mostCurrent;
	public static WeakReference<Activity> previousOne;
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;
	public Map _mapstore = null;
	public Phone.PhoneWakeState _wakestate = null;
	public AdViewWrapper _adview = null;
	public InterstitialAdWrapper _tamamsafhe_adicon = null;
	public AdiveryBannerAd _adiveryd = null;
	public ImageViewWrapper _imgl = null;
	public Adivery _adivery2 = null;
	public InterstitialAdWrapper _fmd = null;
	public starter _starter = null;
	public new_main _new_main = null;
	public tasks _tasks = null;

	public static class _sensordatame23 {
		public boolean IsInitialized;
		public String Name;
		public boolean ThreeValues;

		public void Initialize() {
			IsInitialized = true;
			Name = "";
			ThreeValues = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Holds the activity weakly, so a queued resume does not keep a destroyed instance alive.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			// The resume event fires only if this instance is still the current one when the
			// posted message runs.
			ejraabzar2 current = ejraabzar2.mostCurrent;
			if (current != null && current == activity.get()) {
				ejraabzar2.processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (ejraabzar2) Resume **");
				// Checked again because the pause state change above can run other code that
				// replaces the current instance.
				if (current != ejraabzar2.mostCurrent) {
					return;
				}
				ejraabzar2.processBA.raiseEvent(current._activity, "activity_resume", null);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Nothing to pause if creation never set up the wrapper.
		if (_activity == null)
			return;
		// Only the current instance reports pause; an older instance being paused late is ignored.
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		// When dontPause is set, the pause event is raised but the activity stays marked as
		// running and mostCurrent is kept.
		if (!dontPause)
			BA.LogInfo("** Activity (ejraabzar2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (ejraabzar2) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}

		// A reference is kept only when the activity is not finishing, so it can be reused when it
		// comes back.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<>(this);
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// A resume before creation has finished is not posted; creation raises resume itself.
		if (activityBA != null) { // null while the activity is still being created
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
		processBA.runHook("onresume", this, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			// A grant result of 0 is PERMISSION_GRANTED; one event is raised for each permission.
			Object[] o = {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}

	public static void initializeProcessGlobals() {
		// Process globals live in the main module and are reached by reflection; any lookup or
		// call failure is rethrown unchecked.
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
					.invoke(null, null);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String _actabzar_on_error(String placement, String message) throws Exception {
		Common.LogImpl("414548993", "ejra abzar // actOne_On_Error = " + message, 0);
		return "";
	}

	public static String _actabzar_on_interstitial_ad_loaded(String placement) throws Exception {
		mostCurrent._fulladicon.setVisible(true);
		_start_anim("fullAd");
		return "";
	}

	public static String _actabzar_on_interstitial_ad_shown(String placement) throws Exception {
		try {
			if (tasks._canloadads(mostCurrent.activityBA)) {
				if (starter._mobileads.getIsAdmobReadyToLoadAds()) {
					try {
						mostCurrent._tamamsafhe_adicon.LoadAd(starter._adunits.GetString("tamamsafhe_adIcon_1"));
					} catch (Exception e) {
						processBA.setLastException(e);
						Common.LogImpl("414483464", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
					}
				}
				// Cleared only when ads may load, so another interstitial can be requested.
				_interstitialrequested = false;
			}
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("414483470", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
		}
		return "";
	}

	public static String _actabzar_on_rewarded_ad_closed(String placement, boolean completed) throws Exception {
		String notice = starter._isiranregion
				? "\u0628\u0631\u0627\u06cc \u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u0628\u0627\u06cc\u062f \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627 \u0631\u0648 \u062a\u0627 \u0622\u062e\u0631 \u0628\u0628\u06cc\u0646\u06cc\u062f"
				: "Watch till the end to remove ads.";
		// Only a fully watched video counts toward ad removal; the remaining count is saved as a
		// string in preferences.
		if (completed) {
			adlf--;
			starter._userpref.SetString("RewardTedadNamayesh", BA.NumberToString(adlf));
			// While ads can still load, another video is queued; the reward is granted only once
			// loading is no longer allowed and the count has reached zero or below.
			if (tasks._canloadads(mostCurrent.activityBA)) {
				_isloadingreward = true;
				_reloadrewardedad();
			} else if (adlf <= 0) {
				_grantreward();
			}
		} else if (!completed) {
			Common.ToastMessageShow(BA.ObjectToCharSequence(notice), true);
		}
		return "";
	}

	public static String _actabzar_on_rewarded_ad_loaded(String placement) throws Exception {
		Common.LogImpl("414614529", "ACT-ONE // actOne_On_Rewarded_Ad_Loaded", 0);
		mostCurrent._videoadicon.setVisible(true);
		_start_anim("VidAd");
		return "";
	}

	public static void _activity_create(boolean firstTime) throws Exception {
		new ResumableSub_Activity_Create(null, firstTime).resume(processBA, null);
	}

	public static boolean _activity_keypress(int keyCode) throws Exception {
		// 4 is the back key
		if (BA.switchObjectToInt(keyCode, 4) == 0) {
			mostCurrent._activity.Finish();
		}
		return false;
	}

	public static String _activity_pause(boolean userClosed) throws Exception {
		timer1.setEnabled(false);
		// Sensors and the wake lock are used only by the Rakat tool, so only that tool releases
		// them here.
		if (new_main._selectedtool.equals("Rakat")) {
			int last = mostCurrent._mapstore.getSize() - 1;
			for (int i = 0; i <= last; i++) {
				// Map keys are the sensor objects and values their display data, as stored by
				// _addsensor.
				Phone.PhoneSensors sensors = (Phone.PhoneSensors) mostCurrent._mapstore.GetKeyAt(i);
				sensors.StopListening(processBA);
			}
			Phone.PhoneWakeState.ReleaseKeepAlive();
			_issensorlistening = false;
		}
		// The native interstitial is preferred; Adivery is the fallback only in the Iran region
		// and only if its ad is already loaded.
		if (_showadonpause) {
			if (mostCurrent._fmd.IsLoaded()) {
				mostCurrent._fmd.Show();
			} else if (starter._isiranregion) {
				if (Adivery.IsLoaded(mostCurrent.activityBA, _adiveryplacementid)) {
					Adivery.Show(mostCurrent.activityBA, _adiveryplacementid);
				}
			}
		}
		return "";
	}

	public static String _activity_resume() throws Exception {
		mostCurrent._imgl.Initialize(mostCurrent.activityBA, "");
		if (new_main._selectedtool.equals("Rakat")) {
			Phone.PhoneWakeState.KeepAlive(processBA, true);
			int last = mostCurrent._mapstore.getSize() - 1;
			for (int i = 0; i <= last; i++) {
				Phone.PhoneSensors sensors = (Phone.PhoneSensors) mostCurrent._mapstore.GetKeyAt(i);
				_sensordatame23 sensorData = (_sensordatame23) mostCurrent._mapstore.GetValueAt(i);
				// A sensor the device lacks is logged and skipped, and the others still start.
				if (!sensors.StartListening(processBA, "Sensor")) {
					Common.LogImpl("49633804", sensorData.Name + " is not supported.", 0);
				}
			}
		}
		// Reset on every resume so the next pause may show an ad and stale request flags do not
		// block new loads.
		_showadonpause = true;
		_isshowingreward = false;
		_interstitialrequested = false;
		return "";
	}

	// registers a sensor of the given type together with its display data
	public static _sensordatame23 _addsensor(int type, String name, boolean threeValues)
			throws Exception {
		// Always returns null; callers only rely on the entry added to the map.
		_sensordatame23 sensorData = new _sensordatame23();
		sensorData.Initialize();
		sensorData.Name = name;
		sensorData.ThreeValues = threeValues;
		Phone.PhoneSensors sensors = new Phone.PhoneSensors();
		sensors.Initialize(type);
		// Each call adds a new sensor object as key, so repeated calls register separate entries.
		mostCurrent._mapstore.Put(sensors, sensorData);
		return null;
	}

	public static String _adviewpaein_onadfailedtoload(int errorCode) throws Exception {
		// Switches to the fallback unit only on exactly the second failure; later failures do not
		// reload it again.
		if (++adrtry == 2) {
			_adviewpaein_setposition(starter._adunits.GetString("baner_2"));
		}
		return "";
	}

	public static String _adviewpaein_onadloaded() throws Exception {
		try {
			if (mostCurrent._adview.IsInitialized()) {
				mostCurrent._adview.getAdAsB4aView(mostCurrent.activityBA).BringToFront();
			}
			if (starter._isiranregion && mostCurrent._adiveryd.IsInitialized()) {
				mostCurrent._adiveryd.SendToBack();
				mostCurrent._adiveryd.setVisible(false);
				mostCurrent._imgl.setVisible(false);
			}
		} catch (Exception e) {
			processBA.setLastException(e);
		}
		return "";
	}

	// recreates the bottom banner with the given ad unit
	public static String _adviewpaein_setposition(String adUnitId) throws Exception {
		// The old banner view is removed before the wrapper is reinitialized, so two banners never
		// stay on screen.
		if (mostCurrent._adview.IsInitialized()) {
			mostCurrent._adview.getAdAsB4aView(mostCurrent.activityBA).RemoveView();
		}
		AdViewWrapper wrapper = mostCurrent._adview;
		BA ba = mostCurrent.activityBA;
		wrapper.Initialize(ba, "AdviewPaein", adUnitId,
				wrapper.SIZE_ADAPTIVE(ba, Common.PerXToCurrent(100.0F, ba)));
		if (tasks._canloadads(mostCurrent.activityBA)) {
			View adView = mostCurrent._adview.getObject();
			// Places the banner flush with the bottom: on a 1920 px tall screen with a 150 px ad,
			// top is 1770.
			int top = Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
					- mostCurrent._adview.getAdHeight(mostCurrent.activityBA);
			int adWidth = mostCurrent._adview.getAdWidth(mostCurrent.activityBA);
			mostCurrent._activity.AddView(adView, 0, top, adWidth,
					mostCurrent._adview.getAdHeight(mostCurrent.activityBA));
			// The view is added even if the SDK is not ready yet; only the load request waits for
			// it.
			if (starter._mobileads.getIsAdmobReadyToLoadAds()) {
				mostCurrent._adview.LoadAd();
			}
		}
		return "";
	}
}
