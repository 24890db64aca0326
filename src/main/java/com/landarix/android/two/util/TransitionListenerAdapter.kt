/*
 * Implements every Transition.TransitionListener callback as an empty body, so subclasses override
 * only the callbacks they need.
 */
package com.landarix.android.two.util

import android.transition.Transition

abstract class TransitionListenerAdapter : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {}
    override fun onTransitionEnd(transition: Transition) {}
    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
}
