/*
 * Drives the noon azan end to end under Robolectric. setUp puts the process on a Tehran day at
 * 11:59 and gives every MediaPlayer a 60-second track. Each azan test starts tarikh_service
 * through startWithNoonAzan and fires the alarm with request code 2 through noonAlarm. It then
 * checks which screen was started, whether the shared static tarikh_service._player plays, the
 * marker file named after the day, and notification 313. The last two tests build the azans screen
 * directly and check what it shows and what its save button leaves for the service.
 */
package com.dorbenia.go;

import static com.dorbenia.go.TarikhServiceTest.alarms;
import static com.dorbenia.go.TarikhServiceTest.app;
import static com.dorbenia.go.TarikhServiceTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The azan at prayer time (tarikh_service, azans, silent_serv), on 1 June 2023 in Tehran, noon azan at 12:02. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = ShadowTextToast.class)
public class AzanTest {
    /**
     * Controller from the latest startWithNoonAzan. noonAlarm delivers alarm intents to it, so
     * noonAlarm must come after a start in every test that uses it.
     */
    ServiceController<tarikh_service> service;

    @Before
    public void setUp() throws Exception {
        TarikhServiceTest.tehran();
        // Every source the player is given reports 60000 ms, so an azan is still playing after the
        // 5000 ms waits below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        StartApp.newProcess();
        // The clock stays just before noon; the tests fire the alarm by hand instead of letting
        // the clock reach it.
        at("2023-06-01T11:59");
    }

    @After
    public void restore() {
        // A throwaway TarikhServiceTest instance is made only to run its restore cleanup.
        new TarikhServiceTest().restore();
    }

    static void idle(long ms) {
        // Advances the shadow clock by ms and runs every main-looper task that falls due within
        // that span, timers included.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static void tap(ViewWrapper<?> v) {
        ((View) v.getObject()).performClick();
        // 100 ms lets the click's posted follow-up work run before the test checks the result.
        idle(100);
    }

    /** The process starts tarikh_service (which sets the day's alarms) with the noon azan on or off. */
    void startWithNoonAzan(boolean on) throws Exception {
        // A second call in one test builds a new controller and replaces the old one in service.
        // zohrazon is written after the start but before noonAlarm, so the alarm handling sees the
        // new value.
        service = TarikhServiceTest.start(true, new Intent());
        starter._userprefs.SetBoolean("zohrazon", on);
    }

    /** The noon alarm fires: its receiver starts tarikh_service, which Android hands the intent. */
    void noonAlarm() {
        ShadowAlarmManager am = shadowOf(app.getSystemService(AlarmManager.class));
        // Only alarms whose PendingIntent has request code 2 are fired. Firing sends the
        // PendingIntent, which Robolectric only records as a started service.
        for (ShadowAlarmManager.ScheduledAlarm a : am.getScheduledAlarms())
            if (shadowOf(a.operation).getRequestCode() == 2) am.fireAlarm(a);
        idle(0);
        // Recorded service starts are drained one by one. Those with an "alarm" extra go to the
        // existing controller with start id 2, so the running instance handles them, not a new
        // one.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; )
            if (i.hasExtra("alarm")) service.withIntent(i).startCommand(0, 2);
        // The service's posted work runs before the test looks for a started screen or
        // notification.
        idle(0);
    }

    static Intent startedActivity() {
        // Pops the next recorded activity start, or null if there is none, so each call consumes
        // one start.
        return shadowOf(app).getNextStartedActivity();
    }

    static Notification azanNotification() {
        // Returns null while notification 313 is not posted.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(313);
    }

    @Test
    public void theAzanScreenPlaysTheNoonAzanOnceADay() throws Exception {
        startWithNoonAzan(false);
        noonAlarm();
        // With the preference off, the alarm starts no screen.
        assertNull(startedActivity());
        startWithNoonAzan(true);
        noonAlarm();
        Intent screen = startedActivity();
        assertEquals(azans.class.getName(), screen.getComponent().getClassName());
        // Robolectric only records the start, so the screen is built by hand from the recorded
        // intent.
        azans a = Robolectric.buildActivity(azans.class, screen).setup().get();
        idle(100);
        assertTrue(tarikh_service._player.IsPlaying());
        // The marker is named from year, month and day without zero padding: 2023, 6, 1 gives
        // z2023_6_1.
        assertTrue(File.Exists(File.getDirInternal(), "z2023_6_1"));
        idle(5000);
        // While the screen is in front, the service posts no notification of its own, even after
        // five seconds.
        assertNull(azanNotification());
        tap(a._soundoff);
        assertFalse(tarikh_service._player.IsPlaying());
        // A second noon alarm on the same day starts neither a screen nor playback.
        noonAlarm();
        assertNull(startedActivity());
        idle(5000);
        assertFalse(tarikh_service._player.IsPlaying());
        assertNull(azanNotification());
    }

    @Test
    public void theAzanScreenAlreadyInFrontPlaysTheAzan() throws Exception {
        startWithNoonAzan(true);
        // The screen is built without an intent and stands in front before the alarm fires.
        Robolectric.buildActivity(azans.class).setup();
        idle(100);
        noonAlarm();
        // The alarm starts no second copy of a screen that is already showing.
        assertNull(startedActivity());
        idle(1000);
        assertTrue(tarikh_service._player.IsPlaying());
        assertTrue(File.Exists(File.getDirInternal(), "z2023_6_1"));
    }

    @Test
    public void withoutTheScreenTheServicePlaysAndTheNotificationSilencesIt() throws Exception {
        startWithNoonAzan(true);
        noonAlarm();
        // The started screen is consumed but never built, so the service is left to play on its
        // own.
        assertEquals(azans.class.getName(), startedActivity().getComponent().getClassName());
        idle(5000);
        assertTrue(tarikh_service._player.IsPlaying());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u0627\u0630\u0627\u0646 \u0638\u0647\u0631"));
        Notification n = azanNotification();
        // The notification must carry the ongoing flag while the azan plays.
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The player object is kept so the check after the screen opens can tell whether it was
        // replaced.
        Object player = tarikh_service._player.getObject();
        Robolectric.buildActivity(azans.class, shadowOf(n.contentIntent).getSavedIntent()).setup(); // the notification's tap
        idle(100);
        assertSame(player, tarikh_service._player.getObject()); // the screen plays no second azan over the service's
        // The prayer index is a static field, so it is read from the class after the screen is
        // built.
        assertEquals(0, azans._prayerindex);
        // FLAG_NO_CREATE returns the silent_serv PendingIntent already registered, or null if
        // there is none, so this finds the existing action without making one.
        PendingIntent silence = PendingIntent.getService(app, 0, new Intent(app, silent_serv.class), PendingIntent.FLAG_NO_CREATE);
        silence.send();
        // send() only records a service start; the recorded intent is then run through a new
        // silent_serv by hand.
        Intent i = shadowOf(app).getNextStartedService();
        Robolectric.buildService(silent_serv.class, i).create().startCommand(0, 1);
        assertFalse(tarikh_service._player.IsPlaying());
        assertNull(azanNotification());
    }

    @Test
    public void theNextDayTheAzanPlaysAgain() throws Exception {
        startWithNoonAzan(true);
        noonAlarm();
        // This call only drains the day's screen start, so the next check sees the start made on
        // the next day.
        startedActivity();
        idle(5000);
        assertTrue(File.Exists(File.getDirInternal(), "z2023_6_1"));
        // Moves to 11:59 the following day; the earlier marker file stays in place.
        TarikhServiceTest.nextDay("2023-06-02T11:59");
        noonAlarm();
        assertEquals(azans.class.getName(), startedActivity().getComponent().getClassName());
    }

    static String text(ViewWrapper<?> v) {
        return ((android.widget.TextView) v.getObject()).getText().toString();
    }

    @Test
    public void theAzanScreenShowsTodaysPrayerTimesForTheSavedCity() throws Exception {
        Robolectric.buildService(starter.class).create();
        // Both are set after starter is created and before the screen is built, so the screen sees
        // them when it sets up.
        starter._regionallowed = true;
        starter._userprefs.SetString("ShahrName", "\u062a\u0647\u0631\u0627\u0646");
        azans a = Robolectric.buildActivity(azans.class).setup().get();
        idle(100);
        assertEquals("\u067e\u0646\u062c\u0634\u0646\u0628\u0647 11 \u062e\u0631\u062f\u0627\u062f 1402", text(a._date));
        assertTrue(text(a._ofuq).endsWith("\u062a\u0647\u0631\u0627\u0646"));
        // The three labels are joined with spaces so that one assertion compares all of them.
        assertEquals("03:04 12:02 19:15", text(a._sobhtim) + " " + text(a._zohrtim) + " " + text(a._maqrabtim));
        tap(a._back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingsSavedFromTheScreenAreWhatTheServiceReads() throws Exception {
        Robolectric.buildService(starter.class).create();
        starter._regionallowed = true;
        // The city database is placed in internal storage beforehand, as the screen's city list
        // needs it there.
        File.Copy(File.getDirAssets(), "city.db", File.getDirInternal(), "city.db");
        // An empty gotoset file makes new_main start azans straight away; the assertion below
        // shows the screen deletes it.
        File.WriteString(File.getDirInternal(), "gotoset", "");
        Robolectric.buildActivity(new_main.class).setup();
        idle(100);
        Intent screen = startedActivity();
        assertEquals(azans.class.getName(), screen.getComponent().getClassName());
        azans a = Robolectric.buildActivity(azans.class, screen).setup().get();
        idle(100);
        assertFalse(File.Exists(File.getDirInternal(), "gotoset"));
        tap(a._accheckbox2);
        // The city is picked by its entry's index in the spinner; the 100 ms idle lets the
        // selection's handler run.
        a._nicespinner1.setSelectedIndex(a._nicespinner1.IndexOf("\u0627\u0635\u0641\u0647\u0627\u0646"));
        idle(100);
        a._spinnerazan.setSelectedIndex(0);
        tap(a._save);
        assertTrue(starter._userprefs.GetBoolean("zohrazon"));
        assertEquals("\u0627\u0635\u0641\u0647\u0627\u0646", starter._userprefs.GetString("ShahrName"));
        assertEquals("32.6546", File.ReadString(File.getDirInternal(), "lat.txt"));
        assertTrue(File.Exists(File.getDirInternal(), "azan1.txt"));
        // Started services are skipped until the first tarikh_service start; the loop relies on
        // one having been recorded.
        Intent i = shadowOf(app).getNextStartedService();
        while (!i.getComponent().getClassName().equals(tarikh_service.class.getName())) i = shadowOf(app).getNextStartedService();
        // The static processBA is cleared before a new instance is built from the recorded intent.
        tarikh_service.processBA = null;
        Robolectric.buildService(tarikh_service.class, i).create().startCommand(0, 1);
        // Key 2 is the request code noonAlarm fires. The map holds the two alarms scheduled from
        // the newly saved settings.
        assertEquals("{2=06/01/2023 12:01:00, 3=06/01/2023 19:06:00}", alarms().toString());
    }
}
