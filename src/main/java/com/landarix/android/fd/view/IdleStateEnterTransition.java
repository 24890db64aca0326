/*
 * Plays the idle button's return animation when it arrives from another state. Layer 1 of the
 * unpressed stack runs two 600 ms animators, one on a rotation property from 0 to 720 and one on
 * scale from 1 to 0 to 1, while the mic layer pops back in from zero near the end. The whole view
 * also grows back to full size when it comes from SEARCHING or LISTENING. Each animator sits in
 * the shared activeAnimators set while it runs, so SearchButtonView.setCurrentState can cancel it
 * on the next state change.
 */
package com.landarix.android.fd.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.LayerDrawable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import java.util.Set;

public final class IdleStateEnterTransition implements StateEnterTransition {
    @Override public void onEnter(final SearchButtonView.State prevState, final SearchButtonView view, final Set<Animator> activeAnimators) {
        // A null prevState means this is the first state ever set, and IDLE means nothing visibly
        // changed, so no animation runs and the caller's drawable swap is the whole transition.
        if ((prevState == null) || (prevState == SearchButtonView.State.IDLE)) {
            return;
        }

        // The indices follow the layer order built in the SearchButtonView constructor, where
        // layers 1 and 2 are SimpleAdjustableDrawable wrappers, so the casts below hold only for
        // that layout.
        LayerDrawable idleDrawable = view.idleDrawableContainer.unpressedLayers;
        final SimpleAdjustableDrawable spinningS = ((SimpleAdjustableDrawable) idleDrawable.getDrawable(1));

        ObjectAnimator sRotationAnimator = ObjectAnimator.ofFloat(spinningS, "rotation", 0f, 720f);
        sRotationAnimator.setDuration(600);
        sRotationAnimator.setInterpolator(new DecelerateInterpolator());
        sRotationAnimator.addListener(new AnimatorListenerAdapter() {
            // The animator is captured on start so that the end callback removes that same
            // instance from the shared set.
            private ObjectAnimator self;

            @Override public void onAnimationStart(Animator animation) {
                activeAnimators.add(self = (ObjectAnimator) animation);
            }

            @Override public void onAnimationEnd(Animator animation) {
                activeAnimators.remove(self);
            }
        });
        sRotationAnimator.start();

        // The three keyframes 1, 0, 1 make layer 1 collapse and return to full size within the
        // same 600 ms as the rotation animator.
        ObjectAnimator sScaleAnimator = ObjectAnimator.ofFloat(spinningS, "scale", 1, 0, 1);
        sScaleAnimator.setDuration(600);
        sScaleAnimator.setInterpolator(new DecelerateInterpolator());
        sScaleAnimator.addListener(new AnimatorListenerAdapter() {
            private ObjectAnimator self;

            @Override public void onAnimationStart(Animator animation) {
                activeAnimators.add(self = (ObjectAnimator) animation);
            }

            @Override public void onAnimationEnd(Animator animation) {
                activeAnimators.remove(self);
            }
        });
        sScaleAnimator.start();

        final SimpleAdjustableDrawable micDrawable = ((SimpleAdjustableDrawable) idleDrawable.getDrawable(2));
        // The mic is zeroed before its delayed animator starts so that it stays hidden during the
        // 450 ms delay instead of showing at its old scale.
        micDrawable.setScale(0);

        final ObjectAnimator micScaleUpAnimator = ObjectAnimator.ofFloat(micDrawable, "scale", 0, 1);
        micScaleUpAnimator.setDuration(150);
        // A 450 ms delay plus a 150 ms duration ends at 600 ms, together with the layer-1
        // animators. An overshoot tension of 1.15 lets the scale pass slightly above 1 before it
        // settles.
        micScaleUpAnimator.setStartDelay(450);
        micScaleUpAnimator.setInterpolator(new OvershootInterpolator(1.15f));
        micScaleUpAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
                activeAnimators.add(micScaleUpAnimator);
            }

            @Override public void onAnimationEnd(Animator animation) {
                activeAnimators.remove(micScaleUpAnimator);
            }
        });
        micScaleUpAnimator.start();

        // The enter transitions of these states shrink the view to 0.652. A single-value ofFloat
        // animates from that current scale back to 1 over 200 ms.
        if ((prevState == SearchButtonView.State.SEARCHING) || (prevState == SearchButtonView.State.LISTENING)) {
            final AnimatorSet buttonScaleDownAnimator = new AnimatorSet();
            buttonScaleDownAnimator.playTogether(
                    ObjectAnimator.ofFloat(view, "scaleX", 1),
                    ObjectAnimator.ofFloat(view, "scaleY", 1));

            buttonScaleDownAnimator.setDuration(200);
            buttonScaleDownAnimator.addListener(new AnimatorListenerAdapter() {
                // If a later state change cancels this animator, the scale jumps straight to its
                // target of 1 so the button is not left part-sized.
                @Override public void onAnimationCancel(Animator animator) {
                    view.setScaleX(1);
                    view.setScaleY(1);
                }

                @Override public void onAnimationEnd(Animator animation) {
                    activeAnimators.remove(buttonScaleDownAnimator);
                }
            });
            // The animator is added before start so the set already holds it while it runs. Its
            // end callback, which also fires after a cancel, removes it.
            activeAnimators.add(buttonScaleDownAnimator);
            buttonScaleDownAnimator.start();
        }
    }
}
