/*
 * Names the kinds of widget refresh and maps a raw string back to a kind.
 */
package com.landarix.android.two.experience.incar.model.refresh

enum class RefreshType(val type: String) {
    TIME("time"),
    MANUAL("manual"),
    UNKNOWN("");

    companion object {
        /**
         * The match ignores case, so "TIME" gives TIME. Any string that matches no kind returns
         * UNKNOWN.
         */
        fun parse(type: String): RefreshType {
            val types = values()
            for (item in types) {
                if (type.equals(item.type, ignoreCase = true)) return item
            }
            return UNKNOWN
        }
    }
}
