// Stand-in for the B4A runtime's BA (the "Basic4Android" context object): written from this project's calls.
// A module's static `_name` methods are its subs; events call the sub named after the event, or resume a
// ResumableSub that waits for it (Common.WaitFor).
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE}) public @interface ShortName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE}) public @interface Version { float value(); }
    @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE}) public @interface Author { String value(); }
    @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE}) public @interface Events { String[] values(); }
    @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE}) public @interface Permissions { String[] values(); }
    @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE}) public @interface DependsOn { String[] values(); }
    @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE}) public @interface ActivityObject { }
    @Retention(RetentionPolicy.RUNTIME) public @interface Hide { }

    public static Context applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final Context context;
    public final Activity activity;
    public Service service;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final String className;
    public HashMap<String, Method> htSubs;
    public Object eventsTarget;

    /** State shared by a module's process BA and its activity BAs. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused;
        public Exception lastException;
        public Object sender;
        public final HashMap<String, ArrayList<Object[]>> waitingFor = new HashMap<String, ArrayList<Object[]>>();
        public final HashMap<Integer, IOnActivityResult> onActivityResult = new HashMap<Integer, IOnActivityResult>();
    }

    public interface IOnActivityResult {
        void ResultArrived(int resultCode, Intent intent);
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public boolean completed;
        public Object returnValue;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        if (context != null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            packageName = applicationContext.getPackageName();
        }
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.service = context instanceof Service ? (Service) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA();
        this.className = className;
    }

    private BA subsBA() {
        return processBA != null ? processBA : this;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        HashMap<String, Method> subs = subsBA().htSubs;
        return subs != null && subs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean value) { sharedProcessBA.isActivityPaused = value; }

    public boolean isActivityPaused() { return sharedProcessBA.isActivityPaused; }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
        if (e != null) Log.w("B4A", "exception", e);
    }

    /** Common.WaitFor: rs resumes at the next `event` from `sender` (any sender when null). */
    public void waitForEvent(String event, ResumableSub rs, Object sender) {
        String key = event.toLowerCase(cul);
        ArrayList<Object[]> list = sharedProcessBA.waitingFor.get(key);
        if (list == null) sharedProcessBA.waitingFor.put(key, list = new ArrayList<Object[]>());
        list.add(new Object[] {rs, sender});
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        String key = event.toLowerCase(cul);
        ArrayList<Object[]> waiting = sharedProcessBA.waitingFor.get(key);
        if (waiting != null) {
            for (int i = 0; i < waiting.size(); i++) {
                Object[] w = waiting.get(i);
                if (w[1] == null || w[1] == sender || (sender instanceof AbsObjectWrapper && w[1] == ((AbsObjectWrapper<?>) sender).getObjectOrNull())) {
                    waiting.remove(i);
                    resumeSub((ResumableSub) w[0], params);
                    return null;
                }
            }
        }
        // an activity's subs don't run while it is paused, unless the event is allowed then (create, pause, ...)
        if (sharedProcessBA.isActivityPaused && !allowDuringPause) return null;
        BA target = subsBA();
        Method m = target.htSubs == null ? null : target.htSubs.get(key);
        if (m == null) {
            if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        sharedProcessBA.sender = sender;
        try {
            Object[] args = params;
            if (args == null || args.length != m.getParameterTypes().length) {
                Object[] fitted = new Object[m.getParameterTypes().length];
                if (args != null) System.arraycopy(args, 0, fitted, 0, Math.min(args.length, fitted.length));
                args = fitted;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target.eventsTarget, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private void resumeSub(ResumableSub rs, Object[] params) {
        try {
            rs.resume(this, params);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() { raiseEvent2(sender, false, event, false, params); }
        });
    }

    /** Posts the event to the main thread; gives null, as the event has not run yet. */
    public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() { raiseEvent2(sender, false, event, throwErrorIfMissingSub, params); }
        });
        return null;
    }

    /** Hooks are subs named after the hook; none returning true means the default handling runs. */
    public boolean runHook(String hookName, Object target, Object[] args) {
        if (!subExists(hookName)) return false;
        return Boolean.TRUE.equals(raiseEvent2(target, true, hookName, false, args));
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        BA ba = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        Activity act = ba != null ? ba.activity : activity;
        int requestCode = sharedProcessBA.onActivityResult.size() + 1;
        sharedProcessBA.onActivityResult.put(requestCode, callback);
        act.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IOnActivityResult callback = sharedProcessBA.onActivityResult.remove(requestCode);
        if (callback != null) callback.ResultArrived(resultCode, intent);
    }

    /**
     * In this stub the check always gives false, whereas the B4A runtime gives true when the app
     * runs in the debugger's rapid (shell) mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) { Log.i("B4A", String.valueOf(msg)); }

    public static void LogError(String msg) { Log.e("B4A", String.valueOf(msg)); }

    public static void Log(String msg) { Log.i("B4A", String.valueOf(msg)); }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        if (o instanceof Boolean) throw new RuntimeException("Cannot parse: " + o + " as number");
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    private static final ThreadLocal<DecimalFormat> numberFormat = new ThreadLocal<DecimalFormat>() {
        protected DecimalFormat initialValue() {
            DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
            f.setMaximumFractionDigits(15);
            f.setGroupingUsed(false);
            return f;
        }
    };

    public static String NumberToString(double value) {
        if (value == (long) value) return String.valueOf((long) value);
        return numberFormat.get().format(value);
    }

    public static String NumberToString(float value) { return NumberToString(Double.parseDouble(Float.toString(value))); }

    public static String NumberToString(int value) { return String.valueOf(value); }

    public static String NumberToString(long value) { return String.valueOf(value); }

    public static String NumberToString(Number value) { return NumberToString(value.doubleValue()); }

    /** Index of the first value equal to test (numbers by value, others by equals), or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue()) return i;
            } else if (test == null ? v == null : test.equals(v) || String.valueOf(test).equals(String.valueOf(v))) {
                return i;
            }
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static String TypeToString(Object o, boolean clazz) {
        return o == null ? "null" : clazz ? o.getClass().getName() : String.valueOf(o);
    }
}
