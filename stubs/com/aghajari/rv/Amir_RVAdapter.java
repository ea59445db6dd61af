// Stand-in for the Amir RecyclerView B4A library's Amir_RVAdapter: a RecyclerView.Adapter whose rows are B4A
// panels, filled by the module's subs: <eventname>_GetItemCount() (the row count),
// _onCreateViewHolder(parent As Panel, viewType As Int) and _onBindViewHolder(parent As Panel, position As Int).
// The row panel is given the list's width; the bind sub sets its height.
package com.aghajari.rv;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

@SuppressWarnings("rawtypes")
public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter> {
    /** The list ends at its last row (no wrapping round to the first). */
    public static final int LOOP_NEVER = 0;

    public void Initialize(BA ba, String eventName, int loopMode) {
        setObject(new PanelAdapter(ba, eventName.toLowerCase(BA.cul)));
    }

    public void NotifyDataSetChanged() {
        getObject().notifyDataSetChanged();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PanelWrapper panel;

        Holder(FrameLayout item, PanelWrapper panel) {
            super(item);
            this.panel = panel;
        }
    }

    static class PanelAdapter extends RecyclerView.Adapter<Holder> {
        private final BA ba;
        private final String event;

        PanelAdapter(BA ba, String event) {
            this.ba = ba;
            this.event = event;
        }

        @Override
        public int getItemCount() {
            Object n = ba.raiseEvent(this, event + "_getitemcount");
            return n == null ? 0 : (int) BA.ObjectToNumber(n);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout item = new FrameLayout(parent.getContext());
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            PanelWrapper panel = new PanelWrapper();
            panel.setObject(new BALayout(parent.getContext()));
            item.addView(panel.getObject(), new BALayout.LayoutParams(0, 0, parent.getWidth(), 0));
            ba.raiseEvent(this, event + "_oncreateviewholder", panel, viewType);
            return new Holder(item, panel);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ba.raiseEvent(this, event + "_onbindviewholder", holder.panel, position);
        }
    }
}
