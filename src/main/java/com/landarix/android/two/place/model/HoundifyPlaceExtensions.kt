package com.landarix.android.two.place.model

import android.content.Context
import com.landarix.android.R

/**
 * Hint of the address field when entering this place.
 */
fun HoundifyPlace.getHintText(context: Context): String =
    context.getString(R.string.two_address_text_hint)
