/*
 * Stores each concrete class name under "@class" for Jackson polymorphic reading.
 */
package com.landarix.android.two.player.db

import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.CLASS,
    include = JsonTypeInfo.As.PROPERTY,
    property = "@class"
)
internal abstract class PlayableMixIn
