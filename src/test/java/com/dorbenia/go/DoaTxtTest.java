/*
 * Tests the verse reader. Each test starts the app through StartApp, opens the home screen and
 * presses its "btndoa" button through doa(). It then drives the reader by step names, direct
 * clicks and the MobileAds test double. Verse rows live in a RecyclerView; row and line walk from
 * an adapter position to the row panel and its text lines, and color reads that panel's background
 * to tell the playing verse from the rest. Audio comes from salamati.mp3 and a three-line settings
 * file written before doa(). Downloads go to the address in the retrofit.baseurl system property,
 * set to a local server.
 */
package com.dorbenia.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The prayer-text reader (doatxt), opened from the home screen's button: one test a job. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class DoaTxtTest {
    /**
     * ARGB row backgrounds: NORMAL for a resting verse, PLAYING for the verse being read out.
     */
    static final int NORMAL = 0x3CFFFFFF, PLAYING = 0x96B2EBF2;
    /**
     * JUnit makes a new test object for each test, so every test gets its own StartApp.
     */
    final StartApp app = new StartApp();

    /** The app starts and its home screen shows; then the test may change settings before doa(). */
    @Before
    public void home() throws Exception {
        // The ad doubles are cleared before the app opens, so no load or ad from an earlier test
        // carries over.
        MobileAds.reset();
        com.adivery.b4a.Adivery.Reset();
        app.open(5500);
    }

    @After
    public void stop() {
        // app.content is the local server whose url() the download tests use; it is stopped after
        // each test.
        app.content.stop();
    }

    /** The home screen's "doa" button opens the reader. */
    doatxt doa() throws Exception {
        app.step("btndoa");
        app.run(1000);
        // The cast holds only if the reader is in front after the 1000 ms run; otherwise it throws
        // ClassCastException.
        return (doatxt) app.front();
    }

    void tap(String view) throws Exception {
        app.step(view);
        app.run(100);
    }

    void tap(View v) throws Exception {
        v.performClick();
        app.run(100);
    }

    /** Waits (up to 5 s) for the local server's answer to reach the main thread. */
    void await(BooleanSupplier done) throws Exception {
        // Each of up to 100 rounds sleeps 50 ms of real time, so the server thread can answer,
        // then runs 100 ms of looper time, so the answer reaches the main thread. That is about 5
        // s of real time.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            app.run(100);
        }
    }

    /** The row panel "pbg" of verse i (after the list's empty header). */
    static ViewGroup row(doatxt a, int i) {
        // Position i + 1 skips the header. findViewHolderForAdapterPosition gives null for a row
        // that is not laid out, so only rows on screen can be read.
        ViewGroup holder = (ViewGroup) a.recyclerView.getObject().findViewHolderForAdapterPosition(i + 1).itemView;
        // The row panel is the first child of the holder view's first child.
        return (ViewGroup) ((ViewGroup) holder.getChildAt(0)).getChildAt(0);
    }

    static TextView line(doatxt a, int i, int line) {
        return (TextView) row(a, i).getChildAt(line);
    }

    static int color(ViewGroup row) {
        // Throws ClassCastException if the row's background is anything but a plain colour.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Play with no audio file: the message box offers "دریافت" (download), which starts it. */
    void download() throws Exception {
        // With no audio file, play opens the message box; its download button is then pressed by
        // its text.
        tap("play");
        app.step("دریافت");
        app.run(100);
    }

    static void audioFile() throws Exception {
        // The test resource is copied to the name the reader plays, so play needs no download.
        File.Copy("src/test/resources/server/doa", "salamati.mp3", File.getDirInternal(), "salamati.mp3");
    }

    @Test
    public void readsTheVerses() throws Exception {
        doatxt a = doa();
        // The reader's header repeats the static new_main._title.
        assertEquals(new_main._title, a._label1.getText());
        assertTrue(line(a, 0, 0).getText().toString().startsWith("اللَّهُمَّ كُنْ"));
        assertTrue(line(a, 0, 1).getText().toString().startsWith("خدایا"));
        assertTrue(line(a, 5, 0).getText().toString().startsWith("وَتُمَتِّعَهُ"));
    }

    @Test
    public void playsStopsAndPlaysFromATappedVerse() throws Exception {
        audioFile();
        doatxt a = doa();
        tap("play");
        assertTrue(a.player.IsPlaying());
        assertEquals(PLAYING, color(row(a, 0)));
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld()); // the screen stays on
        tap("stop");
        assertFalse(a.player.IsPlaying());
        assertEquals(NORMAL, color(row(a, 0)));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Tapping a row panel plays from that verse and moves the highlight off verse 0.
        tap(row(a, 3));
        assertTrue(a.player.IsPlaying());
        assertEquals(PLAYING, color(row(a, 3)));
        assertEquals(NORMAL, color(row(a, 0)));
        tap("back");
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld()); // leaving lets the screen go off
    }

    @Test
    public void withTheAudioOffPlaySaysSo() throws Exception {
        audioFile();
        // The lines are sensor scroll, translation and audio, as
        // togglesTheTranslationAndWritesItBack shows; the last 0 turns the audio off.
        File.WriteString(File.getDirInternal(), BA.packageName + "seting_ahd.txt", "1\n1\n0\n");
        doatxt a = doa();
        tap("play");
        assertFalse(a.player.IsPlaying());
        assertEquals("برای پخش باید پخش صوت فعال باشد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadsTheAudioAndPlaysItOrCancels() throws Exception {
        doatxt a = doa();
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0)) { // a server that never answers
            // The download reads its base URL from this property, so it hangs on the silent socket
            // until it is cancelled.
            System.setProperty("retrofit.baseurl", "http://localhost:" + silent.getLocalPort());
            download();
            Dialog progress = dialog();
            tap("\u0628\u06cc\u062e\u06cc\u0627\u0644"); // "never mind"
            assertFalse(progress.isShowing());
        }
        // 500 ms more after the socket closes lets any late result of the cancelled download run;
        // no file may be left behind.
        app.run(500);
        assertFalse(File.Exists(File.getDirInternal(), "salamati.mp3"));
        System.setProperty("retrofit.baseurl", app.content.url());
        download();
        await(() -> a.player.IsPlaying());
        assertTrue(File.Exists(File.getDirInternal(), "salamati.mp3"));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void aFailedDownloadShowsTheToast() throws Exception {
        doatxt a = doa();
        // A path the server does not serve makes the download fail.
        System.setProperty("retrofit.baseurl", app.content.url() + "/nothing");
        download();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("اشکال در برقراری ارتباط", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void zoomsEveryVerseAndKeepsTheSize() throws Exception {
        doatxt a = doa();
        float size = line(a, 0, 0).getTextSize();
        // scaledDensity is the pixel size of one sp, so each zoom step adds 1 sp. At xhdpi with
        // font scale 1 it is 2, so a 36 px verse is 18 sp and becomes 38 px.
        float step = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().scaledDensity;
        tap("zomin");
        assertEquals(size + step, line(a, 0, 0).getTextSize(), 0.01);
        assertEquals(size + step, line(a, 2, 0).getTextSize(), 0.01);
        // starter._defaultvalue keeps the size in sp: 18 becomes 19 after zooming in and 18 again
        // after zooming out.
        assertEquals(size / step + 1, starter._defaultvalue, 0.01);
        tap("zomout");
        assertEquals(size, line(a, 2, 0).getTextSize(), 0.01);
        assertEquals(size / step, starter._defaultvalue, 0.01);
    }

    @Test
    public void togglesTheTranslationAndWritesItBack() throws Exception {
        String settings = BA.packageName + "seting_ahd.txt";
        File.WriteString(File.getDirInternal(), settings, "0\n1\n0\n"); // sensor scroll and audio off
        doatxt a = doa();
        tap("seting");
        // One tap empties the translation and writes the second line as 0, so the whole file reads
        // [0, 0, 0].
        assertEquals("", line(a, 0, 1).getText().toString());
        assertEquals("[0, 0, 0]", File.ReadList(File.getDirInternal(), settings).getObject().toString());
        tap("seting");
        assertTrue(line(a, 0, 1).getText().toString().startsWith("خدایا"));
        assertEquals("1", File.ReadList(File.getDirInternal(), settings).Get(1));
    }

    @Test
    public void closesWithShareOrBack() throws Exception {
        doa();
        tap("share");
        app.run(500);
        // Share ends the reader as well; the 500 ms run lets the home screen come back in front.
        assertTrue(app.front() instanceof new_main);
        doa();
        tap("back");
        assertTrue(app.front() instanceof new_main);
    }

    @Test
    public void showsTheBannerAndTheInterstitialOnLeaving() throws Exception {
        doatxt a = doa();
        // The double is made to fill the ad loads requested so far, so the banner loads.
        MobileAds.fillLoads(null);
        app.run(100);
        assertTrue(a.adView.IsAdLoaded());
        tap("back");
        // Leaving through back shows the interstitial, which the double then dismisses.
        assertTrue(MobileAds.dismissAd());
    }

    @Test
    public void theVideoBarCountsDownAndItsButtonShowsTheAd() throws Exception {
        starter._userprefs.SetBoolean("ShwRwd_IfReady", true);
        doatxt a = doa();
        MobileAds.fillLoads(null);
        app.run(20000);
        // 20 s after the loads are filled, the video bar's top stands at 90% of the height. 6 s
        // later it is at 100%, below the visible area. After another 24 s its button still shows
        // the ad.
        assertEquals(Common.PerYToCurrent(90, a.activityBA), a.snackPanel.getTop());
        app.run(6000);
        assertEquals(Common.PerYToCurrent(100, a.activityBA), a.snackPanel.getTop());
        app.run(24000);
        tap(a.snackButton.getObject());
        assertTrue(MobileAds.dismissAd());
    }

    @Test
    public void countsTheRewardsDownFromTheSavedCountToAdsRemoved() throws Exception {
        // The saved count starts at 2. Each earned and dismissed reward lowers it by one, 2 to 1
        // to 0, and at 0 the ads-removed dialog shows.
        starter._userprefs.SetString("RewardTedadNamayesh", "2");
        doa();
        MobileAds.fillLoads(null);
        app.run(5000);
        tap("قوانین"); // the offer's "rules"
        tap("بازگشت"); // the rules' "back": the offer again
        tap("مشاهده تبلیغ"); // "view ad"
        MobileAds.earnReward();
        MobileAds.dismissAd();
        app.run(100);
        assertEquals("1", starter._userprefs.GetString("RewardTedadNamayesh"));
        // The second ad needs a new fill, because the first one was used up.
        MobileAds.fillLoads(null);
        tap("مشاهده تبلیغ");
        MobileAds.earnReward();
        MobileAds.dismissAd();
        app.run(100);
        assertEquals("0", starter._userprefs.GetString("RewardTedadNamayesh"));
        StringBuilder texts = new StringBuilder();
        // StartApp.texts gathers every text under the dialog's decor view, so the message can be
        // searched wherever it sits.
        StartApp.texts(dialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString().contains("حذف تبلیغات!"));
    }
}
