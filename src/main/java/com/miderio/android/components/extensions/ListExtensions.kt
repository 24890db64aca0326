package com.miderio.android.components.extensions

import com.miderio.dogpark.treats.extensions.isOutOfBounds as treatsIsOutOfBounds
import com.miderio.dogpark.treats.extensions.isWithinBounds as treatsIsWithinBounds

/** True when [index] addresses an element of the list. */
fun List<*>.isWithinBounds(index: Int): Boolean = treatsIsWithinBounds(index)

/** True when [index] is negative, past the end, or the list is empty. */
fun List<*>.isOutOfBounds(index: Int): Boolean = treatsIsOutOfBounds(index)
