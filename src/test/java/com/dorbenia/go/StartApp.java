package com.dorbenia.go;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): plays Android's part and no more. It launches main_2 with the launcher intent,
 * creates each service the app starts, follows each activity the app starts (the one behind pauses; a finished one
 * goes and the one below comes back; a recreated one comes again), fires alarms that fall due, lets the clock run,
 * and writes a screenshot and the texts of each screen to target/start/. The device has an orientation sensor that
 * reports the heading, a proximity sensor, a camera with a flash, a GPS that reports a fix (Tehran unless a step
 * moves it) every second to an app allowed to ask, and sounds that play for a second.
 * -Dstart.seconds=N runs the clock N seconds (default 12); -Dstart.taps=a,b,... then does, one after another, each
 * step and runs the clock 3 s after it: a name taps the view of field _name of the screen in front, or else the view
 * that shows that text (in the dialog in front, if any), or else the item with that text in a drop-down list;
 * "back" presses Back; "heading=N" turns the device to N degrees; "proximity=N" has the proximity sensor read N cm;
 * "home" presses Home (then, as on Android 10, the app can't open screens); "notification=N" taps notification N; "gps=LAT/LON" moves the GPS fix; "ad=fill" answers the
 * pending ad loads; "ad=watched" watches the full-screen ad on screen to its end and closes it; "push=k:v;k:v" has a
 * push message with that data arrive. A screenshot follows each step.
 * The tests use the same host: open() launches the app, step() does a step, front() is the screen in front.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = {ShadowTextToast.class, StartApp.Recreate.class})
public class StartApp {
    // Null in the tests, where capture() then writes nothing.
    File out;
    // The back stack: the last controller is the screen in front.
    final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    // Capture keys already written, so an unchanged screen is not written twice.
    final Set<Object> shown = new LinkedHashSet<>();
    server.ContentServer content;
    Sensor compass, proximity;
    float heading;
    double latitude = 35.6892, longitude = 51.389; // Tehran
    // Set by the "home" step. While set, started activities are logged and not shown. show()
    // clears it.
    boolean inBackground;
    // Numbers the screenshot files in order.
    int shot;

    @Test
    public void start() throws Exception {
        out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        // The default of 12 gives 12000 ms.
        open(Long.getLong("start.seconds", 12) * 1000);
        // An empty property splits to one empty string, which is skipped.
        for (String step : System.getProperty("start.taps", "").split(",")) {
            if (step.isEmpty()) continue;
            step(step);
            run(3000);
            capture(step);
        }
        content.stop();
    }

    // The shadow has no reference to its StartApp, so recreate() finds the screens through this.
    // open() sets it, and the last opened wins.
    static StartApp running;

    /** Activity.recreate as the phone does it: the screen is made again in the same place. Robolectric's recreate
     *  then gives the new window focus at once, which needs its first frame; here frames follow the clock, so the
     *  frame (and the focus, which nothing here waits for) comes as run() runs it. */
    @Implements(Activity.class)
    public static class Recreate extends org.robolectric.shadows.ShadowActivity {
        @Implementation
        protected void recreate() {
            // Only a screen in the back stack is recreated. The post defers the recreate to the
            // looper, out of the app's own call.
            for (ActivityController<? extends Activity> c : running.screens)
                if (c.get() == realActivity) new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                    try {
                        c.recreate();
                    } catch (NullPointerException noFrameYet) {
                        // Only the NullPointerException from window focus without a frame is
                        // swallowed. Any other is rethrown.
                        if (!java.util.Arrays.toString(noFrameYet.getStackTrace()).contains("windowFocusChanged")) throw noFrameYet;
                        log("recreated " + c.get().getClass().getSimpleName());
                    }
                });
        }
    }

    // startUptime is taken when the StartApp is built. startTime stays 0 without -Dstart.now.
    long startTime, startUptime = android.os.SystemClock.uptimeMillis();

    /** With -Dstart.now, the app's clock (DateTime) follows the runner's clock from that moment on. */
    void tick() {
        // The offset is startTime + elapsed uptime - wall clock. With 500 ms of uptime elapsed,
        // DateTime reads startTime + 500.
        if (startTime != 0)
            anywheresoftware.b4a.keywords.DateTime.clockOffset = startTime + android.os.SystemClock.uptimeMillis() - startUptime - System.currentTimeMillis();
    }

    /** The local server answers within a step of the clock: waits (up to 5 s) while a fetch's thread is running. */
    static void fetches() throws InterruptedException {
        // Polls every 5 ms. It returns once no "retrofit" thread is RUNNABLE, or after 5 s even if
        // one still is.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            boolean busy = false;
            for (Thread t : Thread.getAllStackTraces().keySet())
                busy |= t.getName().equals("retrofit") && t.getState() == Thread.State.RUNNABLE;
            if (!busy) return;
        }
    }

    /** Serves src/test/resources/server, then launches main_2 with the launcher intent and runs the clock. */
    void open(long millis) throws Exception {
        String now = System.getProperty("start.now", ""); // the device's clock and zone, such as 2023-06-01T12:01:20+03:30
        if (!now.isEmpty()) {
            java.time.OffsetDateTime t = java.time.OffsetDateTime.parse(now);
            // A fixed GMT offset, so the zone has no daylight-saving change. "+03:30" gives
            // GMT+03:30.
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT" + t.getOffset().getId()));
            // 12600 s / 3600.0 = 3.5 hours for "+03:30".
            anywheresoftware.b4a.keywords.DateTime.SetTimeZone(t.getOffset().getTotalSeconds() / 3600.0);
            startTime = t.toInstant().toEpochMilli();
            // The SIM country, "ir" by default, is set only when start.now is given.
            shadowOf((android.telephony.TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                    .setSimCountryIso(System.getProperty("start.sim", "ir"));
            tick();
        }
        // This must come before main_2 is launched, so its process-start code runs again.
        newProcess();
        // running is set before any screen exists that could call recreate().
        running = this;
        // Paused frames keep animations in step with run(). capture() draws to get frames out.
        ShadowChoreographer.setPaused(true); // frames (animations) follow the clock, which moves only as run() runs it
        content = new server.ContentServer(new File("src/test/resources/server"), 0);
        // The app reads this base URL, so it is set before main_2 starts.
        System.setProperty("retrofit.baseurl", content.url());
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        compass = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        ((ShadowSensorManager) shadowOf(sensors)).addSensor(compass);
        proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        ((ShadowSensorManager) shadowOf(sensors)).addSensor(proximity);
        android.hardware.camera2.CameraCharacteristics flash = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.hardware.camera2.CameraManager.class)).addCamera("0", flash);
        // Granted up front so the GPS fixes reach the app.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            log("a sound loads");
            // Every sound reports 1000 ms of length and no preparation delay.
            return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        show(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.dorbenia.go.main_2"));
        run(millis);
    }

    /** The app's process starts afresh: statics of its modules and of the Starter helper outlive a Robolectric test. */
    static void newProcess() throws Exception {
        set(main_2.class, "processGlobalsRun", false);
        set(anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class, "starterReady", false);
        set(anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class, "starterRequested", false);
        // Each module named must declare both statics, or getDeclaredField throws. A module not
        // listed keeps its state between tests.
        for (String m : "main_2 starter new_main ejraabzar2 qibla doatxt azans pushactivity showad tarikh_service firebasemessaging silent_serv".split(" "))
            for (String name : new String[] {"processBA", "mostCurrent"}) set(Class.forName("com.dorbenia.go." + m), name, null);
    }

    static void set(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    Activity front() {
        // Null when no screen is open. step() then fails on its first line.
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    void step(String step) throws Exception {
        Activity front = front();
        log("step " + step + " on " + front.getClass().getSimpleName());
        // The latest dialog may already be dismissed, so it counts only while showing.
        Dialog d = ShadowDialog.getLatestDialog();
        if (step.equals("back")) {
            // Both down and up are sent, so the handler sees a whole press.
            for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                if (d != null && d.isShowing()) d.dispatchKeyEvent(key);
                else front.dispatchKeyEvent(key);
            }
        } else if (step.equals("home")) { // Home: the app goes to the background, where it can't open screens
            screens.get(screens.size() - 1).pause().stop();
            inBackground = true;
        } else if (step.startsWith("notification=")) { // taps notification N: the screen it opens comes to the front
            NotificationManager nm = (NotificationManager) front.getSystemService(Context.NOTIFICATION_SERVICE);
            // 13 is the length of "notification=". An unknown id throws a NullPointerException.
            shadowOf(nm).getNotification(Integer.parseInt(step.substring(13))).contentIntent.send();
            // Null if the tap started no activity, and show() then throws.
            show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } else if (step.startsWith("gps=")) { // the GPS reports this fix from now on: gps=latitude/longitude
            // "gps=35.7/51.4" gives latitude 35.7 and longitude 51.4, reported from the next whole
            // second of run().
            latitude = Double.parseDouble(step.substring(4).split("/")[0]);
            longitude = Double.parseDouble(step.substring(4).split("/")[1]);
        } else if (step.startsWith("heading=")) {
            // The new heading is sent with the next compass reading in run().
            heading = Float.parseFloat(step.substring(8));
        } else if (step.startsWith("proximity=")) {
            ((ShadowSensorManager) shadowOf(front.getSystemService(SensorManager.class))).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(proximity).setValues(new float[] {Float.parseFloat(step.substring(10))}).setTimestamp(System.nanoTime()).build(), proximity);
        } else if (step.equals("ad=fill")) { // the ad network answers the ad loads pending
            com.google.android.gms.ads.MobileAds.fillLoads(null);
        } else if (step.equals("ad=watched")) { // the full-screen ad on screen is watched to its end and closed
            com.google.android.gms.ads.MobileAds.earnReward();
            com.google.android.gms.ads.MobileAds.dismissAd();
        } else if (step.startsWith("push=")) { // a push message arrives: push=key:value;key:value
            Intent msg = new Intent(anywheresoftware.b4a.objects.FirebaseNotificationsService.ACTION_MESSAGE);
            for (String kv : step.substring(5).split(";")) msg.putExtra(kv.substring(0, kv.indexOf(':')), kv.substring(kv.indexOf(':') + 1));
            // This only records the start. run()'s services() creates the service.
            front.startService(toMessagingService(msg));
        } else if (field(front, "_" + step) != null) {
            Object w = field(front, "_" + step);
            ((View) w.getClass().getMethod("getObject").invoke(w)).performClick();
        } else {
            // The text is looked for in the showing dialog if there is one, but the drop-down
            // lists are always searched in the screen.
            View v = withText(d != null && d.isShowing() ? d.getWindow().getDecorView() : front.getWindow().getDecorView(), step);
            if (v != null) v.performClick();
            else if (!choose(front.getWindow().getDecorView(), step))
                throw new IllegalArgumentException("no view _" + step + ", no text " + step + " and no such item in a list");
        }
    }

    /** The intent aimed, as FCM aims it, at the service that the manifest names for MESSAGING_EVENT. */
    static Intent toMessagingService(Intent i) {
        Context app = RuntimeEnvironment.getApplication();
        android.content.pm.ServiceInfo s = app.getPackageManager().resolveService(new Intent(
                anywheresoftware.b4a.objects.FirebaseNotificationsService.ACTION_MESSAGE).setPackage(app.getPackageName()), 0).serviceInfo;
        // Keeps the action and extras and sets only the component.
        return new Intent(i).setClassName(s.packageName, s.name);
    }

    /** The GPS reports a fix at this place. */
    static void gps(double latitude, double longitude) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
    }

    /** Picks the item that shows text in a drop-down list (a Spinner) of the screen. */
    static boolean choose(View v, String text) {
        // Depth first in tree order. The first matching item in the first matching Spinner wins.
        if (v instanceof android.widget.Spinner)
            for (int i = 0; i < ((android.widget.Spinner) v).getCount(); i++)
                if (String.valueOf(((android.widget.Spinner) v).getItemAtPosition(i)).equals(text)) {
                    ((android.widget.Spinner) v).setSelection(i);
                    return true;
                }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (choose(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    static View withText(View v, String text) {
        // Hidden subtrees are skipped. The whole text must match exactly.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static Object field(Object o, String name) throws Exception {
        // Most derived class first, with the name matched ignoring case. The first match wins.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equalsIgnoreCase(name)) {
                    f.setAccessible(true);
                    return f.get(o);
                }
            }
        }
        return null;
    }

    /** Shows an activity as Android does: the one in front pauses, the new one is created (the services it starts
     *  are created then), started and resumed; the one behind then stops. */
    void show(Intent i) throws Exception {
        // Behind the background nothing is paused: the screen there was already stopped by "home".
        ActivityController<? extends Activity> behind = screens.isEmpty() || inBackground ? null : screens.get(screens.size() - 1);
        inBackground = false;
        if (behind != null) behind.pause();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, i).create();
        screens.add(c);
        // Services started in onCreate are created here, before the new screen starts.
        services();
        c.start().postCreate(null).resume().visible();
        // The old screen stops only after the new one is resumed, in Android's order.
        if (behind != null) behind.stop();
    }

    void services() throws Exception {
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        // Runs until the record is empty, including services started by those being created.
        for (Intent i; (i = host.getNextStartedService()) != null; ) {
            log("service " + i.getComponent().getShortClassName() + " " + i.getExtras());
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
            Robolectric.buildService(cls, i).create().startCommand(0, 1);
        }
    }

    /** A finished activity goes: paused if in front (the one below then comes back), stopped and destroyed. */
    void finished() {
        // Goes top down, so removing one doesn't shift the indices still to check.
        for (int n = screens.size() - 1; n >= 0; n--) {
            ActivityController<? extends Activity> c = screens.get(n);
            if (!c.get().isFinishing()) continue;
            screens.remove(n);
            // After the removal, n == size means c was the screen in front.
            if (n == screens.size()) {
                c.pause();
                // The screen below resumes before the finished one stops.
                if (n > 0) screens.get(n - 1).restart().resume();
                c.stop();
            }
            c.destroy();
            log("finished " + c.get().getClass().getSimpleName());
        }
    }

    /** Runs the clock in 100 ms steps, playing the host: services, activities, alarms, the compass's readings; a
     *  screenshot when a screen settles. */
    void run(long millis) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(android.app.AlarmManager.class));
        ShadowSensorManager sensors = shadowOf(app.getSystemService(SensorManager.class));
        // The time runs in whole steps of 100 ms, so run(250) runs 300 ms.
        for (long t = 0; t < millis; t += 100) {
            fetches();
            tick();
            // tick() on both sides of the step keeps DateTime current for the looper's work and
            // for the alarm check.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            tick();
            services();
            for (Intent i; (i = host.getNextStartedActivity()) != null; ) {
                // An implicit intent, such as a link to view, is only logged.
                if (i.getComponent() == null) {
                    log("intent " + i.getAction() + " " + i.getData());
                    continue;
                }
                log((inBackground ? "blocked from the background: activity " : "activity ") + i.getComponent().getShortClassName());
                if (!inBackground) show(i);
            }
            finished();
            for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
                // Due by the app's clock (DateTime). Alarms without a PendingIntent are skipped.
                if (a.triggerAtTime <= anywheresoftware.b4a.keywords.DateTime.getNow() && a.operation != null) {
                    log("alarm fires");
                    alarms.fireAlarm(a);
                }
            }
            // The compass reads every 200 ms, the GPS each second at 0, and a capture comes at 900
            // ms of each second.
            if (t % 200 == 0)
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(compass)
                        .setValues(new float[] {heading, 0, 0}).setTimestamp(System.nanoTime()).build(), compass);
            if (t % 1000 == 0) gps(latitude, longitude);
            if (t % 1000 == 900) capture(null);
        }
        capture(null);
    }

    /** A screenshot and the texts of the screen in front (or of its dialog), when they are new or after a step. */
    void capture(String step) throws Exception {
        Activity a = front();
        // Without out (the tests) or a screen, nothing is written.
        if (out == null || a == null) return;
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d != null && d.isShowing() ? d.getWindow().getDecorView() : a.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        texts(root, texts);
        String toast = ShadowToast.getTextOfLatestToast();
        NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        for (android.service.notification.StatusBarNotification sbn : nm.getActiveNotifications()) {
            Notification n = sbn.getNotification();
            texts.append("notification ").append(sbn.getId()).append(": ");
            if (n.contentView == null) {
                texts.append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" | ")
                        .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
                continue;
            }
            // a custom view: drawn (at 360 x 64 dp) into its own file
            String file = "notification-" + sbn.getId() + "-" + Integer.toHexString(System.identityHashCode(n)) + ".png";
            texts.append(a.getResources().getResourceEntryName(n.contentView.getLayoutId())).append(" (").append(file).append(")\n");
            File png = new File(out, file);
            if (png.exists()) continue;
            View v = n.contentView.apply(a, null);
            float dp = a.getResources().getDisplayMetrics().density;
            // At xhdpi (density 2) this is 720 x 128 px.
            v.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * dp), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec((int) (64 * dp), View.MeasureSpec.EXACTLY));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            Bitmap nb = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            nb.eraseColor(0xFFFFFFFF);
            v.draw(new Canvas(nb));
            try (FileOutputStream f = new FileOutputStream(png)) {
                nb.compress(Bitmap.CompressFormat.PNG, 100, f);
            }
        }
        String key = (inBackground ? "home, in the background " : "") + a.getClass().getSimpleName() + (root == a.getWindow().getDecorView() ? "" : "-dialog")
                + (step == null ? "" : " after " + step) + "\n" + texts + (toast == null ? "" : "toast: " + toast + "\n");
        // An unchanged screen is skipped unless a step was just done. A root not yet laid out
        // (width 0) is never drawn.
        if ((!shown.add(key) && step == null) || root.getWidth() == 0) return;
        // The key's first line with non-word runs made "_": the third shot "qibla after back"
        // becomes "03-qibla_after_back".
        String name = String.format("%02d-%s", ++shot, key.substring(0, key.indexOf('\n')).replaceAll("[^\\w.=-]+", "_"));
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b)); // the first draw starts view animations begun since the last frame
        // Cleared, so only the second draw is saved.
        b.eraseColor(0);
        root.draw(new Canvas(b));
        try (FileOutputStream f = new FileOutputStream(new File(out, name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        try (PrintWriter w = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            w.print(key);
        }
        log("screen " + name);
    }

    static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped. Hidden views and their children are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    static void log(String s) {
        System.out.println("[start] " + s);
    }
}
