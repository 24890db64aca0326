package com.miderio.android.playerx_ui.transition

/**
 * Transition listener with empty callbacks; the app's [com.landarix.android.two.util.TransitionListenerAdapter].
 */
typealias TransitionListenerAdapter = com.landarix.android.two.util.TransitionListenerAdapter
