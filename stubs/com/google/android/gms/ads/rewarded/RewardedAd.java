// Stand-in for Google Mobile Ads' RewardedAd (play-services-ads is not served): a load waits for a test's answer, and
// the reward is granted when a test calls MobileAds.earnReward while the ad is on screen.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    private final RewardItem rewardItem = new RewardItem() {};
    private OnUserEarnedRewardListener rewardListener;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        MobileAds.request(adUnitId, new RewardedAd(), callback);
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }

    /**
     * Unlike the SDK, the reward comes only from MobileAds.earnReward.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        rewardListener = listener;
        show(activity);
    }

    @Override
    protected boolean earnReward() {
        if (rewardListener == null) return false;
        rewardListener.onUserEarnedReward(rewardItem);
        return true;
    }
}
