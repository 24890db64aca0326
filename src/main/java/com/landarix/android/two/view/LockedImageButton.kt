package com.landarix.android.two.view

/**
 * Time window, in milliseconds by its use elsewhere, during which repeated clicks are ignored.
 */
private const val CLICK_LIMITER = 500
