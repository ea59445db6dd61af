// Stand-in for the NineOldAndroids B4A library's AnimatorSet: plays ObjectAnimators together
// (Play(a).with(b)), over the platform's android.animation.AnimatorSet.
package com.nineoldandroids_b4a.animation;

public class AnimatorSet {
    private final android.animation.AnimatorSet set = new android.animation.AnimatorSet();

    public Builder Play(ObjectAnimator anim) { return new Builder(set.play(anim.getObject())); }

    public void Start() { set.start(); }

    public static class Builder {
        private final android.animation.AnimatorSet.Builder builder;

        Builder(android.animation.AnimatorSet.Builder builder) { this.builder = builder; }

        public Builder with(ObjectAnimator anim) {
            builder.with(anim.getObject());
            return this;
        }
    }
}
