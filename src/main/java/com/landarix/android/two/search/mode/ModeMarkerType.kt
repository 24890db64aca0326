/*
 * Where a marker falls in a mode: start, middle or end.
 */
package com.landarix.android.two.search.mode

enum class ModeMarkerType {
    Start,
    Middle,
    End
}
