/*
 * Drives tarikh_service under Robolectric on a device held at UTC+3:30, with Tehran's latitude,
 * longitude and zone written to files before each test. at sets the Java default zone and
 * DateTime's zone and stores a clock offset so the chosen local moment is the one used. start
 * imitates a new process: it clears both services' processBA, creates the starter, forces its
 * region flag, resets tarikh_service's globals and then starts the service with the given intent.
 * The tests then inspect the foreground notification and the alarms read back through alarms, and
 * nextDay moves the clock and sends the date-change broadcast. restore undoes the offset and both
 * zones after each test.
 */
package com.dorbenia.go;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.TimeZone;
import java.util.TreeMap;

/** tarikh_service, started as Android starts it, on a device in Tehran (UTC+3:30) at a chosen moment. */
@RunWith(RobolectricTestRunner.class)
public class TarikhServiceTest {
    static final TimeZone zone = TimeZone.getDefault();
    static Application app;

    /** Sets the device clock to a local time in Tehran. */
    static void at(String time) {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:30"));
        DateTime.SetTimeZone(3.5);
        // The offset is the chosen instant minus real time; 2023-06-01T10:00 at +3:30 is 06:30
        // UTC, so a clock that adds the offset reads that moment.
        DateTime.clockOffset = LocalDateTime.parse(time).toInstant(ZoneOffset.ofHoursMinutes(3, 30)).toEpochMilli()
                - System.currentTimeMillis();
    }

    /** A fresh process: the starter first, then tarikh_service with this intent, in the given region mode. */
    static ServiceController<tarikh_service> start(boolean regionAllowed, Intent intent) throws Exception {
        starter.processBA = null;
        tarikh_service.processBA = null;
        Robolectric.buildService(starter.class).create();
        // Set after the starter has been created, so the starter's own region decision is
        // overridden by the test's choice.
        starter._regionallowed = regionAllowed;
        // Re-runs the static initialisation so values from an earlier start in the same test do
        // not carry over.
        tarikh_service._process_globals();
        ServiceController<tarikh_service> s = Robolectric.buildService(tarikh_service.class, intent).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        return s;
    }

    static void tehran() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Writes lat.txt, lot.txt and timezone into the app's files directory, replacing any
        // earlier content, so every test sees the same location.
        for (String[] f : new String[][] {{"lat.txt", "35.6892"}, {"lot.txt", "51.389"}, {"timezone", "3.5"}})
            java.nio.file.Files.writeString(new java.io.File(app.getFilesDir(), f[0]).toPath(), f[1]);
    }

    /** The next day's date broadcast, as the system sends it. */
    static void nextDay(String time) {
        at(time);
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        ShadowLooper.idleMainLooper();
    }

    /** Scheduled alarms: id -> time of day. */
    static TreeMap<Integer, String> alarms() {
        TreeMap<Integer, String> m = new TreeMap<>();
        // Keys are the PendingIntent request codes; the TreeMap sorts them so toString gives a
        // fixed order to compare, and times are formatted by DateTime in the test zone.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms())
            m.put(shadowOf(a.operation).getRequestCode(), DateTime.Date(a.getTriggerAtMs()) + " " + DateTime.Time(a.getTriggerAtMs()));
        return m;
    }

    static int drawable(String name) {
        // getIdentifier returns 0 for an unknown name, so a missing drawable fails the icon
        // comparison instead of throwing.
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }

    @Before
    public void setUp() throws Exception {
        tehran();
    }

    @After
    public void restore() {
        DateTime.clockOffset = 0;
        TimeZone.setDefault(zone);
        DateTime.SetTimeZone(zone.getOffset(System.currentTimeMillis()) / 3600000.0);
    }

    @Test
    public void dateNotificationInEachRegionModeAndItsDailyRefresh() throws Exception {
        at("2023-06-01T10:00");
        // With the region allowed, the icon follows the Persian day of month, here notify11, and
        // the layout is the plain notif_typeface.
        ServiceController<tarikh_service> s = start(true, new Intent());
        Notification n = shadowOf(s.get()).getLastForegroundNotification();
        assertEquals(1, shadowOf(s.get()).getLastForegroundNotificationId());
        assertEquals(drawable("notify11"), n.getSmallIcon().getResId()); // 11 Khordad 1402
        assertEquals("notif_typeface", app.getResources().getResourceEntryName(n.contentView.getLayoutId()));
        assertEquals("110", n.getChannelId());
        assertEquals(new_main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // notify22 is expected even in a year the class comment describes as having no day table.
        at("2026-12-13T10:00"); // 22 Azar 1405, a year with no day table
        s = start(true, new Intent());
        assertEquals(drawable("notify22"), shadowOf(s.get()).getLastForegroundNotification().getSmallIcon().getResId());

        at("2023-06-01T10:00");
        // With the region not allowed, the icon follows the Gregorian day with an en suffix, and
        // the layout is the ltr variant.
        s = start(false, new Intent());
        n = shadowOf(s.get()).getLastForegroundNotification();
        assertEquals(drawable("notify1en"), n.getSmallIcon().getResId()); // 1 June 2023
        assertEquals("notif_typefaceltr", app.getResources().getResourceEntryName(n.contentView.getLayoutId()));
        // The same service instance is expected to update its notification after the broadcast,
        // with no restart.
        nextDay("2023-06-02T00:01");
        assertEquals(drawable("notify2en"), shadowOf(s.get()).getLastForegroundNotification().getSmallIcon().getResId());
    }

    @Test
    public void afterABootPrayerAlarmsAreSetForTheTimesStillAhead() throws Exception {
        at("2023-06-01T03:00");
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED)); // the manifest's receiver starts the service
        ShadowLooper.idleMainLooper();
        // The boot broadcast only queues a start; the queued intent is taken and passed to start
        // so the service sees the same intent.
        Intent boot = shadowOf(app).getNextStartedService();
        assertEquals(tarikh_service.class.getName(), boot.getComponent().getClassName());
        start(true, boot);
        // At 03:00 all three alarms are still ahead, and zohr.txt holds the TimeParse value of
        // 12:02; at 15:00 the next day, only alarm 3 at 19:15 is left.
        assertEquals("{1=06/01/2023 03:04:00, 2=06/01/2023 12:02:00, 3=06/01/2023 19:15:00}", alarms().toString());
        assertEquals(DateTime.TimeParse("12:02:00") + "", File.ReadString(File.getDirInternal(), "zohr.txt"));
        nextDay("2023-06-02T15:00");
        assertEquals("{3=06/02/2023 19:15:00}", alarms().toString());
    }
}
