// Stand-in for the B4A runtime's AnimationWrapper: a view animation raising <eventname>_animationend when it ends.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    /** Rotates the view around its centre, from fromDegrees to toDegrees. */
    public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
        init(ba, eventName, new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    private void init(final BA ba, String eventName, Animation a) {
        final String event = eventName.toLowerCase(BA.cul) + "_animationend";
        a.setDuration(1000);
        a.setFillAfter(true);
        a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) { }

            public void onAnimationRepeat(Animation animation) { }

            public void onAnimationEnd(Animation animation) {
                ba.raiseEvent(AnimationWrapper.this, event);
            }
        });
        setObject(a);
    }

    public void setDuration(long ms) { getObject().setDuration(ms); }

    public void Start(View view) { view.startAnimation(getObject()); }
}
