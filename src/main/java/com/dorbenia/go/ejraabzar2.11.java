package com.dorbenia.go;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import com.adivery.b4a.AdiveryBannerAd;
import com.taldevio.googleadssdk.InterstitialAdWrapper;
import com.taldevio.googleadssdk.RewardedAdWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;

public class ejraabzar2 extends MaterialDialogsActivity implements B4AActivity{
	public static ejraabzar2 mostCurrent;
	BA activityBA;
    ActivityWrapper _activity;
    public LabelWrapper _labelsajde1 = null;
    public LabelWrapper _labelsajde2 = null;
    public LabelWrapper _labelrakat1 = null;
    public LabelWrapper _labelsajde6 = null;
    public LabelWrapper _labelsajde5 = null;
    public LabelWrapper _labelrakat3 = null;
    public LabelWrapper _labelsajde4 = null;
    public LabelWrapper _labelsajde3 = null;
    public LabelWrapper _labelrakat2 = null;
    public LabelWrapper _labelrakat4 = null;
    public LabelWrapper _labelsajde8 = null;
    public LabelWrapper _labelsajde7 = null;
    public LabelWrapper _labelgreen1 = null;
    public LabelWrapper _labelgreen2 = null;
    public LabelWrapper _labelgreen3 = null;
    public LabelWrapper _labelgreen4 = null;
    public LabelWrapper _labelgreen5 = null;
    public LabelWrapper _labelgreen6 = null;
    public LabelWrapper _labelgreen7 = null;
    public LabelWrapper _labelgreen8 = null;
    public PanelWrapper _panelmain = null;
    public LabelWrapper _greenrakat1 = null;
    public LabelWrapper _greenrakat2 = null;
    public LabelWrapper _greenrakat3 = null;
    public LabelWrapper _greenrakat4 = null;
    public static int animationStarted;
    public static int minuteOffset;
    public static int evenStepCount;
    public InterstitialAdWrapper _tamamsafhe_adicon = null;
    public RewardedAdWrapper rewardedAd = null;
    public AdiveryBannerAd adiveryBanner = null;
    public ImageViewWrapper adImageView = null;
    public InterstitialAdWrapper interstitialAd = null;
    public starter starterModule = null;
    public tasks tasksModule = null;
    public static int bootCount;

/**
 * Advances one step of an eight-step on-screen sequence each time it runs. Which step is chosen by
 * minuteOffset, and the runner is a B4A resumable state machine: each Sleep returns from resume
 * and the framework calls resume again later at the stored state.
 */
public static class ResumableSub_RakatShomar_ImageBackgroundCheng extends BA.ResumableSub {
    public ResumableSub_RakatShomar_ImageBackgroundCheng(ejraabzar2 parent) {
        this.parent = parent;
    }
    ejraabzar2 parent;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {

        // Each pass reads state, sets the next state and either breaks to loop again or returns to
        // wait. A state of -1 ends the sub for good.
        while (true) {
            switch (state) {
                case -1: {
                    return;
                }
                case 0: {
                    state = 1;
                    break;
                }
                case 1: {
                    state = 24;
                    // The very first run only sets animationStarted to 1 and marks no step. Later
                    // runs always take the step branch.
                    if (ejraabzar2.animationStarted == 0) {
                        state = 3;
                    } else {
                        state = 5;
                    }
                    break;
                }
                case 3: {
                    state = 24;
                    ejraabzar2.animationStarted = (int) (animationStarted + 1);
                    break;
                }
                case 5: {
                    state = 6;
                    break;
                }
                case 6: {
                    state = 23;
                    // minuteOffset selects steps 1 to 8. Any other value, including 0 or anything
                    // above 8, falls through to state 23 with nothing shown.
                    if (ejraabzar2.minuteOffset == 1) {
                        state = 8;
                    } else if (ejraabzar2.minuteOffset == 2) {
                        state = 10;
                    } else if (ejraabzar2.minuteOffset == 3) {
                        state = 12;
                    } else if (ejraabzar2.minuteOffset == 4) {
                        state = 14;
                    } else if (ejraabzar2.minuteOffset == 5) {
                        state = 16;
                    } else if (ejraabzar2.minuteOffset == 6) {
                        state = 18;
                    } else if (ejraabzar2.minuteOffset == 7) {
                        state = 20;
                    } else if (ejraabzar2.minuteOffset == 8) {
                        state = 22;
                    }
                    break;
                }
                case 8: {
                    state = 23;
                    // Each step increments minuteOffset itself, so the next run moves to the
                    // following step. After step 8 it becomes 9 and further runs show nothing.
                    ejraabzar2.minuteOffset = (int) (minuteOffset + 1);
                    ejraabzar2.mostCurrent._labelgreen1.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde1.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    break;
                }
                case 10: {
                    state = 23;
                    ejraabzar2.minuteOffset = (int) (minuteOffset + 1);
                    // evenStepCount is incremented only on even steps, so it counts completed
                    // pairs. After step 6, for example, it has gone up by 3.
                    ejraabzar2.evenStepCount = (int) (evenStepCount + 1);
                    ejraabzar2.mostCurrent._labelgreen2.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde2.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    // The pause keeps the step mark visible for 500 ms before the pair mark
                    // appears. Returning here hands control back to the framework, which resumes
                    // at state 32.
                    Common.Sleep(ejraabzar2.mostCurrent.activityBA, this, 500);
                    this.state = 32;
                    return;
                }
                case 32: {
                    state = 23;

                    // Resumed after the sleep, so mostCurrent is read again here rather than
                    // captured earlier. Pairs 1 and 3 use pray1White and pairs 2 and 4 use
                    // pray2White.
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelrakat1.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray1White.png").getObject());

                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    ejraabzar2.mostCurrent._greenrakat1.setVisible(true);
                    break;
                }
                case 12: {
                    state = 23;
                    ejraabzar2.minuteOffset = (int) (minuteOffset + 1);
                    ejraabzar2.mostCurrent._labelgreen3.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde3.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    break;
                }
                case 14: {
                    state = 23;
                    ejraabzar2.minuteOffset = (int) (minuteOffset + 1);
                    ejraabzar2.evenStepCount = (int) (evenStepCount + 1);
                    ejraabzar2.mostCurrent._labelgreen4.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde4.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    // Same 500 ms delay as step 2, resuming at state 33 to mark the second pair.
                    Common.Sleep(ejraabzar2.mostCurrent.activityBA, this, 500);
                    this.state = 33;
                    return;
                }
                case 33: {
                    state = 23;
                    ejraabzar2.mostCurrent._greenrakat2.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelrakat2.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray2White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    break;
                }
                case 16: {
                    state = 23;
                    ejraabzar2.minuteOffset = (int) (minuteOffset + 1);
                    ejraabzar2.mostCurrent._labelgreen5.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde5.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    break;
                }
                case 18: {
                    state = 23;
                    ejraabzar2.minuteOffset = (int) (minuteOffset + 1);
                    ejraabzar2.evenStepCount = (int) (evenStepCount + 1);
                    ejraabzar2.mostCurrent._labelgreen6.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde6.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    // Resumes at state 34 to mark the third pair.
                    Common.Sleep(ejraabzar2.mostCurrent.activityBA, this, 500);
                    this.state = 34;
                    return;
                }
                case 34: {
                    state = 23;
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelrakat3.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray1White.png").getObject());

                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    ejraabzar2.mostCurrent._greenrakat3.setVisible(true);
                    break;
                }
                case 20: {
                    state = 23;
                    ejraabzar2.minuteOffset = (int) (minuteOffset + 1);
                    ejraabzar2.mostCurrent._labelgreen7.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde7.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    break;
                }
                case 22: {
                    state = 23;
                    ejraabzar2.minuteOffset = (int) (minuteOffset + 1);
                    ejraabzar2.evenStepCount = (int) (evenStepCount + 1);
                    ejraabzar2.mostCurrent._labelgreen8.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelsajde8.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray3White.png").getObject());
                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    // Resumes at state 35, which marks the fourth pair and also colours the main
                    // panel.
                    Common.Sleep(ejraabzar2.mostCurrent.activityBA, this, 500);
                    this.state = 35;
                    return;
                }
                case 35: {
                    state = 23;
                    ejraabzar2.mostCurrent._greenrakat4.setVisible(true);
                    BitmapDrawable drawable = ejraabzar2.mostCurrent._labelrakat4.SetBackgroundImageNew(Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "pray2White.png").getObject());

                    drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                    // This colours the panel after step 8 no matter what bootCount holds. The
                    // check at state 24 only adds the earlier colouring points for bootCount 2 and
                    // 3, and repeats this one for 4.
                    ejraabzar2.mostCurrent._panelmain.setColor((int) 0xff209a11);
                    break;
                }
                case 23:
                    state = 24;
                    break;
                case 24: {
                    // Highlight the panel once the last step of the current prayer is reached
                    state = 31;
                    // minuteOffset has already been incremented by the step, so minuteOffset - 1
                    // is the step just shown. bootCount 2 colours after step 4, bootCount 3 after
                    // step 6 and bootCount 4 after step 8. On the first run no step is shown, but
                    // this check still sees the current minuteOffset.
                    if (((int) (minuteOffset - 1)) == 4 && ejraabzar2.bootCount == 2) {
                        state = 26;
                    } else if (((int) (minuteOffset - 1)) == 6 && ejraabzar2.bootCount == 3) {
                        state = 28;
                    } else if (((int) (minuteOffset - 1)) == 8 && ejraabzar2.bootCount == 4) {
                        state = 30;
                    }
                    break;
                }
                case 26: {
                    state = 31;
                    ejraabzar2.mostCurrent._panelmain.setColor((int) 0xff209a11);
                    break;
                }
                case 28: {
                    state = 31;
                    ejraabzar2.mostCurrent._panelmain.setColor((int) 0xff209a11);
                    break;
                }
                case 30: {
                    state = 31;
                    ejraabzar2.mostCurrent._panelmain.setColor((int) 0xff209a11);
                    break;
                }
                case 31:
                    state = -1;
                    break;
            }
        }
    }
}
    public static class ResumableSub_LOADADS extends BA.ResumableSub {
        public ResumableSub_LOADADS(ejraabzar2 parent) {
            this.parent = parent;
        }
        ejraabzar2 parent;
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1: {
                        return;
                    }
                    case 0: {
                        state = 1;
                        // This short delay runs before anything else. When it resumes, state 14
                        // initialises every ad object, then control moves to state 1. The objects
                        // must be initialised before any LoadAd call below.
                        anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
                        this.state = 14;
                        return;
                    }
                    case 1: {
                        state = 13;
                        // When tasks._canloadads is false, no ad is requested and no banner is
                        // added. The ad objects stay initialised and hidden.
                        if (tasks._canloadads(mostCurrent.activityBA)) {
                            state = 3;
                        } else {
                            state = 12;
                        }
                        break;
                    }
                    case 3: {
                        state = 4;
                        break;
                    }
                    case 4: {
                        state = 7;
                        // The three Admob-backed loads run only when the ads SDK reports it is
                        // ready. Otherwise they are skipped without retrying, and the banner check
                        // below still runs.
                        if (starter._mobileads.getIsAdmobReadyToLoadAds()) {
                            state = 6;
                        }
                        break;
                    }
                    case 6: {
                        state = 7;
                        // Ad unit ids come from stored preferences by key. Whatever string is
                        // stored under each key is passed through unchanged.
                        mostCurrent._tamamsafhe_adicon.LoadAd(starter._appprefs.GetString("tamamsafhe_adIcon_1"));
                        mostCurrent.rewardedAd.LoadAd(starter._appprefs.GetString("reward_1"));
                        mostCurrent.interstitialAd.LoadAd(starter._appprefs.GetString("tamamsafhe_1"));
                        break;
                    }
                    case 7: {
                        state = 10;
                        // The banner is created only when starter._regionallowed is set. This
                        // check is independent of whether Admob was ready.
                        if (starter._regionallowed) {
                            state = 9;
                        }
                        break;
                    }
                    case 9: {
                        state = 10;
                        anywheresoftware.b4a.keywords.Common.LogImpl("413041684","EJRA ABZAR baner adivery load ads",0);
                        mostCurrent.adiveryBanner.Initialize2(mostCurrent.activityBA,"AdvryBner",starter._appprefs.GetString("adivery_baner"),AdiveryBannerAd.SMART_BANNER);
                        // Banner sits at the bottom of the screen, hidden until shown elsewhere
                        mostCurrent._activity.AddView(mostCurrent.adiveryBanner.getObject(),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-tasks._bannerheight(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),tasks._bannerheight(mostCurrent.activityBA));
                        mostCurrent.adiveryBanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
                        break;
                    }
                    case 10: {
                        state = 13;
                        break;
                    }
                    case 12: {
                        state = 13;
                        break;
                    }
                    case 13: {
                        state = -1;
                        break;
                    }
                    case 14: {
                        state = 1;
                        // Sets up the bottom banner position using the id stored under baner_1
                        // before the other ad objects are created.
                        _adviewpaein_setposition(starter._appprefs.GetString("baner_1"));
                        // The image view is initialised with an empty event name and starts
                        // hidden.
                        mostCurrent.adImageView.Initialize(mostCurrent.activityBA,"");
                        mostCurrent.adImageView.setVisible(anywheresoftware.b4a.keywords.Common.False);
                        // The event prefixes given here decide which event subs of this activity
                        // receive callbacks for each ad.
                        mostCurrent.interstitialAd.Initialize(mostCurrent.activityBA,"interstialAdmob");
                        mostCurrent._tamamsafhe_adicon.Initialize(mostCurrent.activityBA,"TamamSafhe_ADicon");
                        mostCurrent.rewardedAd.Initialize(mostCurrent.activityBA,"rewardVideo");
                        break;
                    }
                }
            }
        }
    }
}
