// Stand-in for the B4A runtime's Common keywords: the functions and constants B4A code calls without a prefix.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Provides the functions and constants that B4A code calls without a prefix: math and text
 * helpers, sizes, bitmaps, dialogs, resumable-sub timing, and starting or calling other
 * components. When the given BA has no activity or view group, the foreground activity is looked
 * up through ba.sharedProcessBA.activityBA, with the application context or the display metrics as
 * fallbacks. A component can be given as a class, as a module name (lowercased, and prefixed with
 * BA.packageName when it has no dot) or as an instance. Whether it runs is read by reflection from
 * its static fields mostCurrent and processBA. A single static field holds the progress dialog
 * that is showing.
 */
public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n", TAB = "\t", QUOTE = "\"";
    public static final double cPI = Math.PI, cE = Math.E;
    /**
     * In this stub the value stays 1 unless code sets it, whereas B4A's Density is read from the
     * device (its dpi divided by 160); DipToCurrent below uses the real display density instead.
     */
    public static float Density = 1f;
    public static final File File = null;
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final KeyCodes KeyCodes = null;
    public static final DialogResponse DialogResponse = null;
    public static final TypefaceWrapper Typeface = null;
    public static final DateTime DateTime = null;
    public static final Regex Regex = null;
    public static final Bit Bit = null;
    public static final B4AApplication Application = null;
    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    /** A custom view that the designer (here LayoutBuilder) creates over a base panel. */
    public interface DesignerCustomView {
        void _initialize(BA ba, Object activityClass, String eventName);

        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
    }

    public static void LogImpl(String logId, String message, int color) { Log.i("B4A", String.valueOf(message)); }

    public static void Log(String message) { Log.i("B4A", String.valueOf(message)); }

    public static boolean Not(boolean value) { return !value; }

    public static char Chr(int code) { return (char) code; }

    public static int Asc(char c) { return c; }

    public static int Rnd(int min, int max) { return min + random.nextInt(max - min); }

    public static double Ceil(double n) { return Math.ceil(n); }

    public static double Floor(double n) { return Math.floor(n); }

    public static double Abs(double n) { return Math.abs(n); }

    public static double Round(double n) { return Math.round(n); }

    public static double SinD(double deg) { return Math.sin(Math.toRadians(deg)); }

    public static double CosD(double deg) { return Math.cos(Math.toRadians(deg)); }

    public static double TanD(double deg) { return Math.tan(Math.toRadians(deg)); }

    public static double ATanD(double v) { return Math.toDegrees(Math.atan(v)); }

    public static double ATan2D(double y, double x) { return Math.toDegrees(Math.atan2(y, x)); }

    public static double Sqrt(double v) { return Math.sqrt(v); }

    public static double Power(double b, double e) { return Math.pow(b, e); }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return l;
    }

    public static List ArrayToList(String[] array) { return ArrayToList((Object[]) array); }

    public static List ArrayToList(int[] array) {
        Object[] o = new Object[array.length];
        for (int i = 0; i < array.length; i++) o[i] = array[i];
        return ArrayToList(o);
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text.trim());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Format "" prints the value as B4A prints it; "N.M" gives at least N integer and at most M fraction digits. */
    public static String SmartStringFormatter(String format, Object value) {
        if (format.length() == 0 || !(value instanceof Number)) return BA.ObjectToString(value);
        String[] parts = format.split("\\.");
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(java.util.Locale.US);
        nf.setGroupingUsed(false);
        nf.setMinimumIntegerDigits(Integer.parseInt(parts[0]));
        nf.setMaximumFractionDigits(parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
        return nf.format(value);
    }

    public static String NumberFormat(double number, int minInt, int maxFrac) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(java.util.Locale.US);
        nf.setMinimumIntegerDigits(minInt);
        nf.setMaximumFractionDigits(maxFrac);
        return nf.format(number);
    }

    public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(java.util.Locale.US);
        nf.setMinimumIntegerDigits(minInt);
        nf.setMaximumFractionDigits(maxFrac);
        nf.setMinimumFractionDigits(minFrac);
        nf.setGroupingUsed(grouping);
        return nf.format(number);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.sharedProcessBA.lastException);
        return e;
    }

    public static Object Sender(BA ba) { return ba.sharedProcessBA.sender; }

    // ---- sizes ----
    private static DisplayMetrics metrics() { return BA.applicationContext.getResources().getDisplayMetrics(); }

    public static int DipToCurrent(int dip) { return (int) (dip * metrics().density); }

    private static BA layoutBA(BA ba) {
        if (ba.vg != null) return ba;
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a != null && a.vg != null ? a : null;
    }

    public static int PerXToCurrent(float percent, BA ba) {
        BA a = layoutBA(ba);
        int w = a != null && a.vg.getWidth() > 0 ? a.vg.getWidth() : metrics().widthPixels;
        return (int) (percent / 100f * w);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        BA a = layoutBA(ba);
        int h = a != null && a.vg.getHeight() > 0 ? a.vg.getHeight() : metrics().heightPixels;
        return (int) (percent / 100f * h);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics m = metrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = m.widthPixels;
        lv.Height = m.heightPixels;
        lv.Scale = m.density;
        return lv;
    }

    // ---- bitmaps ----
    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.Initialize(dir, fileName);
        return bw;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepRatio) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bw = LoadBitmap(dir, fileName);
        Bitmap b = bw.getObject();
        if (width > 0 && height > 0) {
            float scale = keepRatio ? Math.min(width / (float) b.getWidth(), height / (float) b.getHeight()) : 0;
            int w = keepRatio ? Math.max(1, Math.round(b.getWidth() * scale)) : width;
            int h = keepRatio ? Math.max(1, Math.round(b.getHeight() * scale)) : height;
            bw.setObject(Bitmap.createScaledBitmap(b, w, h, true));
        }
        return bw;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int width, int height) throws java.io.IOException {
        // Scales the bitmap to fit inside width x height while keeping its ratio, and enlarges
        // small bitmaps as well. B4A's LoadBitmapSample only subsamples a larger bitmap while
        // decoding, so it never scales one up and its result need not fit the box exactly.
        return LoadBitmapResize(dir, fileName, width, height, true);
    }

    // ---- messages ----
    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    private static Context uiContext(BA ba) {
        if (ba.activity != null) return ba.activity;
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a != null && a.activity != null ? a.activity : ba.context;
    }

    /**
     * Returns as soon as the dialog is shown, whereas B4A's Msgbox is modal and waits until the
     * user closes the dialog.
     */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        new AlertDialog.Builder(uiContext(ba)).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }

    /** Shows the message; the button raises msgbox_result with DialogResponse.POSITIVE, with the dialog as sender. */
    public static Object MsgboxAsync(CharSequence message, CharSequence title, final BA ba) {
        final AlertDialog[] d = new AlertDialog[1];
        d[0] = new AlertDialog.Builder(uiContext(ba)).setTitle(title).setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ba.raiseEvent(d[0], "msgbox_result", which);
                    }
                }).create();
        d[0].show();
        return d[0];
    }

    /**
     * Buttons with an empty text are left out. A button raises msgbox_result(DialogResponse.POSITIVE, CANCEL or
     * NEGATIVE), a cancelled dialog msgbox_result(CANCEL); the dialog is the sender.
     */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                      CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        final AlertDialog[] d = new AlertDialog[1];
        final boolean[] answered = new boolean[1];
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                answered[0] = true;
                ba.raiseEvent(d[0], "msgbox_result", which);
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(uiContext(ba)).setTitle(title).setMessage(message).setCancelable(cancelable);
        if (positive.length() > 0) b.setPositiveButton(positive, click);
        if (cancel.length() > 0) b.setNeutralButton(cancel, click);
        if (negative.length() > 0) b.setNegativeButton(negative, click);
        if (icon != null && icon.IsInitialized()) b.setIcon(new android.graphics.drawable.BitmapDrawable(uiContext(ba).getResources(), icon.getObject()));
        b.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                if (!answered[0]) ba.raiseEvent(d[0], "msgbox_result", DialogResponse.CANCEL);
            }
        });
        d[0] = b.create();
        anywheresoftware.b4a.Msgbox.register(d[0]);
        d[0].show();
        return d[0];
    }

    /**
     * B4A's modal Msgbox2 waits in a nested message loop, which the host's main thread cannot run here: the dialog is
     * shown (its buttons close it) and the call returns at once with DialogResponse.CANCEL, the answer of a dialog
     * closed without a button.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                              Bitmap icon, BA ba) {
        AlertDialog.Builder b = new AlertDialog.Builder(uiContext(ba)).setTitle(title).setMessage(message);
        if (positive.length() > 0) b.setPositiveButton(positive, null);
        if (cancel.length() > 0) b.setNeutralButton(cancel, null);
        if (negative.length() > 0) b.setNegativeButton(negative, null);
        if (icon != null) b.setIcon(new android.graphics.drawable.BitmapDrawable(uiContext(ba).getResources(), icon));
        AlertDialog d = b.create();
        anywheresoftware.b4a.Msgbox.register(d);
        d.show();
        return DialogResponse.CANCEL;
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(uiContext(ba));
        progressDialog.setMessage(text);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    // ---- resumable subs ----
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    rs.resume(ba, null);
                } catch (Exception e) {
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                }
            }
        }, Math.max(0, milliseconds));
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        ba.waitForEvent(event, rs, sender);
    }

    // ---- components ----
    /** The module class of a component given as a class, a module name or an instance. */
    static Class<?> componentClass(Object component) throws ClassNotFoundException {
        if (component instanceof Class) return (Class<?>) component;
        if (component instanceof String) {
            String name = ((String) component).toLowerCase(BA.cul);
            return Class.forName(name.contains(".") ? name : BA.packageName + "." + name);
        }
        return component.getClass();
    }

    private static Object staticField(Class<?> cls, String name) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Intent getComponentIntent(BA ba, Object component) throws ClassNotFoundException {
        if (component instanceof Intent) return (Intent) component;
        if (component instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) component).getObjectOrNull() instanceof Intent)
            return (Intent) ((AbsObjectWrapper<?>) component).getObject();
        return new Intent(BA.applicationContext, componentClass(component));
    }

    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent i = getComponentIntent(ba, activity);
        Context c = uiContext(ba);
        if (!(c instanceof Activity)) {
            c = BA.applicationContext;
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(i);
    }

    public static void StartService(BA ba, Object service) throws ClassNotFoundException {
        BA.applicationContext.startService(getComponentIntent(ba, service));
    }

    public static void StopService(BA ba, Object service) throws ClassNotFoundException {
        BA.applicationContext.stopService(getComponentIntent(ba, service));
    }

    public static boolean IsPaused(BA ba, Object component) throws ClassNotFoundException {
        Class<?> cls = componentClass(component);
        if (Service.class.isAssignableFrom(cls)) return staticField(cls, "mostCurrent") == null;
        BA pba = (BA) staticField(cls, "processBA");
        return staticField(cls, "mostCurrent") == null || pba == null || pba.isActivityPaused();
    }

    /** Calls the sub now when the component runs; otherwise returns "" (as B4A does for a paused component). */
    public static Object CallSubNew(BA ba, Object component, String sub) throws ClassNotFoundException {
        return callSub(ba, component, sub, new Object[0]);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) throws ClassNotFoundException {
        return callSub(ba, component, sub, new Object[] {arg});
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) throws ClassNotFoundException {
        return callSub(ba, component, sub, new Object[] {arg1, arg2});
    }

    private static Object callSub(BA ba, Object component, String sub, Object[] args) throws ClassNotFoundException {
        Class<?> cls = componentClass(component);
        if (IsPaused(ba, cls)) return "";
        return ((BA) staticField(cls, "processBA")).raiseEvent2(null, true, sub, false, args);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) { callSubDelayed(ba, component, sub, new Object[0]); }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) { callSubDelayed(ba, component, sub, new Object[] {arg}); }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        callSubDelayed(ba, component, sub, new Object[] {arg1, arg2});
    }

    /** Starts the component when it does not run, then calls the sub once it runs. */
    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object[] args) {
        BA.handler.post(new Runnable() {
            int tries;

            public void run() {
                try {
                    Class<?> cls = componentClass(component);
                    if (!IsPaused(ba, cls)) {
                        ((BA) staticField(cls, "processBA")).raiseEvent2(null, true, sub, false, args);
                        return;
                    }
                    if (tries++ == 0) {
                        if (Service.class.isAssignableFrom(cls)) StartService(ba, cls);
                        else StartActivity(ba, cls);
                    }
                    if (tries < 400) BA.handler.postDelayed(this, 5);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
