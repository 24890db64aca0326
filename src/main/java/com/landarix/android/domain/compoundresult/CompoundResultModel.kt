/*
 * Carries the joined clause text that CompoundResultVh shows, and the text may be null.
 */
package com.landarix.android.domain.compoundresult

import com.landarix.core.two.ConvoResponseModel

data class CompoundResultModel(val writtenResponse: String?) : ConvoResponseModel
