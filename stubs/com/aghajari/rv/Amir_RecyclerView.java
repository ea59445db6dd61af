// Stand-in for the Amir RecyclerView B4A library's Amir_RecyclerView: an androidx RecyclerView built by
// Initializer(ba, eventName).ListView().Build() (a vertical list), raising <eventname>_onScrollStateChanged(state).
package com.aghajari.rv;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@SuppressWarnings("rawtypes")
public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
    public Initializer Initializer(BA ba, String eventName) {
        return new Initializer(ba, eventName.toLowerCase(BA.cul));
    }

    public void setAdapter(RecyclerView.Adapter adapter) { getObject().setAdapter(adapter); }

    /** The adapter the list shows now. */
    public Amir_RVAdapter getAdapter2() {
        Amir_RVAdapter a = new Amir_RVAdapter();
        a.setObject(getObject().getAdapter());
        return a;
    }

    public void SmoothScrollToPosition(int position) { getObject().smoothScrollToPosition(position); }

    public class Initializer {
        private final BA ba;
        private final String event;
        private int orientation = RecyclerView.VERTICAL;

        Initializer(BA ba, String event) {
            this.ba = ba;
            this.event = event;
        }

        public Initializer ListView() {
            orientation = RecyclerView.VERTICAL;
            return this;
        }

        public void Build() {
            RecyclerView rv = new RecyclerView(ba.context);
            rv.setLayoutManager(new LinearLayoutManager(ba.context, orientation, false));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView view, int state) {
                    ba.raiseEvent(view, event + "_onscrollstatechanged", state);
                }
            });
            setObject(rv);
            innerInitialize(ba, event, true);
        }
    }
}
