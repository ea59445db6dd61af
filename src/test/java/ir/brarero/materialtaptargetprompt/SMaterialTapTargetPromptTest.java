/*
 * Shows a tap-target prompt over a real Robolectric activity and checks that a touch on its target
 * raises promptclick(true) and then onhide. The prompt is given a process-level BA whose shared
 * state points weakly at an activity BA, and that link is the only way from the prompt to the
 * activity. The looper is idled for two seconds after the prompt is shown and again after the
 * touch, so the prompt's timed steps finish before each check.
 */
package ir.brarero.materialtaptargetprompt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SMaterialTapTargetPromptTest {
    /**
     * Static because the handlers in Events are static; with one test in this class, the list
     * starts empty.
     */
    static final ArrayList<String> events = new ArrayList<String>();
    BA activityBA;

    /**
     * Handler names use the lower-cased "Styled" prefix that is given to Initialize.
     */
    static class Events {
        static void _styled_promptclick(boolean tappedTarget) { events.add("click " + tappedTarget); }

        static void _styled_onhide() { events.add("hide"); }
    }

    /** The hint shows over the activity; a tap on its target raises promptclick(true), then onhide. */
    @Test
    public void tapOnTargetRaisesEvents() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View target = new View(activity);
        root.addView(target, new FrameLayout.LayoutParams(60, 60));
        activity.setContentView(root);
        BA processBA = new BA(RuntimeEnvironment.getApplication(), null, null, "com.dorbenia.go", "x");
        processBA.loadHtSubs(Events.class);
        activityBA = new BA(activity, null, processBA, "com.dorbenia.go", "x"); // held here: the process holds it weakly
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        shadowOf(Looper.getMainLooper()).idle();

        SMaterialTapTargetPrompt hint = new SMaterialTapTargetPrompt();
        hint.Initialize(processBA, target, "Styled");
        hint.setPrimaryText("Tools");
        hint.setSecondaryText("Tap here");
        TypefaceWrapper tf = new TypefaceWrapper();
        tf.setObject(Typeface.DEFAULT_BOLD);
        hint.SetTypeface(tf);
        hint.ShowHint();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The prompt is taken as the decor view's last child, which is the view the show step
        // added most recently.
        View prompt = decor.getChildAt(decor.getChildCount() - 1);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // The 60 by 60 target's window position plus 30 on each axis is its centre, so the press
        // lands on the target and tappedTarget should be true.
        prompt.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 30, at[1] + 30, 0));
        // A second idle lets the hide run after the click, so onhide follows click in the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("[click true, hide]", events.toString());
    }
}
