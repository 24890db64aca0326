package com.landarix.android.two.playerx.ui.full

/**
 * Compile-time switches; both are off, so any code they guard is dropped from normal builds.
 */
const val enableLyricsLogging = false
const val enableDebugMode = false
