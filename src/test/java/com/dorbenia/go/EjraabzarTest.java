/*
 * Tests the tools screen ejraabzar2, which picks its tool from the static new_main._selectedtool
 * when it is created. start() makes a fresh process, resets the ad doubles, gives players a 100 ms
 * track and runs the starter service. show() then sets the tool and builds the screen, so settings
 * written between the two are seen at creation. The helpers click views, collect radio buttons and
 * buttons to answer the latest dialog, and feed fake readings through the shadow SensorManager.
 * Each test covers one tool or the banners, interstitial and reward videos; the @After resets the
 * DateTime formats the screen changes for the whole process.
 */
package com.dorbenia.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The tools screen (ejraabzar2), opened as the home screen opens it: one test a tool, and its ads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class EjraabzarTest {
    /**
     * Controller from the last show(); tests pause, stop, restart and resume the screen through
     * it.
     */
    ActivityController<ejraabzar2> screen;

    /** A fresh process whose Starter has run; then the test may change settings before show(). */
    void start() throws Exception {
        StartApp.newProcess();
        MobileAds.reset();
        com.adivery.b4a.Adivery.Reset();
        // Every player source reports 100 ms, so a sound ends soon after it starts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The starter is created and started here, because building an activity alone does not run
        // it.
        Robolectric.buildService(starter.class).create().startCommand(0, 1);
    }

    /** The home screen's way in: the tool goes into new_main._selectedtool, then ejraabzar2 starts. */
    ejraabzar2 show(String tool) {
        // Set before the build, as the screen reads it during creation.
        new_main._selectedtool = tool;
        screen = Robolectric.buildActivity(ejraabzar2.class).setup();
        // One second of looper time lets the work posted at creation run.
        idle(1000);
        return screen.get();
    }

    /** The screen sets DateTime's formats for the whole process; the next test's process starts with the defaults. */
    @After
    public void defaultFormats() {
        anywheresoftware.b4a.keywords.DateTime.setDateFormat("MM/dd/yyyy");
        anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HH:mm:ss");
    }

    ejraabzar2 open(String tool) throws Exception {
        start();
        return show(tool);
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Accepts a B4A wrapper or a plain View, unwrapping the former.
     */
    static void tap(Object v) {
        ((View) (v instanceof ViewWrapper ? ((ViewWrapper<?>) v).getObject() : v)).performClick();
        idle(100);
    }

    static String text(ViewWrapper<?> v) {
        return ((TextView) v.getObject()).getText().toString();
    }

    static boolean shown(ViewWrapper<?> v) {
        return ((View) v.getObject()).getVisibility() == View.VISIBLE;
    }

    static <T extends View> ArrayList<T> all(View v, Class<T> type, ArrayList<T> found) {
        // CheckBox, RadioButton and Switch are also Buttons. When Buttons are asked for,
        // CompoundButtons are skipped, so only plain buttons such as a dialog's bar are counted.
        if (type.isInstance(v) && !(type == Button.class && v instanceof CompoundButton)) found.add(type.cast(v));
        // Depth-first in child order, so the list follows the layout order.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, found);
        return found;
    }

    /** In the dialog in front: picks item `index` (if any), then presses its last button (the positive one). */
    static void answer(int index) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A negative index skips the choice and only presses the button; an index past the list
        // throws.
        if (index >= 0) all(root, RadioButton.class, new ArrayList<>()).get(index).performClick();
        ArrayList<Button> buttons = all(root, Button.class, new ArrayList<>());
        tap(buttons.get(buttons.size() - 1));
    }

    static SensorManager sensors() {
        return RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
    }

    static Sensor addSensor(int type) {
        // A sensor of the given type is created and registered with the shadow manager, so the
        // screen finds it when it looks up that type.
        Sensor s = ShadowSensor.newInstance(type);
        ((ShadowSensorManager) shadowOf(sensors())).addSensor(s);
        return s;
    }

    /**
     * The reading puts value in values[0], stamped with the current nanoTime, and is sent to the
     * listeners registered for s.
     */
    static void reading(Sensor s, float value) {
        ((ShadowSensorManager) shadowOf(sensors())).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s)
                .setValues(new float[] {value, 0, 0}).setTimestamp(System.nanoTime()).build(), s);
        // 600 ms of looper time after each reading spaces the readings out and runs the work they
        // post.
        idle(600);
    }

    @Test
    public void flashlight() throws Exception {
        // Camera "0" reports a flash, so the flashlight tool finds a torch to switch.
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        CameraCharacteristics withFlash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(withFlash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", withFlash);
        ejraabzar2 a = open("Cheragh");
        assertTrue(shown(a._imagecheragh));
        tap(a._imagecheragh);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        tap(a._imagecheragh);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void zekrCounter() throws Exception {
        ejraabzar2 a = open("Zekr");
        tap(a._buttonaddzekr);
        tap(a._buttonaddzekr);
        tap(a._buttonmineszekr);
        // Two adds and one minus: 2 - 1 = 1.
        assertEquals("1", text(a._labelzekrshomar));
        tap(a._buttonrefreshzekr);
        tap(a._buttonmineszekr);
        assertEquals("0", text(a._labelzekrshomar));
        // no ad has loaded: leaving and coming back fails nowhere
        screen.pause().stop().restart().resume();
        idle(100);
    }

    @Test
    public void rakatCounter() throws Exception {
        // The sensor is registered before open(), so the screen finds it when it sets up.
        Sensor proximity = addSensor(Sensor.TYPE_PROXIMITY);
        ejraabzar2 a = open("Rakat");
        tap(a._tedadrakat);
        // The first item sets two rak'at, so the third rak'at panel stays hidden.
        answer(0); // 2 rak'at
        assertFalse(shown(a._panelrakat3));
        reading(proximity, 5); // the first reading only arms the counter
        // Each near reading (0) followed by a far one (5) is one cycle. After three cycles
        // _labelgreen3 and _greenrakat1 show and the background is still white.
        for (int sajde = 1; sajde <= 3; sajde++) {
            reading(proximity, 0);
            reading(proximity, 5);
        }
        assertTrue(shown(a._labelgreen3));
        assertTrue(shown(a._greenrakat1));
        assertEquals(0xFFFFFFFF, ((ColorDrawable) a._panelmain.getObject().getBackground()).getColor());
        // A fourth cycle brings up _greenrakat2 and turns the background to 0xff209a11.
        reading(proximity, 0);
        reading(proximity, 5);
        assertTrue(shown(a._greenrakat2));
        assertEquals(0xff209a11, ((ColorDrawable) a._panelmain.getObject().getBackground()).getColor());
        // The refresh hides the labels again and restores the white background.
        tap(a._refreshnamaz);
        assertFalse(shown(a._labelgreen1));
        assertEquals(0xFFFFFFFF, ((ColorDrawable) a._panelmain.getObject().getBackground()).getColor());
        tap(a._roydadicon);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void reminder() throws Exception {
        ejraabzar2 a = open("Yadavar");
        a._onvan.setText("Doctor");
        tap(a._tarikh);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 2 is March and the label reads 2025/03/21.
        date.updateDate(2025, 2, 21);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(a._labelsaatyad);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 7:30 from the picker is stored as 07:30:00.
        time.updateTime(7, 30);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2025/03/21", text(a._labeltarikhyad));
        tap(a._saveyad);
        assertEquals("", a._onvan.getText());
        // Flags 0 open the reminder database read-write, straight from its file in internal
        // storage.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(File.Combine(File.getDirInternal(), "yadavar.sql"), null, 0);
             Cursor c = db.rawQuery("SELECT title, date, time FROM yadavar", null)) {
            assertTrue(c.moveToFirst());
            // Joining the three columns with "|" lets one assertion check the saved title, date
            // and time.
            assertEquals("Doctor|2025/03/21|07:30:00", c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2));
        }
        a._onvan.setText("Later");
        tap(a._cancellyad);
        assertEquals("", a._onvan.getText());
    }

    @Test
    public void dateConverter() throws Exception {
        ejraabzar2 a = open("Tabdil");
        // Year 1403, first month (item 0), day 1.
        a._entekhabsal.setText("1403");
        tap(a._labelentekhabmah);
        answer(0);
        a._entekhabroz.setText("1");
        tap(a._labelmohasebe);
        // The month name is left free by the pattern. The label's text is the assertion message,
        // so a failure shows what was computed.
        assertTrue(text(a._moadeltarikh3), text(a._moadeltarikh3).matches("20 .*2024"));
        assertTrue(text(a._moadeltarikh2), text(a._moadeltarikh2).matches("10 .*1445"));
        tap(a._labelentekhabmah);
        // Item 11 is the twelfth month.
        answer(11);
        a._entekhabroz.setText("30"); // 1403 is a leap year: Esfand has 30 days
        tap(a._labelmohasebe);
        assertTrue(text(a._moadeltarikh3), text(a._moadeltarikh3).matches("20 .*2025"));
        // After the switch to _miladi, year 2023, second month (item 1), day 30 is refused. Either
        // of two toast texts is accepted.
        tap(a._miladi);
        a._entekhabsal.setText("2023");
        tap(a._labelentekhabmah);
        answer(1);
        a._entekhabroz.setText("30");
        tap(a._labelmohasebe);
        assertTrue(ShadowToast.getTextOfLatestToast().matches("\u062a\u0627\u0631\u06cc\u062e .*|Invalid date entered"));
    }

    @Test
    public void qibla() throws Exception {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        // Fine location is granted before the screen opens, so it can ask for a fix at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ejraabzar2 a = open("Qibla");
        StartApp.gps(35.7, 51.4); // Tehran
        idle(100);
        // The fix's latitude is stored as text in the file "la".
        assertEquals("35.7", File.ReadString(File.getDirInternal(), "la"));
        // The compass view has been added to _panelmain.
        assertEquals(a._panelmain.getObject(), a._qiblacompass.getObject().getParent());
        assertEquals(35.7, (double) StartApp.field(a._qiblacompass.getObject(), "latitude"), 1e-9);
        tap(a._labelcompass); // refresh: a new fix is asked for
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        StartApp.gps(36.26, 59.62); // Mashhad
        idle(100);
        assertEquals(36.26, (double) StartApp.field(a._qiblacompass.getObject(), "latitude"), 1e-9); // the compass is redrawn
        // An orientation reading of 90 reaches the compass unchanged as its bearing.
        reading(orientation, 90);
        assertEquals(90f, (float) StartApp.field(a._qiblacompass.getObject(), "bearing"), 0);
        // The hint is counted as one more child of the window's decor view, not as a dialog.
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        int views = decor.getChildCount();
        tap(a._roydadicon); // the hint about re-locating
        assertEquals(views + 1, decor.getChildCount());
    }

    /** A later launch: the marker of an earlier one and its stored fix start the compass. */
    @Test
    public void qiblaLaterLaunch() throws Exception {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        start();
        // gp, la and lo are written after start() and before show(), as an earlier launch would
        // have left them; this test sends no location fix.
        File.WriteString(File.getDirInternal(), "gp", "2");
        File.WriteString(File.getDirInternal(), "la", "36.26");
        File.WriteString(File.getDirInternal(), "lo", "59.62");
        ejraabzar2 a = show("Qibla");
        assertEquals(a._panelmain.getObject(), a._qiblacompass.getObject().getParent());
        reading(orientation, 90);
        assertEquals(90f, (float) StartApp.field(a._qiblacompass.getObject(), "bearing"), 0);
    }

    /** The designer script scales the layout's sizes once, as AutoScale does. */
    @Test
    public void layoutScaledOnce() throws Exception {
        ejraabzar2 a = open("Zekr");
        // getScaleFactor is called by reflection with a null target, since it is static.
        java.lang.reflect.Method factor = anywheresoftware.b4a.keywords.LayoutBuilder.class.getDeclaredMethod("getScaleFactor");
        factor.setAccessible(true);
        TextView menu = (TextView) a._menu.getObject(); // 22 in the layout file
        // The size in sp must be 22 times the factor once. With a factor of 1.1 that is 24.2 sp; a
        // second scaling would give 26.62.
        assertEquals(22 * (double) factor.invoke(null), menu.getTextSize() / menu.getResources().getDisplayMetrics().scaledDensity, 0.05);
    }

    @Test
    public void adsShowAndLeave() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager.class))
                .setNetworkOperator("43211"); // in the region, where the Adivery banner stands in for AdMob's
        ejraabzar2 a = open("Zekr");
        // The banner double is told an ad has loaded.
        a._adiverybanner.ReportLoaded();
        idle(100);
        assertTrue(shown(a._adiverybanner) && shown(a._adimage));
        MobileAds.fillLoads(null);
        idle(100);
        // Once the other banner fills and shows, the first one is hidden.
        assertTrue(a._admobbanner.IsAdLoaded() && ((View) a._admobbanner.getObject()).isShown());
        assertFalse(shown(a._adiverybanner));
        assertTrue(shown(a.fullAdButton) && shown(a.videoAdButton));
        View toolbar = (View) ((View) a._menu.getObject()).getParent(); // the video button's glyph stands on it
        // If the glyph had the toolbar's colour, the button would be invisible.
        assertNotEquals(((android.graphics.drawable.ColorDrawable) toolbar.getBackground()).getColor(), a.videoAdButton.getObject().getCurrentTextColor());
        screen.pause(); // leaving shows the interstitial
        assertTrue(MobileAds.dismissAd());
        // After the screen is resumed, the full-ad button shows the interstitial again.
        screen.resume();
        idle(100);
        tap(a.fullAdButton);
        assertTrue(MobileAds.dismissAd());
    }

    @Test
    public void videosRemoveAds() throws Exception {
        start();
        // Set between start() and show(), so the screen reads 2 at creation.
        starter._userprefs.SetString("RewardTedadNamayesh", "2");
        ejraabzar2 a = show("Zekr");
        MobileAds.fillLoads(null);
        idle(100);
        tap(a.videoAdButton);
        assertTrue(MobileAds.earnReward());
        assertTrue(MobileAds.dismissAd());
        idle(100);
        // Each earned and dismissed reward lowers the count by one: 2, then 1, then 0 below.
        assertEquals("1", starter._userprefs.GetString("RewardTedadNamayesh"));
        MobileAds.fillLoads(null);
        answer(-1); // "watch another?" -> View Ad
        assertTrue(MobileAds.earnReward());
        assertTrue(MobileAds.dismissAd());
        idle(100);
        assertEquals("0", starter._userprefs.GetString("RewardTedadNamayesh"));
        StringBuilder removed = new StringBuilder();
        StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), removed);
        // Either language of the message is accepted; (?s) lets .* cross the line breaks between
        // the gathered texts.
        assertTrue(removed.toString(), removed.toString().matches("(?s).*(Ads removed|\u062d\u0630\u0641 \u0634\u062f).*"));
        // The doubles are reset so the screen brought back finds nothing to answer.
        MobileAds.reset();
        answer(-1); // "ok": the screen comes again, now with no ad
        idle(1000);
        // A new instance stands in front and its views are set up.
        assertTrue(ejraabzar2.mostCurrent != a && ejraabzar2.mostCurrent._labelzekrshomar.IsInitialized());
        assertTrue(MobileAds.pendingLoads().isEmpty());
    }

    @Test
    public void qiblaWithLocationOff() throws Exception {
        start();
        // With the GPS provider off, the screen shows a dialog and finishes itself at once.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity a = show("Qibla");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(a.isFinishing());
    }
}
