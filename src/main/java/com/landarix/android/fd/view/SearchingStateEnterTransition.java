/*
 * Entering SEARCHING starts an endless rotation of the whole view. When the view comes from IDLE,
 * it is also shrunk to 0.652 over 200 ms.
 */
package com.landarix.android.fd.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import java.util.Set;

public final class SearchingStateEnterTransition implements StateEnterTransition {
    @Override public void onEnter(SearchButtonView.State prevState, final SearchButtonView view, final Set<Animator> activeAnimators) {
        // This is a view Animation rather than an Animator, so it is not tracked in
        // activeAnimators, and SearchingStateExitTransition detaches it with setAnimation(null). A
        // pivot of 0.5 of the view's own size puts the center of rotation at the view's center.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // A repeat count of -1 repeats forever, and at 500 ms per linear turn the view spins 720
        // degrees per second.
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setDuration(500L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotateAnimation);

        // Coming from LISTENING, the view is already at 0.652 from that state's enter transition,
        // so only IDLE needs the shrink.
        if (prevState == SearchButtonView.State.IDLE) {
            final AnimatorSet buttonScaleDownAnimator = new AnimatorSet();
            buttonScaleDownAnimator.playTogether(
                    ObjectAnimator.ofFloat(view, "scaleX", 0.652f),
                    ObjectAnimator.ofFloat(view, "scaleY", 0.652f));
            buttonScaleDownAnimator.setDuration(200);
            buttonScaleDownAnimator.addListener(new AnimatorListenerAdapter() {
                // If cancelled, the scale snaps to the target so the searching size is still
                // reached.
                @Override public void onAnimationCancel(Animator animator) {
                    view.setScaleX(0.652f);
                    view.setScaleY(0.652f);
                }

                @Override public void onAnimationEnd(Animator animation) {
                    activeAnimators.remove(buttonScaleDownAnimator);
                }
            });
            activeAnimators.add(buttonScaleDownAnimator);
            buttonScaleDownAnimator.start();
        }
    }
}
