package com.dorbenia.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

/** The prayer-text reader (doatxt), opened as the home screen opens it: one test a job. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class DoaTxtTest {
    static server.ContentServer content;

    @BeforeClass
    public static void serve() throws Exception {
        content = new server.ContentServer(new java.io.File("src/test/resources/server"), 0);
        System.setProperty("retrofit.baseurl", content.url());
    }

    @AfterClass
    public static void stop() {
        content.stop();
    }

    doatxt open(String audio) throws Exception {
        com.google.android.gms.ads.MobileAds.reset();
        com.adivery.b4a.Adivery.Reset();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.buildService(starter.class).create().startCommand(0, 1);
        new_main._title = "salamati";
        new_main._dbname = "salamati";
        new_main._doa_name = new_main._audioname = audio;
        File.Copy(File.getDirAssets(), "salamati.db", File.getDirInternal(), "salamati.db");
        doatxt a = Robolectric.buildActivity(doatxt.class).setup().get();
        idle(1000);
        return a;
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static void tap(ViewWrapper<?> v) {
        ((View) v.getObject()).performClick();
        idle(100);
    }

    /** The row panel "pbg" of verse i. */
    static ViewGroup row(doatxt a, int i) {
        View holder = a.recyclerView.getObject().findViewHolderForAdapterPosition(i + 1).itemView;
        return (ViewGroup) ((ViewGroup) ((ViewGroup) holder).getChildAt(0)).getChildAt(0);
    }

    static String text(ViewGroup row, int i) {
        return ((TextView) row.getChildAt(i)).getText().toString();
    }

    @Test
    public void readsTheVerses() throws Exception {
        doatxt a = open("salamati");
        assertEquals("salamati", a._label1.getText());
        assertTrue(text(row(a, 0), 0).startsWith("اللَّهُمَّ كُنْ"));
        assertTrue(text(row(a, 0), 1).startsWith("خدایا"));
    }
}
