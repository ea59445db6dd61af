// Stand-in for the B4A runtime's PanelWrapper: a BALayout that holds views at absolute positions.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class PanelWrapper extends ViewWrapper<ViewGroup> implements BA.IterableList {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new BALayout(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /** Builds layout `name` (assets/<name>.json, see LayoutBuilder) inside this panel. */
    public anywheresoftware.b4a.keywords.LayoutValues LoadLayout(String name, BA ba) throws Exception {
        return anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout(name, ba, getObject(), getWidth(), getHeight());
    }

    public int getNumberOfViews() { return getObject().getChildCount(); }

    public int getSize() { return getObject().getChildCount(); }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(getObject().getChildAt(index));
        return v;
    }

    public View Get(int index) { return getObject().getChildAt(index); }

    public void RemoveAllViews() { getObject().removeAllViews(); }

    public void RemoveViewAt(int index) { getObject().removeViewAt(index); }

    public BA.IterableList GetAllViewsRecursive() {
        ArrayList<Object> all = new ArrayList<Object>();
        collect(getObject(), all);
        return List.fromArray(all.toArray());
    }

    private static void collect(ViewGroup parent, ArrayList<Object> into) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            into.add(v);
            if (v instanceof ViewGroup) collect((ViewGroup) v, into);
        }
    }
}
