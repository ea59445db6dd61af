// Stand-in for the B4A runtime's LayoutBuilder: loads a layout made in the designer. The maker's binary .bal format
// is not used; layouts ship in src/main/assets as plain JSON, <name>.json:
//
//   {"views": [
//     {"name": "panel1", "type": "Panel", "parent": "", "left": 0, "top": 0, "width": 320, "height": 60},
//     {"name": "label1", "type": "Label", "parent": "panel1", "event": "label1", "text": "Hello",
//      "left": 10, "top": 10, "width": 100, "height": 40, "textSize": 16, "textColor": "#FFFFFFFF",
//      "color": "#FF202020", "gravity": "CENTER", "font": "font.ttf", "visible": true},
//     {"name": "compass", "type": "com.BrimeBex.BrimeBex", "parent": "", "left": 0, "top": 60, "width": 200, "height": 200,
//      "props": {"key": "value"}}
//   ]}
//
// - "type": Panel, Label, Button, EditText, ImageView, ScrollView, ProgressBar, Spinner, CheckBox, RadioButton, or the
//   full name of a ViewWrapper class or of a custom view (a Common.DesignerCustomView: it is made with _initialize,
//   then DesignerCreateView over a base panel that stands where the layout places it).
// - "parent": the name of a Panel or ScrollView listed before (a ScrollView's children go on its inner panel); "" or
//   absent is the panel or activity the layout is loaded into. Views are added in the order listed.
// - "left", "top", "width", "height" in dip (designer units); the designer script LS_<name> then places the views.
// - "event": the event prefix (default: the name); events are wired when the module has the subs.
// - optional: "text", "hint", "textSize" (sp), "textColor" and "color" (an ARGB int or "#AARRGGBB"), "gravity" (an
//   int or android.view.Gravity names joined with "|"), "font" (an asset font file), "image" (an asset image: an
//   ImageView's bitmap, else the background), "visible", "enabled", "singleLine", "tag", "props" (the custom view's
//   map).
// The module's field _<name> (of the activity that the BA belongs to) is set to a wrapper of the view, or to the custom
// view itself.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    /** A view of the layout as the designer script sees it. */
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    private static double scaleRate = 0.3;
    private static int layoutWidth, layoutHeight;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The factor of AutoScale: 1 on a 320x430 dip screen, growing with the screen by the scale rate. */
    private static double getScaleFactor() {
        float density = BA.applicationContext.getResources().getDisplayMetrics().density;
        double delta = (layoutWidth + layoutHeight) / density / (320.0 + 430.0) - 1;
        return 1 + scaleRate * delta;
    }

    /** Scales the position, size and text size of each view by the current factor. */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        double f = getScaleFactor();
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper<?> v = a.vw;
            v.setLeft((int) (v.getLeft() * f));
            v.setTop((int) (v.getTop() * f));
            v.setWidth((int) (v.getWidth() * f));
            v.setHeight((int) (v.getHeight() * f));
            if (v.getObject() instanceof TextView) {
                TextView t = (TextView) v.getObject();
                float sp = t.getTextSize() / t.getResources().getDisplayMetrics().scaledDensity;
                t.setTextSize((float) (sp * f));
            }
        }
    }

    private static final HashMap<String, String> TYPES = new HashMap<String, String>();

    static {
        String p = "anywheresoftware.b4a.objects.";
        TYPES.put("panel", p + "PanelWrapper");
        TYPES.put("label", p + "LabelWrapper");
        TYPES.put("button", p + "ButtonWrapper");
        TYPES.put("edittext", p + "EditTextWrapper");
        TYPES.put("imageview", p + "ImageViewWrapper");
        TYPES.put("scrollview", p + "ScrollViewWrapper");
        TYPES.put("progressbar", p + "ProgressBarWrapper");
        TYPES.put("spinner", p + "SpinnerWrapper");
        TYPES.put("checkbox", p + "CompoundButtonWrapper$CheckBoxWrapper");
        TYPES.put("radiobutton", p + "CompoundButtonWrapper$RadioButtonWrapper");
    }

    /** Builds layout `name` into parent (of width x height pixels) and runs its designer script. */
    public static LayoutValues loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
        String file = name.toLowerCase(BA.cul);
        if (file.endsWith(".bal")) file = file.substring(0, file.length() - 4);
        return build(file, File.ReadString(File.getDirAssets(), file + ".json"), ba, parent, width, height);
    }

    /** Builds the layout whose JSON text is given; `file` names its designer script. */
    public static LayoutValues build(String file, String json, BA ba, ViewGroup parent, int width, int height) throws Exception {
        JSONArray list = new JSONObject(json).getJSONArray("views");
        float density = BA.applicationContext.getResources().getDisplayMetrics().density;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        HashMap<String, ViewGroup> containers = new HashMap<String, ViewGroup>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject v = list.getJSONObject(i);
            String viewName = v.getString("name").toLowerCase(BA.cul);
            String event = v.optString("event", viewName).toLowerCase(BA.cul);
            String parentName = v.optString("parent", "").toLowerCase(BA.cul);
            ViewGroup into = parentName.length() == 0 ? parent : containers.get(parentName);
            if (into == null) throw new RuntimeException("Layout " + file + ": unknown parent " + parentName);
            BALayout.LayoutParams lp = new BALayout.LayoutParams((int) (v.optDouble("left", 0) * density),
                    (int) (v.optDouble("top", 0) * density), (int) (v.optDouble("width", 100) * density),
                    (int) (v.optDouble("height", 50) * density));
            String type = v.optString("type", "Panel");
            Class<?> cls = Class.forName(TYPES.containsKey(type.toLowerCase(BA.cul)) ? TYPES.get(type.toLowerCase(BA.cul)) : type);
            Object fieldValue;
            ViewWrapper<?> vw;
            if (Common.DesignerCustomView.class.isAssignableFrom(cls)) {
                Common.DesignerCustomView cv = (Common.DesignerCustomView) cls.newInstance();
                cv._initialize(ba, ba.activity != null ? ba.activity : ba.context, event);
                PanelWrapper base = new PanelWrapper();
                base.Initialize(ba, "");
                into.addView(base.getObject(), lp);
                LabelWrapper lw = new LabelWrapper();
                lw.Initialize(ba, "");
                applyProperties(lw.getObject(), v);
                Map props = new Map();
                props.Initialize();
                JSONObject p = v.optJSONObject("props");
                if (p != null) {
                    for (Iterator<String> it = p.keys(); it.hasNext(); ) {
                        String k = it.next();
                        props.Put(k, p.get(k));
                    }
                }
                cv.DesignerCreateView(base, lw, props);
                fieldValue = cv;
                vw = cv instanceof ViewWrapper ? (ViewWrapper<?>) cv : wrap(base.getObject());
            } else {
                vw = (ViewWrapper<?>) cls.newInstance();
                innerInitialize(vw, ba, event, false);
                into.addView(vw.getObject(), lp);
                applyProperties(vw.getObject(), v);
                fieldValue = vw;
                if (vw instanceof ScrollViewWrapper) containers.put(viewName, ((ScrollViewWrapper) vw).getPanel().getObject());
                else if (vw.getObject() instanceof ViewGroup) containers.put(viewName, (ViewGroup) vw.getObject());
            }
            views.put(viewName, new ViewWrapperAndAnchor(vw));
            setField(ba, viewName, fieldValue, vw.getObject());
        }
        layoutWidth = width;
        layoutHeight = height;
        LayoutValues lv = Common.GetDeviceLayoutValues(ba);
        try {
            Class<?> script = Class.forName(BA.packageName + ".designerscripts.LS_" + file);
            Method m = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
                    java.util.Map.class, int.class, int.class, float.class);
            m.invoke(null, ba, parent, lv, new HashMap<String, Object>(), views, width, height, density);
        } catch (ClassNotFoundException e) {
            // a layout without a designer script keeps the positions of its file
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
        }
        return lv;
    }

    private static ConcreteViewWrapper wrap(View v) {
        ConcreteViewWrapper c = new ConcreteViewWrapper();
        c.setObject(v);
        return c;
    }

    /** ViewWrapper.innerInitialize is protected; wrappers of other packages override it. */
    static void innerInitialize(ViewWrapper<?> vw, BA ba, String event, boolean keepOld) throws Exception {
        for (Class<?> c = vw.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod("innerInitialize", BA.class, String.class, boolean.class);
                m.setAccessible(true);
                try {
                    m.invoke(vw, ba, event, keepOld);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable t = e.getCause();
                    throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
                }
                return;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
    }

    /** Sets the field _<name> of the activity (or module) that the BA belongs to, when it has one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void setField(BA ba, String name, Object value, View view) throws Exception {
        Object target = ba.activity != null ? ba.activity : ba.eventsTarget;
        if (target == null) return;
        Field f = null;
        for (Class<?> c = target.getClass(); c != null && f == null; c = c.getSuperclass()) {
            for (Field g : c.getDeclaredFields()) {
                if (g.getName().equalsIgnoreCase("_" + name)) f = g;
            }
        }
        if (f == null) return;
        f.setAccessible(true);
        Object holder = java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : target;
        if (f.getType().isInstance(value)) {
            f.set(holder, value);
        } else if (ObjectWrapper.class.isAssignableFrom(f.getType())) {
            ObjectWrapper w = (ObjectWrapper) f.getType().newInstance();
            w.setObject(view);
            if (w instanceof ViewWrapper) innerInitialize((ViewWrapper<?>) w, ba, "", true);
            f.set(holder, w);
        }
    }

    private static int color(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : Color.parseColor(String.valueOf(o));
    }

    private static int gravity(Object o) throws Exception {
        if (o instanceof Number) return ((Number) o).intValue();
        int g = 0;
        for (String part : String.valueOf(o).split("\\|")) g |= android.view.Gravity.class.getField(part.trim().toUpperCase(BA.cul)).getInt(null);
        return g;
    }

    private static void applyProperties(View view, JSONObject v) throws Exception {
        if (v.has("color")) view.setBackground(new ColorDrawable(color(v.get("color"))));
        if (v.has("image")) {
            InputStream in = File.OpenInput(File.getDirAssets(), v.getString("image"));
            try {
                android.graphics.Bitmap b = BitmapFactory.decodeStream(in);
                if (view instanceof ImageView) ((ImageView) view).setImageBitmap(b);
                else view.setBackground(new BitmapDrawable(view.getResources(), b));
            } finally {
                in.close();
            }
        }
        if (v.has("visible")) view.setVisibility(v.getBoolean("visible") ? View.VISIBLE : View.GONE);
        if (v.has("enabled")) view.setEnabled(v.getBoolean("enabled"));
        if (v.has("tag")) view.setTag(v.get("tag"));
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            if (v.has("text")) t.setText(v.getString("text"));
            if (v.has("hint")) t.setHint(v.getString("hint"));
            if (v.has("textSize")) t.setTextSize((float) v.getDouble("textSize"));
            if (v.has("textColor")) t.setTextColor(color(v.get("textColor")));
            if (v.has("gravity")) t.setGravity(gravity(v.get("gravity")));
            if (v.has("font")) t.setTypeface(TypefaceWrapper.LoadFromAssets(v.getString("font")));
            if (v.has("singleLine")) t.setSingleLine(v.getBoolean("singleLine"));
        }
    }
}
