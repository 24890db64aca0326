package com.landarix.android.two.search.plan

import androidx.annotation.IntDef

/** Retry options available to the user after a search result is resolved. */
@IntDef(RETRY_NONE, RETRY_TEXT, RETRY_VOICE)
@Retention(AnnotationRetention.SOURCE)
annotation class RetryMode

/**
 * Zero means no retry is offered.
 */
const val RETRY_NONE = 0
const val RETRY_TEXT = 1
const val RETRY_VOICE = 2
