/*
 * Leaving SEARCHING detaches the looping rotation, then immediately shows the pending state's
 * drawable, runs its enter transition with SEARCHING as the previous state, and clears
 * pendingNextState.
 */
package com.landarix.android.fd.view;

import android.animation.Animator;

import java.util.Set;

public final class SearchingStateExitTransition implements StateExitTransition {
    @Override public void onExit(ExitHandle exitHandle, SearchButtonView.State nextState, SearchButtonView view, Set<Animator> activeAnimators) {
        // This call is needed because the rotation is a view animation, which the animator-cancel
        // loop in setCurrentState never reaches.
        view.setAnimation(null);

        exitHandle.view.setImageDrawable(exitHandle.view.stateDrawables.get(exitHandle.view.pendingNextState));
        exitHandle.view.pendingNextState.enterTransition.onEnter(exitHandle.view.currentState, exitHandle.view, exitHandle.view.activeAnimators);
        exitHandle.view.currentState = exitHandle.view.pendingNextState;

        exitHandle.view.pendingNextState = null;

    }
}
