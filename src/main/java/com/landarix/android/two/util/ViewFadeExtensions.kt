package com.landarix.android.two.util

import android.view.View

/**
 * Fades the view in over AnimationUtil's default duration, making it visible as the fade starts.
 */
fun View.fadeIn() = AnimationUtil.fadeIn(this)

/**
 * Fades the view out over AnimationUtil's default duration and sets it GONE at the end.
 */
fun View.fadeOutGone() = AnimationUtil.fadeOutGone(this)
