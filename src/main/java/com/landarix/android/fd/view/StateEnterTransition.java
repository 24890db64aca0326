/*
 * Each state supplies this to animate its arrival, given the state it left.
 */
package com.landarix.android.fd.view;

import android.animation.Animator;

import java.util.Set;

public interface StateEnterTransition {
    void onEnter(SearchButtonView.State prevState, SearchButtonView view, Set<Animator> activeAnimators);
}
