// Stand-in for the NineOldAndroids B4A library's ObjectAnimator: animates a float property of a view (over the
// platform's android.animation.ObjectAnimator) and raises <eventname>_AnimationEnd when it finishes.
package com.nineoldandroids_b4a.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ObjectAnimator extends AbsObjectWrapper<android.animation.ObjectAnimator> {
    public static Object INTERPOLATOR_LINEAR() { return new LinearInterpolator(); }

    /** An empty property name animates nothing (the platform finds no setter), but the animation still runs and ends. */
    public void InitializeFloat(final BA ba, Object target, String property, float from, float to, String eventName) {
        android.animation.ObjectAnimator a = android.animation.ObjectAnimator.ofFloat(target, property, from, to);
        final String event = eventName.toLowerCase(BA.cul) + "_animationend";
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) { ba.raiseEvent(ObjectAnimator.this, event); }
        });
        setObject(a);
    }

    public void setDuration(long ms) { getObject().setDuration(ms); }

    public void setInterpolator(Object interpolator) { getObject().setInterpolator((TimeInterpolator) interpolator); }

    public void Start() { getObject().start(); }
}
