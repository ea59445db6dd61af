/*
 * Checks the qibla screen opened from the home screen: the bearing for the saved city, the needle
 * following the compass, the notice dialog, the change-city exit, back navigation, releasing the
 * compass while away, and the ads. Setup launches the app through StartApp and stores the city
 * preference before the screen is opened, so qibla reads it when it is created. Compass readings
 * come from StartApp.run, which sends the current heading every 200 ms of clock, and a heading=N
 * step changes that heading. Dialog texts are collected from the latest dialog's views.
 */
package com.dorbenia.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.SensorManager;
import android.view.View;

import com.google.android.gms.ads.MobileAds;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensorManager;

/** The qibla screen opened from the home screen: compass for the saved city, sensor notice, change city, back. */
@RunWith(RobolectricTestRunner.class)
public class QiblaTest {
    static final String CHANGE = "\u062a\u063a\u06cc\u06cc\u0631 \u0634\u0647\u0631"; // the change-city button
    final StartApp app = new StartApp();

    @Before
    public void home() throws Exception {
        MobileAds.reset();
        app.open(5500);
        // The test relies on the app being in the allowed region.
        assertTrue(starter._regionallowed);
        starter._userprefs.SetString("ShahrName", "\u0645\u0634\u0647\u062f"); // Mashhad, chosen in the settings
    }

    @After
    public void stop() {
        app.content.stop();
    }

    void openQibla() throws Exception {
        app.step("btnqibla");
        // step only records the start, so half a second of clock is needed for run() to show the
        // qibla activity.
        app.run(500);
        assertTrue(app.front() instanceof qibla);
    }

    String dialogTexts() {
        StringBuilder sb = new StringBuilder();
        StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sb);
        return sb.toString();
    }

    @Test
    public void needlePointsToMeccaFromTheSavedCityAndTurnsWithTheDevice() throws Exception {
        openQibla();
        assertEquals("\u0645\u0634\u0647\u062f", qibla.mostCurrent._label1.getText());
        assertEquals(234.65, qibla.qiblaBearing, 0.1); // Mashhad (36.2605 N, 59.6168 E) to Mecca; whole degrees give 234.1
        app.step("heading=90");
        app.run(400);
        // Heading 90 gives a compass angle of -90, the turn that undoes the device's rotation, and
        // puts the needle at 234.65 - 90 = 144.65 degrees.
        assertEquals(-90, qibla.compassAngle, 0);
        assertEquals(qibla.qiblaBearing - 90, qibla.needleAngle, 0.01);
        // The needle turns through an animation rather than jumping to the new angle.
        assertTrue(qibla.mostCurrent._imageview_needle.getObject().getAnimation() != null);
        // Two more seconds of clock let the notice dialog appear.
        app.run(2000);
        assertTrue(dialogTexts().contains("\u062a\u0648\u062c\u0647!")); // the calibration notice
    }

    @Test
    public void withoutACompassTheNoticeSaysSoAndTheNeedleStaysOnTheBearing() throws Exception {
        // Removing the compass before the screen opens leaves qibla with no orientation sensor.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).removeSensor(app.compass);
        openQibla();
        app.run(2000);
        assertTrue(dialogTexts().contains("!\u062e\u0637\u0627"));
        // With no readings arriving, the needle stays exactly on the bearing.
        assertEquals(qibla.qiblaBearing, qibla.needleAngle, 0);
    }

    @Test
    public void changeCityClosesTheScreenAndLeavesTheMarkerForTheSettings() throws Exception {
        openQibla();
        app.step(CHANGE);
        assertTrue(app.front().isFinishing());
        // Only the existence of the gotoset marker file is checked, not what it contains.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "gotoset").exists());
    }

    @Test
    public void backClosesTheScreen() throws Exception {
        openQibla();
        app.step("back");
        app.run(300);
        // 300 ms lets finished() drop the closed screen so that the home screen is in front again.
        assertTrue(app.front() instanceof new_main);
    }

    @Test
    public void comingBackToTheScreenKeepsOneChangeButtonAndTheCompass() throws Exception {
        openQibla();
        ShadowSensorManager sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        // Pausing and stopping the front controller plays leaving the screen; after that no sensor
        // listener may remain.
        app.screens.get(app.screens.size() - 1).pause().stop();
        assertTrue(sensors.getListeners().isEmpty()); // no compass while away
        // Restarting and resuming plays coming back; the screen must not add a second change
        // button and must register the compass again.
        app.screens.get(app.screens.size() - 1).restart().resume();
        app.run(300);
        assertEquals(1, countText(qibla.mostCurrent.getWindow().getDecorView()));
        app.step("heading=90");
        app.run(400);
        assertEquals(-90, qibla.compassAngle, 0);
    }

    static int countText(View v) {
        // Unlike StartApp.texts, this count ignores visibility, so a hidden duplicate button would
        // also be counted.
        int n = v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(CHANGE) ? 1 : 0;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) n += countText(((android.view.ViewGroup) v).getChildAt(i));
        return n;
    }

    @Test
    public void adsLoadThroughTheStandInsAndTheFullPageAdShowsOnLeaving() throws Exception {
        openQibla();
        // The expected placement ids are read from the app prefs.
        assertTrue(MobileAds.pendingLoads().contains(starter._appprefs.GetString("baner_1")));
        assertTrue(MobileAds.pendingLoads().contains(starter._appprefs.GetString("tamamsafhe_1")));
        // Answers the pending ad loads so that the banner can report itself loaded.
        MobileAds.fillLoads(null);
        app.run(200);
        assertTrue(qibla.mostCurrent.bannerAdView.IsAdLoaded());
        app.step("back");
        app.run(300);
        // After back, a full-page ad is up; dismissAd closes it and returns true.
        assertTrue(MobileAds.dismissAd());
    }
}
