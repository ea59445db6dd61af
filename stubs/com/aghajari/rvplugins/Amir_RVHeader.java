// Stand-in for the Amir RecyclerView B4A library's Amir_RVHeader: wraps an adapter, showing header views before
// its rows and footer views after them, each sized by SetAllHeadersSize / SetAllFootersSize.
package com.aghajari.rvplugins;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Amir_RVHeader extends AbsObjectWrapper<RecyclerView.Adapter> {
    private final ArrayList<View> headers = new ArrayList<View>(), footers = new ArrayList<View>();
    private int headerWidth = ViewGroup.LayoutParams.MATCH_PARENT, headerHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int footerWidth = ViewGroup.LayoutParams.MATCH_PARENT, footerHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /** View types of the header and footer rows, far below any type of the wrapped adapter. */
    private static final int TYPE_HEADER = -2000000, TYPE_FOOTER = -1000000;

    public void Initialize(final RecyclerView.Adapter inner) {
        RecyclerView.Adapter outer = new RecyclerView.Adapter() {
            @Override
            public int getItemCount() { return headers.size() + inner.getItemCount() + footers.size(); }

            @Override
            public int getItemViewType(int position) {
                int rows = inner.getItemCount();
                if (position < headers.size()) return TYPE_HEADER + position;
                if (position >= headers.size() + rows) return TYPE_FOOTER + position - headers.size() - rows;
                return inner.getItemViewType(position - headers.size());
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                int h = viewType - TYPE_HEADER, f = viewType - TYPE_FOOTER;
                if (h >= 0 && h < headers.size()) return holder(parent, headers.get(h), headerWidth, headerHeight);
                if (f >= 0 && f < footers.size()) return holder(parent, footers.get(f), footerWidth, footerHeight);
                return inner.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                int row = position - headers.size();
                if (row >= 0 && row < inner.getItemCount()) inner.onBindViewHolder(holder, row);
            }
        };
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() { getObject().notifyDataSetChanged(); }
        });
        setObject(outer);
    }

    private static RecyclerView.ViewHolder holder(ViewGroup parent, View view, int width, int height) {
        FrameLayout item = new FrameLayout(parent.getContext());
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        item.addView(view, new FrameLayout.LayoutParams(width, height));
        return new RecyclerView.ViewHolder(item) { };
    }

    public void SetAllHeadersSize(int width, int height) {
        headerWidth = width;
        headerHeight = height;
    }

    public void AddHeader(View view) { headers.add(view); }

    public void SetAllFootersSize(int width, int height) {
        footerWidth = width;
        footerHeight = height;
    }

    public void AddFooter(View view) { footers.add(view); }
}
