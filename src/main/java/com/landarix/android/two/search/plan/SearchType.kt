/*
 * Integer codes that tell text searches from voice searches, checked through IntDef.
 */
package com.landarix.android.two.search.plan

import androidx.annotation.IntDef

@IntDef(SEARCH_TYPE_TEXT, SEARCH_TYPE_VOICE)
@Retention(AnnotationRetention.SOURCE)
annotation class SearchType

const val SEARCH_TYPE_TEXT = 1
const val SEARCH_TYPE_VOICE = 2
