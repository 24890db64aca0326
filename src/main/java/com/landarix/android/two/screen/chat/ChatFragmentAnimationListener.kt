package com.landarix.android.two.screen.chat

import android.view.animation.Animation

/**
 * Hides the bottom bar host container and search panel when leaving, shows them once entering ends.
 */
internal class ChatFragmentAnimationListener(
    private val enter: Boolean,
    private val fragment: ChatFragment
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {
        // Hiding happens at the start of the exit animation, so the host container and search
        // panel are not visible while the fragment animates out.
        if (!enter) {
            fragment.binding.chatBottomBar.hideHostContainer()
            fragment.hideSearchPanel()
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        // Showing waits until the enter animation ends, so the panel appears only after the
        // fragment is in place.
        if (enter) {
            fragment.binding.chatBottomBar.showHostContainer()
            fragment.showSearchPanel()
        }
    }
}
