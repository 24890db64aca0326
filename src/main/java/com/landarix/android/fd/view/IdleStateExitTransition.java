/*
 * Leaves the idle state. When heading to LISTENING, the mic layer bumps from 1 to 1.15 in 37 ms
 * and then shrinks from 1.15 to 0 in 112 ms, and only after that does the view switch drawables
 * and run the next state's enter transition. Any other target switches at once. Completion reads
 * the view's pendingNextState at that moment, so a setCurrentState call made during the mic
 * animation changes where the transition ends, while the mic animation still plays out.
 */
package com.landarix.android.fd.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.drawable.LayerDrawable;

import java.util.Set;

public final class IdleStateExitTransition implements StateExitTransition {
    @Override public void onExit(final ExitHandle exitHandle, SearchButtonView.State nextState, SearchButtonView view, final Set<Animator> activeAnimators) {
        if (nextState == SearchButtonView.State.LISTENING) {
            final LayerDrawable idleDrawable = view.idleDrawableContainer.unpressedLayers;
            final SimpleAdjustableDrawable micDrawable = ((SimpleAdjustableDrawable) idleDrawable.getDrawable(2));

            // The two halves are chained: the shrink gets its listener and is started from the
            // bump's end callback, so the whole sequence runs about 37 + 112 = 149 ms.
            final ObjectAnimator micScaleUpAnimator = ObjectAnimator.ofFloat(micDrawable, "scale", 1, 1.15f);
            micScaleUpAnimator.setDuration(37);

            final ObjectAnimator micScaleDownAnimator = ObjectAnimator.ofFloat(micDrawable, "scale", 1.15f, 0);
            micScaleDownAnimator.setDuration(112);

            micScaleUpAnimator.addListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationStart(Animator animation) {
                    activeAnimators.add(micScaleUpAnimator);
                }

                @Override public void onAnimationEnd(Animator animation) {
                    activeAnimators.add(micScaleUpAnimator);
                    micScaleDownAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override public void onAnimationStart(Animator animation) {
                            activeAnimators.add(micScaleDownAnimator);
                        }

                        @Override public void onAnimationEnd(Animator animation) {
                            activeAnimators.remove(micScaleDownAnimator);

                            // These are the same completion steps as the immediate path in
                            // setCurrentState. They use pendingNextState rather than nextState,
                            // and pass currentState as prevState before it is overwritten.
                            exitHandle.view.setImageDrawable(exitHandle.view.stateDrawables.get(exitHandle.view.pendingNextState));
                            exitHandle.view.pendingNextState.enterTransition.onEnter(
                                    exitHandle.view.currentState, exitHandle.view, exitHandle.view.activeAnimators);
                            exitHandle.view.currentState = exitHandle.view.pendingNextState;

                            // Clearing pendingNextState ends the exit phase, so from here
                            // setCurrentState cancels animators and starts transitions normally
                            // again.
                            exitHandle.view.pendingNextState = null;
                        }
                    });

                    micScaleDownAnimator.start();
                }
            });
            micScaleUpAnimator.start();
        } else {
            // Targets other than LISTENING are applied before onExit returns, which is why
            // setCurrentState must set pendingNextState before calling it.
            exitHandle.view.setImageDrawable(exitHandle.view.stateDrawables.get(exitHandle.view.pendingNextState));
            exitHandle.view.pendingNextState.enterTransition.onEnter(
                    exitHandle.view.currentState, exitHandle.view, exitHandle.view.activeAnimators);
            exitHandle.view.currentState = exitHandle.view.pendingNextState;

            exitHandle.view.pendingNextState = null;
        }
    }
}
