/*
 * Tracks a laid-out 100 by 100 view with ViewVisibilityMonitor and counts its callbacks. A shown
 * view gets one onVisible at once, one onExposed after 50 ms on the looper's clock, and then drops
 * out of the watchers. A view set to GONE gets no onVisible and leaves the watchers after untrack.
 */
package com.adivery.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewVisibilityMonitorTest {
    /**
     * Instance fields, so each test starts from zero, since JUnit makes a new instance for every
     * test method.
     */
    int visible, exposed;

    @Test
    public void reportsVisibleThenExposedOnceThenUntracks() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view, new FrameLayout.LayoutParams(100, 100));
        ShadowLooper.idleMainLooper();
        // The arguments are a 50 ms duration and a 0.5 fraction; the assertions show the shown
        // view counts as visible at once and as exposed only after 50 ms.
        ViewVisibilityMonitor.INSTANCE.track(view, 50L, 0.5f, new ViewVisibilityMonitor.Callback() {
            public void onVisible() { visible++; }
            public void onExposed() { exposed++; }
        });
        assertEquals(1, visible);
        assertEquals(0, exposed);
        // the delayed check runs on the looper's clock: exactly the duration, however little wall time passed
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, exposed);
        // After exposure the view is untracked by the monitor itself, with no call to untrack.
        assertEquals(0, ViewVisibilityMonitor.INSTANCE.getWatchers().size());
    }

    @Test
    public void hiddenViewIsNotVisible() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view, new FrameLayout.LayoutParams(100, 100));
        // Hidden before track is called, so the first check already sees it as not visible.
        view.setVisibility(View.GONE);
        ViewVisibilityMonitor.INSTANCE.track(view, 50L, 0.5f, new ViewVisibilityMonitor.Callback() {
            public void onVisible() { visible++; }
            public void onExposed() { exposed++; }
        });
        assertEquals(0, visible);
        // untrack removes the watcher even though no callback ran.
        ViewVisibilityMonitor.INSTANCE.untrack(view);
        assertEquals(0, ViewVisibilityMonitor.INSTANCE.getWatchers().size());
    }
}
