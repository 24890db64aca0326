package com.landarix.android.two

import java.util.Date

/**
 * Container object to represent a Hound Session
 */
data class HoundSession(val startTimestamp : Date, val sessionId: Long)
