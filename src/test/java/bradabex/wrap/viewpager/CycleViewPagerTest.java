/*
 * Runs each cycle pager, horizontal then vertical, over three panels with Robolectric. It checks
 * the scale given to the centre page and its neighbours, that the post-transform event reports
 * positions -1, 0 and 1, and that moving past either end wraps to the other end.
 */
package bradabex.wrap.viewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CycleViewPagerTest {
    /**
     * Static, because the event sub is static; it is cleared before each pager's layout so the two
     * pagers' positions stay apart.
     */
    static final ArrayList<Float> transforms = new ArrayList<Float>();

    static class Events {
        /**
         * Named with the "cv" event name given to Initialize, so loadHtSubs maps the pager's
         * post-transform event to it.
         */
        static void _cv_onposttransform(float position) { transforms.add(position); }
    }

    /** Three panels in a pager: the centre page is scaled 0.8, its neighbours 0.5, and going back from the first
     *  panel or on past the last one comes round to the other end. */
    @Test
    public void panelsCycle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "com.dorbenia.go", "x");
        ba.loadHtSubs(Events.class);
        Mellalix_HorizontalCycleViewPager h = new Mellalix_HorizontalCycleViewPager();
        h.Initialize(ba, "cv");
        Mellalix_VerticalCycleViewPager v = new Mellalix_VerticalCycleViewPager();
        v.Initialize(ba, "cv");
        for (ViewWrapper<? extends ViewPager> w : new ViewWrapper[] {h, v}) {
            PanelWrapper[] panels = new PanelWrapper[3];
            for (int i = 0; i < 3; i++) {
                panels[i] = new PanelWrapper();
                panels[i].Initialize(ba, "");
            }
            // Each pager gets its own three new panels, because a view can have only one parent.
            if (w == h) h.SetAdapter(panels, true, true); else v.SetAdapter(panels, true, true);
            ViewPager pager = w.getObject();
            transforms.clear();
            activity.setContentView(pager, new ViewGroup.LayoutParams(400, 300));
            // Idling the main looper runs the pending layout, and with it the page transforms,
            // before the scales are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0.8f, card(panels[0]).getScaleX(), 1e-4);
            assertEquals(0.5f, card(panels[1]).getScaleX(), 1e-4);
            assertEquals(0.5f, card(panels[2]).getScaleX(), 1e-4);
            assertTrue(transforms.contains(0f) && transforms.contains(1f) && transforms.contains(-1f));
            // Going back one page from panel 0 must bring panel 2 to the centre.
            pager.setCurrentItem(pager.getCurrentItem() - 1, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0.8f, card(panels[2]).getScaleX(), 1e-4);
            // Four forward steps from panel 2 pass panels 0, 1 and 2 and end on panel 0 again, so
            // panel 0 is centred and panel 2 is back to 0.5.
            for (int i = 0; i < 4; i++) pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0.8f, card(panels[0]).getScaleX(), 1e-4);
            assertEquals(0.5f, card(panels[2]).getScaleX(), 1e-4);
        }
    }

    /**
     * The scale is read from the panel's parent, the card view that holds the panel.
     */
    private static View card(PanelWrapper panel) {
        return (View) panel.getParent();
    }
}
