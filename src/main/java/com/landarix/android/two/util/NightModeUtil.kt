package com.landarix.android.two.util

import android.content.Context

/**
 * True when the context's configuration is not in night mode.
 */
fun isDayMode(context: Context): Boolean = !isDarkMode(context)
