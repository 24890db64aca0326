package com.landarix.android.two.search.plan

import androidx.annotation.IntDef

/** Where did the search originate from - at the level where it hits the search box/bar. */
@IntDef(
    SOURCE_OTHER, SOURCE_SHORTCUTS, SOURCE_NEW_SESSION_HINTS,
    SOURCE_HOUNDIFY_HINTS, SOURCE_SEARCH_HINTS, SOURCE_PUSH, SOURCE_EMAIL,
    SOURCE_SEARCH_BUTTON_TIP, SOURCE_IN_CAR_WIDGET, SOURCE_DISCOVERY_HINTS)
@Retention(AnnotationRetention.SOURCE)
annotation class SearchFlowSource

/**
 * Zero is the catch-all for origins not listed below.
 */
const val SOURCE_OTHER = 0
const val SOURCE_SHORTCUTS = 1

// Originated from a suggestion populated when user starts a new session.
const val SOURCE_NEW_SESSION_HINTS = 2

// Originated from a suggestion populated from the currently active
// conversation/result.
const val SOURCE_HOUNDIFY_HINTS = 3

// Originated from a local keyboard assist while typing in search box.
const val SOURCE_SEARCH_HINTS = 4

const val SOURCE_PUSH = 5
const val SOURCE_EMAIL = 6
const val SOURCE_SEARCH_BUTTON_TIP = 7
const val SOURCE_IN_CAR_WIDGET = 8
const val SOURCE_DISCOVERY_HINTS = 9
