// Stand-in for B4A's JavaObject library: calls methods and reads fields of the wrapped object by name, through reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the context of the given BA (its activity or service). */
    public JavaObject InitializeContext(BA ba) {
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        setObject(ba.activity == null && ba.service == null && activityBA != null ? activityBA.activity : ba.context);
        return this;
    }

    /** Wraps the class itself: RunMethod and GetField then reach its static members. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
        Object[] args = params == null ? new Object[0] : params;
        for (java.lang.reflect.Constructor<?> c : Class.forName(className).getConstructors()) {
            if (fits(c.getParameterTypes(), args)) {
                setObject(c.newInstance(args));
                return this;
            }
        }
        throw new NoSuchMethodException(className + ".<init>");
    }

    /** Calls the method with this name whose parameters fit the arguments (static ones when a class is wrapped). */
    public Object RunMethod(String method, Object[] params) throws Exception {
        Object[] args = params == null ? new Object[0] : params;
        Object target = getObject();
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(method) || !fits(m.getParameterTypes(), args)) continue;
                m.setAccessible(true);
                try {
                    return m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : target, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            }
        }
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(method) && fits(m.getParameterTypes(), args))
                return m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : target, args);
        }
        throw new NoSuchMethodException(cls.getName() + "." + method);
    }

    /** Reads the field with this name (a static one when a class is wrapped). */
    public Object GetField(String field) throws Exception {
        Object target = getObject();
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        Field f = cls.getField(field);
        return f.get(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : target);
    }

    private static final Class<?>[][] BOXES = {{int.class, Integer.class}, {long.class, Long.class}, {float.class, Float.class},
            {double.class, Double.class}, {boolean.class, Boolean.class}, {byte.class, Byte.class}, {short.class, Short.class},
            {char.class, Character.class}};

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t.isPrimitive()) {
                if (args[i] == null) return false;
                for (Class<?>[] b : BOXES) if (b[0] == t) t = b[1];
            }
            if (args[i] != null && !t.isInstance(args[i])) return false;
        }
        return true;
    }

    /** Calls the public method with this name and as many parameters as given; wraps the result. */
    public JavaObject RunMethodJO(String method, Object[] params) throws Exception {
        return wrap(RunMethod(method, params));
    }

    /** Reads the field with this name; wraps its value. */
    public JavaObject GetFieldJO(String field) throws Exception {
        return wrap(GetField(field));
    }

    private static JavaObject wrap(Object o) {
        JavaObject jo = new JavaObject();
        jo.setObject(o);
        return jo;
    }
}
