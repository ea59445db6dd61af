// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served). An ad service is not rebuilt here: no ad
// ever loads by itself. Initialization completes on the main looper with no adapters; every load request waits until a
// test's own call answers it (the test hooks at the end), and a full-screen ad stays on screen until a test closes it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static final ArrayList<Request<?>> pending = new ArrayList<Request<?>>();
    static FullScreenAd showing;

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { listener.onInitializationComplete(new InitializationStatus() {}); }
        });
    }

    /** No ad plays sound here. */
    public static void setAppMuted(boolean muted) {}

    /**
     * Ignored here, unlike the SDK, which applies this volume to ad audio.
     */
    public static void setAppVolume(float volume) {}

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static String getVersionString() {
        return "0.0.0-stand-in";
    }

    /** There are no mediation adapters. */
    public static void disableMediationAdapterInitialization(Context context) {}

    /** There is no ad inspector to open. */
    public static void openDebugMenu(Context context, String adUnitId) {}

    /** Used by the stand-in's ad classes: a load request for adUnitId that waits for a test's answer. */
    public static <T> void request(String adUnitId, T ad, AdLoadCallback<T> callback) {
        // Unlike the SDK, nothing ever answers this by itself; it stays pending until fillLoads,
        // failLoads or reset.
        pending.add(new Request<T>(adUnitId, ad, callback));
    }

    private static final class Request<T> {
        final String adUnitId;
        final T ad;
        final AdLoadCallback<T> callback;

        Request(String adUnitId, T ad, AdLoadCallback<T> callback) {
            this.adUnitId = adUnitId;
            this.ad = ad;
            this.callback = callback;
        }
    }

    // ---- test hooks ----

    /** The ad unit ids of the load requests not answered yet, oldest first. */
    public static List<String> pendingLoads() {
        ArrayList<String> ids = new ArrayList<String>();
        for (Request<?> r : pending) ids.add(r.adUnitId);
        return ids;
    }

    /** The pending requests for adUnitId (every one when null) report a loaded ad; gives how many answered. */
    public static int fillLoads(String adUnitId) {
        return answer(adUnitId, -1);
    }

    /** The pending requests for adUnitId (every one when null) report onAdFailedToLoad with this code. */
    public static int failLoads(String adUnitId, int code) {
        return answer(adUnitId, code);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int answer(String adUnitId, int code) {
        int n = 0;
        for (Request r : new ArrayList<Request<?>>(pending)) {
            if (adUnitId != null && !adUnitId.equals(r.adUnitId)) continue;
            pending.remove(r);
            n++;
            if (code < 0) r.callback.onAdLoaded(r.ad);
            else r.callback.onAdFailedToLoad(new LoadAdError(code));
        }
        return n;
    }

    /** The user closes the full-screen ad on screen; false when none is showing. */
    public static boolean dismissAd() {
        FullScreenAd ad = showing;
        if (ad == null) return false;
        showing = null;
        ad.dismissed();
        return true;
    }

    /** The rewarded ad on screen was watched to the end and grants its reward; false when none is showing. */
    public static boolean earnReward() {
        return showing != null && showing.earnReward();
    }

    /** Forgets the pending requests and the ad on screen (statics outlive a Robolectric test). */
    public static void reset() {
        pending.clear();
        showing = null;
    }
}
