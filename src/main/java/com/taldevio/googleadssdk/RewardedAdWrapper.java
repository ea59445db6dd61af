/*
 * Wraps a rewarded ad for B4A, with the same load, keep and clear-on-show flow as the interstitial
 * wrapper. It also passes RewardItem wrappers to _onadloaded and to _onuserearnedreward.
 * Initialize must come first, because LoadAd and Show use its BA and events.
 */
package com.taldevio.googleadssdk;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Events: _OnAdLoaded(RewardItem), _OnAdFailedToLoad(code), _OnUserEarnedReward(RewardItem), and the
 * full-screen events of FullScreenEvents.
 */
@BA.ShortName("RewardedAd")
public class RewardedAdWrapper {
    private BA mBA;
    private FullScreenEvents events;
    private RewardedAd ad;

    public void Initialize(BA ba, String vEventName) {
        mBA = ba;
        events = new FullScreenEvents(ba, vEventName);
    }

    public void LoadAd(String adUnitId) {
        RewardedAd.load(mBA.context, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd loaded) {
                ad = loaded;
                loaded.setFullScreenContentCallback(events);
                // The ad's reward item is wrapped and passed along, so the handler can read the
                // reward before showing the ad.
                events.raise("_onadloaded", new RewardItemWrapper(loaded.getRewardItem()));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                events.raise("_onadfailedtoload", loadAdError.getCode());
            }
        });
    }

    public boolean IsLoaded() {
        return ad != null;
    }

    /**
     * An ad shows once, so IsLoaded is false after Show until the next load.
     */
    public void Show() {
        RewardedAd shown = ad;
        ad = null;
        // The reward listener is given to show itself, so _onuserearnedreward is raised only for
        // the ad shown by this call.
        shown.show(mBA.activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                events.raise("_onuserearnedreward", new RewardItemWrapper(rewardItem));
            }
        });
    }

    /**
     * Exposed to B4A as RewardItem, holding the library object through AbsObjectWrapper; it is
     * built only inside this wrapper, through the package-private constructor.
     */
    @BA.ShortName("RewardItem")
    public static class RewardItemWrapper extends AbsObjectWrapper<RewardItem> {
        RewardItemWrapper(RewardItem rewardItem) {
            setObject(rewardItem);
        }
    }
}
