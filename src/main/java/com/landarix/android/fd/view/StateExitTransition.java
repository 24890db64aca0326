/*
 * Animates a state's departure. The implementation must finish by applying the view's pending next
 * state.
 */
package com.landarix.android.fd.view;

import android.animation.Animator;

import java.util.Set;

public interface StateExitTransition {
    void onExit(ExitHandle exitHandle, SearchButtonView.State nextState, SearchButtonView view, Set<Animator> activeAnimators);
}
