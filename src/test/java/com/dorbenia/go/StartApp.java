package com.dorbenia.go;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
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
 * creates each service the app starts, follows each activity the app starts, fires alarms that fall due, lets the
 * clock run, and writes a screenshot and the texts of each screen to target/start/.
 * -Dstart.seconds=N runs the clock N seconds (default 12); -Dstart.taps=a,b,... then taps, one after another, the view
 * of field _a, _b, ... of the screen in front ("back" presses Back), running the clock 3 s after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    final File out = new File(System.getProperty("start.out", "target/start"));
    final List<Activity> screens = new ArrayList<>();
    final Set<Object> shown = new LinkedHashSet<>();
    int shot;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        server.ContentServer content = new server.ContentServer(new File("src/test/resources/server"), 0);
        System.setProperty("retrofit.baseurl", content.url());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.dorbenia.go.main_2");
        screens.add(Robolectric.buildActivity(main_2.class, launch).setup().get());
        run(Long.getLong("start.seconds", 12) * 1000);
        String taps = System.getProperty("start.taps", "");
        for (String name : taps.split(",")) {
            if (name.isEmpty()) continue;
            Activity front = front();
            log("tap " + name + " on " + front.getClass().getSimpleName());
            if (name.equals("back")) front.onBackPressed();
            else ((View) field(front, "_" + name).getClass().getMethod("getObject").invoke(field(front, "_" + name))).performClick();
            run(3000);
        }
        content.stop();
    }

    Activity front() {
        for (int i = screens.size() - 1; i >= 0; i--)
            if (!screens.get(i).isFinishing()) return screens.get(i);
        return screens.get(screens.size() - 1);
    }

    static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Runs the clock in 100 ms steps, playing the host: services, activities, alarms; a screenshot when a screen settles. */
    void run(long millis) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(android.app.AlarmManager.class));
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Intent i; (i = host.getNextStartedService()) != null; ) {
                log("service " + i.getComponent().getShortClassName() + " " + i.getExtras());
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
                Robolectric.buildService(cls, i).create().startCommand(0, 1);
            }
            for (Intent i; (i = host.getNextStartedActivity()) != null; ) {
                if (i.getComponent() == null) {
                    log("intent " + i.getAction() + " " + i.getData());
                    continue;
                }
                log("activity " + i.getComponent().getShortClassName());
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
                screens.add(Robolectric.buildActivity(cls, i).setup().get());
            }
            for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
                if (a.triggerAtTime <= System.currentTimeMillis() && a.operation != null) {
                    alarms.getScheduledAlarms().remove(a);
                    log("alarm fires");
                    a.operation.send();
                }
            }
            if (t % 1000 == 900) capture();
        }
        capture();
    }

    void capture() throws Exception {
        Activity a = front();
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d != null && d.isShowing() ? d.getWindow().getDecorView() : a.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        texts(root, texts);
        String toast = ShadowToast.getTextOfLatestToast();
        NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications())
            texts.append("notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" | ")
                    .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        String key = a.getClass().getSimpleName() + (root == a.getWindow().getDecorView() ? "" : "-dialog") + "\n" + texts
                + (toast == null ? "" : "toast: " + toast + "\n");
        if (!shown.add(key) || root.getWidth() == 0) return;
        String name = String.format("%02d-%s", ++shot, key.substring(0, key.indexOf('\n')));
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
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
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    static void log(String s) {
        System.out.println("[start] " + s);
    }
}
