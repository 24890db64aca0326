package com.landarix.android.two.search.plan

import androidx.annotation.IntDef

/**
* Reasons for aborting or canceling a voice search. Why was voice search requested not to be
* continued. Important to note that search may or may not be actively/audibly a process during
* abort. Abort does infer stopping (a trajectory towards completion).
* */
@IntDef(
    ABORT_UNKNOWN, ABORT_BACK_BUTTON, ABORT_APP_BACKGROUNDED, ABORT_NO_INTERNET,
    ABORT_MICROPHONE_ERROR, ABORT_CANCEL_BUTTON)
/**
 * Values are checked at compile time only; at runtime any Int passes, so receivers must tolerate
 * unlisted values such as ABORT_UNKNOWN.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AbortReason

/**
 * Zero doubles as the fallback when no specific reason applies.
 */
const val ABORT_UNKNOWN = 0
const val ABORT_BACK_BUTTON = 1
const val ABORT_APP_BACKGROUNDED = 2
const val ABORT_NO_INTERNET = 3
const val ABORT_MICROPHONE_ERROR = 4
const val ABORT_CANCEL_BUTTON = 5
