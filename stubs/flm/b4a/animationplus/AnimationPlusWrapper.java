// Stand-in for the AnimationPlus B4A library's AnimationPlusWrapper: a view animation (here a scale about the
// view's centre) raising <eventname>_AnimationEnd when it finishes.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
    /** SetInterpolator's values, in this order: accelerate-decelerate, accelerate, anticipate,
     *  anticipate-overshoot, bounce, decelerate, linear, overshoot. */
    private static Interpolator interpolator(int kind) {
        switch (kind) {
            case 1: return new AccelerateInterpolator();
            case 2: return new AnticipateInterpolator();
            case 3: return new AnticipateOvershootInterpolator();
            case 4: return new BounceInterpolator();
            case 5: return new DecelerateInterpolator();
            case 6: return new LinearInterpolator();
            case 7: return new OvershootInterpolator();
            default: return new AccelerateDecelerateInterpolator();
        }
    }

    public void InitializeScaleCenter(final BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
        ScaleAnimation a = new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        final String event = eventName.toLowerCase(BA.cul) + "_animationend";
        a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) { }

            public void onAnimationRepeat(Animation animation) { }

            public void onAnimationEnd(Animation animation) { ba.raiseEvent(AnimationPlusWrapper.this, event); }
        });
        setObject(a);
    }

    public void setDuration(long ms) { getObject().setDuration(ms); }

    public void SetInterpolator(int kind) { getObject().setInterpolator(interpolator(kind)); }

    public void Start(View view) { view.startAnimation(getObject()); }
}
