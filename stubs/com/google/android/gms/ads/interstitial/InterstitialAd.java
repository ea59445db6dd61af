// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads is not served): a load waits for a test's answer.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Request ignored, unlike the SDK.
        MobileAds.request(adUnitId, new InterstitialAd(), callback);
    }
}
