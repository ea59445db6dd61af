// Stand-in for Andrew Graham's Threading library: runs a module's sub on a new thread, and subs back on the main
// thread; raises <eventname>_Ended(endedOK, error) when the thread's sub returns.
package anywheresoftware.b4a.agraham.threading;

import anywheresoftware.b4a.BA;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class Threading {
    private BA ba;
    private String eventName;
    private Thread thread;

    public void Initialise(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    private static Method sub(Class<?> module, String name) throws NoSuchMethodException {
        for (Method m : module.getDeclaredMethods()) {
            if (m.getName().equalsIgnoreCase("_" + name)) {
                m.setAccessible(true);
                return m;
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Runs sub `name` of module (its class or an instance) on a new thread; false when it has no such sub. */
    public boolean Start(final Object module, String name, final Object[] args) {
        final Method m;
        try {
            m = sub(module instanceof Class ? (Class<?>) module : module.getClass(), name);
        } catch (NoSuchMethodException e) {
            return false;
        }
        thread = new Thread(new Runnable() {
            public void run() {
                String error = "";
                try {
                    m.invoke(Modifier.isStatic(m.getModifiers()) || module instanceof Class ? null : module,
                            args == null ? new Object[m.getParameterTypes().length] : args);
                } catch (InvocationTargetException e) {
                    error = String.valueOf(e.getCause());
                } catch (Exception e) {
                    error = String.valueOf(e);
                }
                ba.raiseEventFromUI(Threading.this, eventName + "_ended", error.length() == 0, error);
            }
        });
        thread.start();
        return true;
    }

    /** Calls sub `name` of the module that initialised this object, on the main thread. */
    public boolean RunOnGuiThread(String name, Object[] args) {
        if (!ba.subExists(name)) return false;
        ba.raiseEventFromUI(this, name, args == null ? new Object[0] : args);
        return true;
    }
}
