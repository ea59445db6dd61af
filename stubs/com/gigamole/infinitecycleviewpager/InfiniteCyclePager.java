// Stand-in for the common part of DevLight's InfiniteCycleViewPager (not served by a registry), over androidx
// ViewPager: with three pages or more the adapter's pages repeat without end in both directions; each page is
// scaled from the max scale at the centre to the min scale one step away (continuously when medium scaled, else in
// one step at half way) and pulled towards the centre so the side pages show beside it, the centre offset (px) being
// the gap next to the centre page and the min offset the gap between side pages. The vertical pager swaps the axes.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

abstract class InfiniteCyclePager extends ViewPager {
    /** Fewer pages than this would show one page on both sides of the centre, so they do not cycle. */
    static final int MIN_CYCLE_COUNT = 3;
    /** The pager holds this many rounds of the pages and goes back to the middle round when it stops near an end. */
    static final int ROUNDS = 1000;

    private final boolean vertical;
    private PagerAdapter pages;
    private int scrollDuration;
    private boolean mediumScaled = true;
    private float maxPageScale = 1f, minPageScale = 1f, centerPageScaleOffset, minPageScaleOffset;
    private OnInfiniteCyclePageTransformListener transformListener;

    InfiniteCyclePager(Context context, boolean vertical) {
        super(context);
        this.vertical = vertical;
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(false, this::transform);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                int n = pages == null ? 0 : pages.getCount(), item = getCurrentItem();
                if (state == SCROLL_STATE_IDLE && n >= MIN_CYCLE_COUNT && (item < n || item >= n * (ROUNDS - 1)))
                    setCurrentItem(n * (ROUNDS / 2) + item % n, false);
            }
        });
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new Scroller(context, t -> (t - 1) * (t - 1) * (t - 1) * (t - 1) * (t - 1) + 1) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, scrollDuration > 0 ? scrollDuration : duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        pages = adapter;
        super.setAdapter(adapter == null ? null : new CycleAdapter());
        if (adapter != null && adapter.getCount() >= MIN_CYCLE_COUNT) setCurrentItem(adapter.getCount() * (ROUNDS / 2), false);
    }

    public void setScrollDuration(int duration) { scrollDuration = duration; }

    public void setMediumScaled(boolean scaled) { mediumScaled = scaled; }

    public void setMaxPageScale(float scale) { maxPageScale = scale; }

    public void setMinPageScale(float scale) { minPageScale = scale; }

    public void setCenterPageScaleOffset(float offset) { centerPageScaleOffset = offset; }

    public void setMinPageScaleOffset(float offset) { minPageScaleOffset = offset; }

    public void setOnInfiniteCyclePageTransformListener(OnInfiniteCyclePageTransformListener listener) {
        transformListener = listener;
    }

    private void transform(View page, float position) {
        if (transformListener != null) transformListener.onPreTransform(page, position);
        float size = vertical ? getHeight() : getWidth(), distance = Math.abs(position), near = Math.min(distance, 1f);
        float scale = mediumScaled ? maxPageScale - (maxPageScale - minPageScale) * near : near < 0.5f ? maxPageScale : minPageScale;
        float pull = near * (size * (2f - maxPageScale - minPageScale) / 2f - centerPageScaleOffset)
                + Math.max(distance - 1f, 0f) * (size * (1f - minPageScale) - minPageScaleOffset);
        float shift = position < 0 ? pull : -pull;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setTranslationZ(1f - near);
        if (vertical) {
            page.setTranslationX(-position * getWidth());
            page.setTranslationY(position * getHeight() + shift);
        } else {
            page.setTranslationX(shift);
        }
        if (transformListener != null) transformListener.onPostTransform(page, position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Pages added since the last scroll have their place only now, so each is transformed again.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; width > 0 && i < getChildCount(); i++) {
            View page = getChildAt(i);
            transform(page, (float) (page.getLeft() - getScrollX()) / width);
        }
    }

    /** The vertical pager hands the ViewPager its touches with x and y swapped. */
    private MotionEvent swap(MotionEvent ev) {
        ev.setLocation(ev.getY() / getHeight() * getWidth(), ev.getX() / getWidth() * getHeight());
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!vertical) return super.onInterceptTouchEvent(ev);
        boolean intercept = super.onInterceptTouchEvent(swap(ev));
        swap(ev);
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(vertical ? swap(ev) : ev);
    }

    /** Repeats the adapter's pages: pager position p shows page p modulo the page count. */
    private class CycleAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            int n = pages.getCount();
            return n >= MIN_CYCLE_COUNT ? n * ROUNDS : n;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) { return pages.isViewFromObject(view, object); }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return pages.instantiateItem(container, position % pages.getCount());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            pages.destroyItem(container, position % pages.getCount(), object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            pages.setPrimaryItem(container, position % pages.getCount(), object);
        }

        @Override
        public void startUpdate(ViewGroup container) { pages.startUpdate(container); }

        @Override
        public void finishUpdate(ViewGroup container) { pages.finishUpdate(container); }
    }
}
