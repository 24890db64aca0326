/*
 * Logs each phase of a carousel fragment animation, and when an enter animation ends it forces the
 * search panel to show if the search fragment exists.
 */
package com.landarix.android.two.screen.home

import android.view.animation.Animation

class CarouselAnimationListener(
    private val enter: Boolean,
    private val fragment: CarouselFragment
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        CarouselFragment.devLogCat.logD("onCreateAnimation START")
    }

    override fun onAnimationEnd(animation: Animation) {
        CarouselFragment.devLogCat.logD("onCreateAnimation END")
        if (enter) {
            fragment.twoSearchFragment?.forceShowPanel()
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
        CarouselFragment.devLogCat.logD("onCreateAnimation REPEAT")
    }
}
