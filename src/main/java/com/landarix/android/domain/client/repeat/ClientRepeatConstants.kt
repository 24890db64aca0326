/*
 * Names the result extra recording whether a repeat found a query to repeat.
 */
package com.landarix.android.domain.client.repeat

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val TERRIER_RESULT_EXTRA_KEY_REPEATABLE = "Repeatable"
