/*
 * Drives each ad wrapper through its load, show and dismiss cycle against a controllable SDK, and
 * checks the B4A events each step raises. setUp resets the SDK and a static log, then registers
 * Subs as the event handlers of a fresh BA. The wrappers raise events that land in log. events()
 * runs the main looper before reading the log, so each assertion sees only the callbacks delivered
 * since the previous one. Loads stay pending until the test fills or fails them by unit ID.
 */
package com.taldevio.googleadssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class GoogleAdsTest {
    /**
     * Static because the Subs handlers are static methods; setUp and events() clear it, so entries
     * never carry over from one check to the next.
     */
    static final ArrayList<String> log = new ArrayList<String>();
    private BA ba;

    /**
     * Each handler name is the lower-cased event prefix passed to Initialize ("Ad", "Banner", or
     * mobileads for the SDK wrapper) plus the event name, and each appends one token to log.
     */
    static class Subs {
        static void _ad_onadloaded() { log.add("loaded"); }
        static void _ad_onadfailedtoload(int code) { log.add("failed " + code); }
        static void _ad_onadshowedfullscreencontent() { log.add("showed"); }
        static void _ad_onaddismissedfullscreencontent() { log.add("dismissed"); }
        static void _ad_onuserearnedreward(RewardedAdWrapper.RewardItemWrapper item) { log.add("reward " + item.IsInitialized()); }
        static void _mobileads_oninitializationcomplete() { log.add("init"); }
        static void _banner_onadimpression() { log.add("impression"); }
    }

    @Before
    public void setUp() {
        // The SDK state is static, so it is reset here to keep the pending loads of one test out
        // of the next.
        MobileAds.reset();
        log.clear();
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.dorbenia.go", "x");
        ba.loadHtSubs(Subs.class);
    }

    /**
     * Callbacks are posted to the main looper, so idling it first is what makes them reach log; an
     * empty result means none fired.
     */
    private String events() {
        shadowOf(Looper.getMainLooper()).idle();
        String s = String.join(",", log);
        log.clear();
        return s;
    }

    @Test
    public void bannerTakesAnAdaptiveSizeAndReportsItsLoads() {
        AdViewWrapper banner = new AdViewWrapper();
        // Under xhdpi 1 dp is 2 px, so the 800 passed here is the 400 dp screen width, and a 63 dp
        // height comes out as 126.
        banner.Initialize(ba, "Ad", "banner-unit", banner.SIZE_ADAPTIVE(ba, 800));
        assertEquals(800, banner.getAdWidth(ba));
        assertEquals(126, banner.getAdHeight(ba)); // 400 dp wide: 63 dp, the 320x50 shape
        banner.LoadAd();
        // LoadAd only queues the request; nothing is reported until the test fills or fails it.
        assertEquals("[banner-unit]", MobileAds.pendingLoads().toString());
        assertEquals("", events());
        MobileAds.fillLoads("banner-unit");
        assertEquals("loaded", events());
        assertTrue(banner.IsAdLoaded());
        // A second LoadAd clears the loaded flag straight away, before its own result arrives.
        banner.LoadAd();
        assertFalse(banner.IsAdLoaded());
        // null is used here, as with fillLoads(null) below, to settle whatever load is pending;
        // the error code 3 reaches the sub unchanged.
        MobileAds.failLoads(null, 3);
        assertEquals("failed 3", events());
    }

    @Test
    @Config(qualifiers = "tr")
    public void bannerImpressionReachesItsSubInTurkish() throws Exception {
        AdViewWrapper banner = new AdViewWrapper();
        banner.Initialize(ba, "Banner", "banner-unit", banner.SIZE_ADAPTIVE(ba, 800));
        // The listener the wrapper set on the AdView is read by reflection, so the impression
        // callback can be fired without a real ad.
        Field listener = AdView.class.getDeclaredField("adListener");
        listener.setAccessible(true);
        ((AdListener) listener.get(banner.getObject())).onAdImpression();
        assertEquals("impression", events());
    }

    @Test
    public void interstitialLoadsShowsOnceAndCloses() {
        InterstitialAdWrapper ad = new InterstitialAdWrapper();
        ad.Initialize(ba, "Ad");
        ad.LoadAd("full-unit");
        assertFalse(ad.IsLoaded());
        MobileAds.fillLoads(null);
        assertEquals("loaded", events());
        assertTrue(ad.IsLoaded());
        // Show consumes the ad: IsLoaded turns false as soon as the ad is shown, so a new LoadAd
        // is needed before the next Show.
        ad.Show();
        assertEquals("showed", events());
        assertFalse(ad.IsLoaded());
        // dismissAd reports true here because an ad was on screen to close.
        assertTrue(MobileAds.dismissAd());
        assertEquals("dismissed", events());
    }

    @Test
    public void rewardedAdGrantsItsRewardWhenWatched() {
        RewardedAdWrapper ad = new RewardedAdWrapper();
        ad.Initialize(ba, "Ad");
        ad.LoadAd("reward-1");
        // The first unit fails with code 2, and the same wrapper then loads a second unit, which
        // shows that a failure does not block later loads.
        MobileAds.failLoads("reward-1", 2);
        assertEquals("failed 2", events());
        ad.LoadAd("reward-2");
        MobileAds.fillLoads("reward-2");
        assertEquals("loaded", events());
        ad.Show();
        assertTrue(MobileAds.earnReward());
        MobileAds.dismissAd();
        // The reward is raised between showed and dismissed, and it carries an initialized
        // RewardItem.
        assertEquals("showed,reward true,dismissed", events());
        assertFalse(ad.IsLoaded());
    }

    @Test
    public void appOpenAdIsAvailableOnceLoaded() {
        AppOpenAdWrapper ad = new AppOpenAdWrapper();
        ad.Initialize(ba, "Ad");
        ad.LoadAd(1, "open-unit");
        assertFalse(ad.IsAdAvailable());
        MobileAds.fillLoads("open-unit");
        assertEquals("loaded", events());
        assertTrue(ad.IsAdAvailable());
        ad.Show();
        MobileAds.dismissAd();
        assertEquals("showed,dismissed", events());
        // Availability follows the load result, and it ends once the ad has been shown and
        // dismissed.
        assertFalse(ad.IsAdAvailable());
    }

    @Test
    public void sdkIsReadyOnceInitializationCompletes() {
        // mediation adapters are turned off before the SDK starts them
        MobileAdsWrapper mobileAds = new MobileAdsWrapper().disableMediationAdapterInitialization(ba).Initialize(ba);
        // Readiness stays false until the looper runs the initialization callback, which events()
        // does; the init event and the flag change together.
        assertFalse(mobileAds.getIsAdmobReadyToLoadAds());
        assertEquals("init", events());
        assertTrue(mobileAds.getIsAdmobReadyToLoadAds());
    }
}
