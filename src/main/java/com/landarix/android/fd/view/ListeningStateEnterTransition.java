/*
 * Entering LISTENING shrinks the whole view to 0.652 of its size in 100 ms, starting from whatever
 * scale it has and whatever the previous state was. For example, a 200 px button ends at about 130
 * px.
 */
package com.landarix.android.fd.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.util.Set;

public final class ListeningStateEnterTransition implements StateEnterTransition {
    @Override public void onEnter(SearchButtonView.State prevState, final SearchButtonView view, final Set<Animator> activeAnimators) {
        final AnimatorSet buttonScaleDownAnimator = new AnimatorSet();
        buttonScaleDownAnimator.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.652f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.652f));
        buttonScaleDownAnimator.setDuration(100);
        buttonScaleDownAnimator.addListener(new AnimatorListenerAdapter() {
            // If the shrink is interrupted, the scale snaps to 0.652 so the view still ends at the
            // listening size.
            @Override public void onAnimationCancel(Animator animator) {
                view.setScaleX(0.652f);
                view.setScaleY(0.652f);
            }

            @Override public void onAnimationEnd(Animator animation) {
                activeAnimators.remove(buttonScaleDownAnimator);
            }
        });
        // The animator is tracked so that setCurrentState can cancel it. The end callback, which
        // also runs after a cancel, takes it out again.
        activeAnimators.add(buttonScaleDownAnimator);
        buttonScaleDownAnimator.start();
    }
}
