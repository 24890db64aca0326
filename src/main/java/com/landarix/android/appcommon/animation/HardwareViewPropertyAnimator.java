/*
 * Thin chainable wrapper over a view's ViewPropertyAnimator: each setter forwards to it and
 * returns this, and start() runs what was set. It offers only translation, alpha, timing, listener
 * and hardware-layer options.
 */
package com.landarix.android.appcommon.animation;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * A chainable view animation (like {@link View#animate()}) that can run on a hardware layer:
 * after {@link #withLayer()} the view is drawn into a hardware layer for the length of the
 * animation, which keeps fades and moves of complex rows smooth. Nothing runs before
 * {@link #start()}.
 */
public final class HardwareViewPropertyAnimator {

    /**
     * View.animate() returns the view's one shared animator, so two wrappers for the same view
     * configure the same animation.
     */
    private final ViewPropertyAnimator animator;

    private HardwareViewPropertyAnimator(View view) {
        this.animator = view.animate();
    }

    public static HardwareViewPropertyAnimator animate(View view) {
        return new HardwareViewPropertyAnimator(view);
    }

    public HardwareViewPropertyAnimator translationX(float value) {
        animator.translationX(value);
        return this;
    }

    public HardwareViewPropertyAnimator translationY(float value) {
        animator.translationY(value);
        return this;
    }

    public HardwareViewPropertyAnimator alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public HardwareViewPropertyAnimator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public HardwareViewPropertyAnimator setStartDelay(long delay) {
        animator.setStartDelay(delay);
        return this;
    }

    public HardwareViewPropertyAnimator setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    public HardwareViewPropertyAnimator setListener(Animator.AnimatorListener listener) {
        // This replaces any listener already on the view's animator, including one set through
        // View.animate() elsewhere.
        animator.setListener(listener);
        return this;
    }

    public HardwareViewPropertyAnimator withLayer() {
        // Must be called before start(); the platform removes the layer when the animation ends.
        animator.withLayer();
        return this;
    }

    public void start() {
        // ViewPropertyAnimator.start() begins at once instead of waiting for the next frame.
        animator.start();
    }
}
