/*
 * The two states reported when network or location provider availability changes.
 */
package com.landarix.android.two.alert.repo

enum class  AvailabilityChange {
    Available,
    Unavailable
}
