/*
 * Lists the user-memory actions and turns a string into one of them, returning Unknown when no
 * constant matches.
 */
package com.landarix.android.domain.usermemory

enum class UserMemoryKind {

    RememberUserLocation,
    ForgetUserLocation,
    RememberUserName,
    ShowUserName,
    Unknown,

    ;

    companion object {

        @JvmStatic
        fun find(userMemoryKind: String): UserMemoryKind {
            // valueOf needs the exact, case-sensitive constant name, so "rememberUserName" or an
            // empty string returns Unknown instead of throwing.
            return try {
                UserMemoryKind.valueOf(userMemoryKind)
            } catch (ignore: IllegalArgumentException) {
                Unknown
            }
        }
    }

}
