/*
 * Runs the app's starter service under Robolectric as a freshly started process, one scenario per
 * test, against a local HTTP content server built from src/test/resources/server. The server and
 * the saved default time zone are class-wide state, set up in serve and undone in stop. Before
 * each test, freshProcess clears starter.processBA, points retrofit.baseurl at the server and
 * resets the ads SDK. Then start sets the zone, SIM country and network operator, creates and
 * starts the service and drains the main looper. The tests read the starter's static preference
 * wrappers and flags afterwards, polling with awaitFetch when a value arrives from the network.
 */
package com.dorbenia.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.TimeZone;

/** The starter service, started as Android starts it at process start: one test a job. */
@RunWith(RobolectricTestRunner.class)
public class StarterTest {
    /**
     * One server shared by every test; created once before the class and stopped after it.
     */
    static server.ContentServer content;
    /**
     * Captured when the class loads, before any test changes the default zone, so stop can put it
     * back.
     */
    static final TimeZone zone = TimeZone.getDefault();

    @BeforeClass
    public static void serve() throws Exception {
        content = new server.ContentServer(new java.io.File("src/test/resources/server"), 0);
    }

    @AfterClass
    public static void stop() {
        content.stop();
        TimeZone.setDefault(zone);
        // DateTime keeps its own hour offset apart from Java's default zone, so both are restored;
        // milliseconds over 3600000.0 give hours, for example 12600000 ms gives 3.5.
        DateTime.SetTimeZone(zone.getOffset(System.currentTimeMillis()) / 3600000.0);
    }

    @Before
    public void freshProcess() {
        // Clearing processBA makes each test's start behave as the start of a new process rather
        // than reusing the previous test's state.
        starter.processBA = null;
        // Must be set before start so the settings fetch reaches the content server;
        // failedFetchLeavesSettings overwrites it afterwards with a path that does not exist.
        System.setProperty("retrofit.baseurl", content.url());
        com.google.android.gms.ads.MobileAds.reset();
    }

    /** Starts the starter service; the phone is in zone tz with this SIM country and network operator. */
    static void start(String tz, String country, String operator) throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone(tz));
        // For a zone at UTC+3:30 this passes 3.5, keeping DateTime's formatting in step with the
        // Java default set just above.
        DateTime.SetTimeZone(TimeZone.getTimeZone(tz).getOffset(System.currentTimeMillis()) / 3600000.0);
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimCountryIso(country);
        shadowOf(tm).setNetworkOperator(operator);
        // Flags 0 and start id 1; idling the main looper runs the work the service posted, so its
        // effects are visible when start returns.
        Robolectric.buildService(starter.class).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
    }

    /** Waits (up to 5 s) for the settings fetch to answer. */
    static void awaitFetch(String key) throws Exception {
        // At most 100 rounds of 50 ms is the 5 s bound; the loop ends as soon as the key is
        // non-empty and never fails by itself, leaving the caller's assertions to report a
        // timeout. Each round also advances the looper 200 ms so delayed callbacks run.
        for (int i = 0; i < 100 && starter._appprefs.GetString(key).isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void firstRunDefaultsAreWrittenOnce() throws Exception {
        start("Asia/Tehran", "ir", "");
        assertEquals("20", starter._userprefs.GetString("RewardTedadNamayesh"));
        assertEquals("no selected", starter._userprefs.GetString("ShahrName"));
        assertEquals("empity", starter._appprefs.GetString("app_content"));
        // After the stored values are changed, a second start is expected to leave them alone, so
        // the defaults are written only when they are absent.
        starter._userprefs.SetString("ShahrName", "Tehran");
        starter._appprefs.SetString("app_content", "seen");
        start("Asia/Tehran", "ir", "");
        assertEquals("Tehran", starter._userprefs.GetString("ShahrName"));
        assertEquals("seen", starter._appprefs.GetString("app_content"));
    }

    @Test
    public void regionGate() throws Exception {
        // Same SIM country, different operator: 31026 is expected to block the region and write
        // enlang, while 43235 allows it and leaves no enlang file, so the operator alone decides
        // here; af with no operator is allowed.
        start("America/New_York", "us", "31026");
        assertFalse(starter._regionallowed);
        assertTrue(File.Exists(File.getDirInternal(), "enlang"));
        start("America/New_York", "us", "43235");
        assertTrue(starter._regionallowed);
        assertFalse(File.Exists(File.getDirInternal(), "enlang"));
        start("Asia/Kabul", "af", "");
        assertTrue(starter._regionallowed);
    }

    @Test
    public void remoteSettingsAreStoredWhenChanged() throws Exception {
        start("Asia/Tehran", "ir", "");
        awaitFetch("check_Change");
        assertEquals("1", starter._appprefs.GetString("check_Change"));
        assertEquals("admob-banner-1", starter._appprefs.GetString("baner_1"));
        assertEquals("adivery-interstitial", starter._appprefs.GetString("adivery_tamamsafhe"));
        assertTrue(starter._appprefs.GetBoolean("update_bybuild"));
    }

    @Test
    public void failedFetchLeavesSettings() throws Exception {
        System.setProperty("retrofit.baseurl", content.url() + "/missing");
        // Seeded straight into the default shared preferences before start, so there is a value
        // the failed fetch must not replace.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("firstTime", true).putString("baner_1", "kept").commit();
        start("Asia/Tehran", "ir", "");
        // There is no key to poll for on failure, so the test waits a fixed 500 ms and then
        // advances the looper one second.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("kept", starter._appprefs.GetString("baner_1"));
        assertEquals("", starter._appprefs.GetString("check_Change"));
    }

    @Test
    public void mobileAdsInitialise() throws Exception {
        // A new wrapper is installed before start so the assertion sees whether starting the
        // service initialised it.
        starter._mobileads = new com.taldevio.googleadssdk.MobileAdsWrapper();
        start("Asia/Tehran", "ir", "");
        assertTrue(starter._mobileads.getIsAdmobReadyToLoadAds());
    }
}
