package com.dorbenia.go;

import aghajari.retrofit.Retrofit;
import android.view.View;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.taldevio.googleadssdk.AdViewWrapper;
import com.taldevio.googleadssdk.InterstitialAdWrapper;
import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ObjectAnimator;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;

public class doatxt extends MaterialDialogsActivity implements B4AActivity {
    public static Timer _delaytimer;
    public static int _adfailcount;
    public static boolean _adready;
    public static String _admessage = "";
    public static boolean _adloading;
    public static doatxt mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public Object _downloadtask = null;
    public Retrofit _retrofit = null;
    public MediaPlayerWrapper _player = null;
    public MaterialDialogWrapper _downloaddialog = null;
    public LabelWrapper _play = null;
    public ImageViewWrapper _player_bg = null;
    public AdViewWrapper _adview = null;
    public AdiveryBannerAd _adiverybanner = null;
    public ImageViewWrapper _adimage = null;
    public InterstitialAdWrapper _interstitialad = null;
    public Adivery _adivery = null;
    public starter _starter = null;
    public tasks _tasks = null;

    public static String _activity_pause(boolean userClosed) throws Exception {
        // The timer stops first, so no delayed tick runs while the activity is in the background.
        _delaytimer.setEnabled(false);
        try {
            // A failure while pausing the player is logged and swallowed, so the ad logic below
            // still runs.
            if (mostCurrent._player.IsPlaying()) {
                mostCurrent._player.Pause();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("423920648", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        // An interstitial is shown when leaving the screen, but only if resume set the loading
        // flag. The AdMob ad is preferred, and Adivery is tried only in allowed regions and only
        // if its ad for this placement is already loaded.
        if (_adloading) {
            if (mostCurrent._interstitialad.IsLoaded()) {
                mostCurrent._interstitialad.Show();
            } else if (starter._regionallowed) {
                if (Adivery.IsLoaded(mostCurrent.activityBA, _admessage)) {
                    Adivery.Show(mostCurrent.activityBA, _admessage);
                }
            }
        }
        return "";
    }

    public static String _activity_resume() throws Exception {
        Common.LogImpl("423855105", "DoaText", -16711681);
        // Each resume clears the ready flag and re-arms the loading flag, which the next pause
        // checks.
        _adready = false;
        _adloading = true;
        return "";
    }

    public static String _adviewpaein_onadfailedtoload(int errorCode) throws Exception {
        // on the second failure, retry with the backup ad unit
        if (++_adfailcount == 2) {
            _adviewpaein_setposition(starter._config.GetString("baner_2"));
        }
        return "";
    }

    public static String _adviewpaein_onadloaded() throws Exception {
        Common.LogImpl("426411010", "AdviewPaein_onAdLoaded", 0);
        try {
            if (mostCurrent._adview.IsInitialized()) {
                mostCurrent._adview.getAdAsB4aView(mostCurrent.activityBA).BringToFront();
            }
            // When the AdMob banner loads, the Adivery banner and its AD badge are hidden so the
            // two banners do not overlap.
            if (starter._regionallowed && mostCurrent._adiverybanner.IsInitialized()) {
                mostCurrent._adiverybanner.SendToBack();
                mostCurrent._adiverybanner.setVisible(false);
                mostCurrent._adimage.setVisible(false);
            }
            // Docks the player background just above the AdMob banner. For example, a 1920 px
            // screen with a 150 px ad and a 200 px background gives a top of 1570.
            mostCurrent._player_bg.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                    - mostCurrent._adview.getAdHeight(mostCurrent.activityBA)
                    - mostCurrent._player_bg.getHeight());
            // This recomputes the same top as the line above. Continuing the example, a 100 px
            // play button goes at 1570 + (200 - 100) / 2 = 1620.
            double top = Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                    - mostCurrent._adview.getAdHeight(mostCurrent.activityBA)
                    - mostCurrent._player_bg.getHeight();
            // center the play button inside the player background
            _setplayerposition((int) (top + (mostCurrent._player_bg.getHeight() - mostCurrent._play.getHeight()) / 2.0));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    public static String _adviewpaein_setposition(String adUnitId) throws Exception {
        // The old banner view is detached before it is reinitialised with the new unit, so only
        // one banner is ever attached by this method.
        if (mostCurrent._adview.IsInitialized()) {
            mostCurrent._adview.getAdAsB4aView(mostCurrent.activityBA).RemoveView();
        }
        AdViewWrapper adView = mostCurrent._adview;
        BA activityBA = mostCurrent.activityBA;
        adView.Initialize(activityBA, "AdviewPaein", adUnitId,
                adView.SIZE_ADAPTIVE(activityBA, Common.PerXToCurrent(100.0F, activityBA)));
        // The view is attached only when ads are allowed, and a load is requested only once the
        // SDK reports it is ready. Otherwise the view stays initialised but is neither shown nor
        // loaded.
        if (tasks._canloadads(mostCurrent.activityBA)) {
            View adObject = mostCurrent._adview.getObject();
            int top = Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                    - mostCurrent._adview.getAdHeight(mostCurrent.activityBA);
            int adWidth = mostCurrent._adview.getAdWidth(mostCurrent.activityBA);
            mostCurrent._activity.AddView(adObject, 0, top, adWidth,
                    mostCurrent._adview.getAdHeight(mostCurrent.activityBA));
            if (starter._mobileads.getIsAdmobReadyToLoadAds()) {
                mostCurrent._adview.LoadAd();
            }
        }
        return "";
    }

    public static String _advrybner_ad_loaded() throws Exception {
        try {
            // If the AdMob banner is already showing, the Adivery banner is ignored and the layout
            // is left as is.
            if (mostCurrent._adview.IsAdLoaded()) {
                return "";
            }
            if (!mostCurrent._adimage.IsInitialized()) {
                mostCurrent._adimage.Initialize(mostCurrent.activityBA, "");
            }
            // The badge is removed before it is added again, so repeated loaded events do not
            // stack copies of it.
            mostCurrent._adimage.RemoveView();
            View imageObject = mostCurrent._adimage.getObject();
            int left = Common.DipToCurrent(3);
            int screenHeight = Common.PerYToCurrent(100.0F, mostCurrent.activityBA);
            // The 20 dip badge sits 3 dip from the left edge, at the top of the Adivery banner
            // area.
            mostCurrent._activity.AddView(imageObject, left, screenHeight - tasks._bannerheight(mostCurrent.activityBA),
                    Common.DipToCurrent(20), Common.DipToCurrent(20));
            mostCurrent._adimage.setBitmap(Common.LoadBitmap(File.getDirAssets(), "AD.png").getObject());
            mostCurrent._adimage.setGravity(119);
            mostCurrent._adimage.BringToFront();
            if (mostCurrent._adiverybanner.IsInitialized()) {
                mostCurrent._adiverybanner.setVisible(true);
            }
            mostCurrent._adimage.setVisible(true);
            // The same docking as in the AdMob handler, but it uses the Adivery banner height, so
            // the player sits above whichever banner is showing.
            mostCurrent._player_bg.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                    - tasks._bannerheight(mostCurrent.activityBA)
                    - mostCurrent._player_bg.getHeight());
            double top = Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                    - tasks._bannerheight(mostCurrent.activityBA)
                    - mostCurrent._player_bg.getHeight();
            // center the play button inside the player background
            _setplayerposition((int) (top + (mostCurrent._player_bg.getHeight() - mostCurrent._play.getHeight()) / 2.0));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("427066383", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    public static String _amir_onerror(String error, int code) throws Exception {
        // The dialog is dismissed before the toast, so the error stays visible once the download
        // has failed.
        mostCurrent._downloaddialog.Dismiss();
        Common.ToastMessageShow(BA.ObjectToCharSequence(_menu_change("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637",
                -1, mostCurrent._typeface).getObject()), false);
        return "";
    }

    public static String _amir_onprogress(String tag, int progress, long downloaded, long total) throws Exception {
        try {
            // Progress errors are only logged, so a bad update does not interrupt the download
            // callbacks.
            mostCurrent._downloaddialog.setCurrentProgress(progress);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("425034757", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _amir_onsucess(String tag, String dir, String fileName, long size) throws Exception {
        mostCurrent._downloaddialog.Dismiss();
        String dirInternal = File.getDirInternal();
        // The downloaded file is copied into internal storage as the audio name plus ".mp3" before
        // playback starts, so playing reads the local copy.
        File.Copy(dir, fileName, dirInternal, new_main._audioname + ".mp3");
        _play_click();
        return "";
    }

    public static String _animatepulse(ConcreteViewWrapper view) throws Exception {
        // Scales the view from 1.2 back to 1.0 over 300 ms.
        AnimatorSet pulseIn = new AnimatorSet();
        ObjectAnimator scaleXIn = new ObjectAnimator();
        ObjectAnimator scaleYIn = new ObjectAnimator();
        scaleXIn.InitializeFloat(mostCurrent.activityBA, view.getObject(), "scaleX", 1.2F, 1.0F, "AObj");
        scaleYIn.InitializeFloat(mostCurrent.activityBA, view.getObject(), "scaleY", 1.2F, 1.0F, "AObj");
        scaleXIn.setDuration(300L);
        scaleYIn.setDuration(300L);
        scaleXIn.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        scaleYIn.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        pulseIn.Play(scaleXIn).with(scaleYIn);
        pulseIn.Start();
        // Scales from 1.0 to 1.3 over 100 ms. Both sets start immediately and are not chained to
        // each other.
        AnimatorSet pulseOut = new AnimatorSet();
        ObjectAnimator scaleXOut = new ObjectAnimator();
        ObjectAnimator scaleYOut = new ObjectAnimator();
        scaleXOut.InitializeFloat(mostCurrent.activityBA, view.getObject(), "scaleX", 1.0F, 1.3F, "AObj");
        scaleYOut.InitializeFloat(mostCurrent.activityBA, view.getObject(), "scaleY", 1.0F, 1.3F, "AObj");
        scaleXOut.setDuration(100L);
        scaleYOut.setDuration(100L);
        scaleXOut.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        scaleYOut.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        pulseOut.Play(scaleXOut).with(scaleYOut);
        pulseOut.Start();
        return "";
    }

    public static void _btnsnb_click() throws Exception {
        // Runs as a resumable sub, so this call returns before the work finishes.
        new ResumableSub_BtnSnb_Click(null).resume(processBA, null);
    }

    public static String _dialog_buttonpressed(MaterialDialogWrapper dialog, String action) throws Exception {
        // negative button cancels the running download
        if (BA.switchObjectToInt(action, MaterialDialogWrapper.ACTION_POSITIVE, MaterialDialogWrapper.ACTION_NEGATIVE,
                MaterialDialogWrapper.ACTION_NEUTRAL) == 1) {
            Object task = mostCurrent._downloadtask;
            // The task is null until a download has started, so there may be nothing to
            // unsubscribe.
            if (task != null) {
                mostCurrent._retrofit.Unsubscribe(task);
            }
            mostCurrent._downloaddialog.Dismiss();
        }
        return "";
    }

    public static String _dialog_ghavanin_buttonpressed(MaterialDialogWrapper dialog, String action) throws Exception {
        // The positive button reopens the rules dialog. The negative button closes this dialog,
        // then shows the video ads dialog.
        switch (BA.switchObjectToInt(action, MaterialDialogWrapper.ACTION_POSITIVE,
                MaterialDialogWrapper.ACTION_NEGATIVE)) {
            case 0:
                _openghavanindialog();
                break;
            case 1:
                dialog.Dismiss();
                _showvideoadsdialog();
                break;
        }
        return "";
    }
}
