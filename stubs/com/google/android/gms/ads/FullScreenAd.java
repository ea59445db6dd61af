// Part of the Google Mobile Ads stand-in, not a class of the real SDK: what its interstitial, rewarded and app-open ads
// share. Showing an ad reports it shown and counted; it stays on screen until MobileAds.dismissAd (a test's call).
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Nothing is displayed, unlike the SDK; callbacks only.
        MobileAds.showing = this;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }

    void dismissed() {
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }

    /** Grants the ad's reward; only a rewarded ad has one. */
    protected boolean earnReward() {
        return false;
    }
}
