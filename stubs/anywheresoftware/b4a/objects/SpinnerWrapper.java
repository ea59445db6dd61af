// Stand-in for the B4A runtime's SpinnerWrapper: a drop-down list of strings raising <eventname>_itemclick(position,
// value) when the user picks one.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
    /** The spinner view: holds its items, text size and colour. */
    public static class B4ASpinner extends Spinner {
        final ArrayList<String> items = new ArrayList<String>();
        float textSize = 16;
        int textColor = 0xFF000000;
        final ArrayAdapter<String> adapter;

        public B4ASpinner(Context context) {
            super(context, MODE_DROPDOWN);
            adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return style(super.getView(position, convertView, parent));
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    return style(super.getDropDownView(position, convertView, parent));
                }
            };
            setAdapter(adapter);
        }

        private View style(View v) {
            if (v instanceof TextView) {
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                ((TextView) v).setTextColor(textColor);
            }
            return v;
        }
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new B4ASpinner(ba.context));
        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_itemclick")) {
            getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                private boolean first = true;

                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (first) {
                        first = false;
                        return;
                    }
                    ba.raiseEvent(getObject(), eventName + "_itemclick", position, getObject().items.get(position));
                }

                public void onNothingSelected(AdapterView<?> parent) { }
            });
        }
    }

    public void Add(String item) {
        getObject().items.add(item);
        getObject().adapter.notifyDataSetChanged();
    }

    public void AddAll(List items) {
        for (Object o : items.getObject()) getObject().items.add(BA.ObjectToString(o));
        getObject().adapter.notifyDataSetChanged();
    }

    public void Clear() {
        getObject().items.clear();
        getObject().adapter.notifyDataSetChanged();
    }

    public int getSelectedIndex() { return getObject().getSelectedItemPosition(); }

    public void setSelectedIndex(int index) { getObject().setSelection(index); }

    public String getSelectedItem() { return getObject().items.get(getSelectedIndex()); }

    public int IndexOf(String value) { return getObject().items.indexOf(value); }

    public float getTextSize() { return getObject().textSize; }

    public void setTextSize(float size) {
        getObject().textSize = size;
        getObject().adapter.notifyDataSetChanged();
    }

    public void setTextColor(int color) {
        getObject().textColor = color;
        getObject().adapter.notifyDataSetChanged();
    }
}
