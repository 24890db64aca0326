/*
 * Carries the command, nugget and domain labels attached to a UI event; the build block sets
 * fields on a Builder whose values all start null, and the private constructor copies them in
 * parameter order, so unset labels stay null.
 */
package com.landarix.android.two.logging

class UiEventResponseData(
    val commandKind: String?,
    val subCommandKind: String?,
    val nuggetKind: String?,
    val subNuggetKind: String?,
    val domainUsage: String?
) {
    private constructor(builder: Builder) : this(
        builder.commandKind,
        builder.subCommandKind,
        builder.nuggetKind,
        builder.subNuggetKind,
        builder.domainUsage
    )

    companion object {
        inline fun build(block: Builder.() -> Unit): UiEventResponseData = Builder().apply(block).build()
    }

    class Builder {
        var commandKind: String? = null
        var subCommandKind: String? = null
        var nuggetKind: String? = null
        var subNuggetKind: String? = null
        var domainUsage: String? = null
        fun build(): UiEventResponseData {
            return UiEventResponseData(this)
        }
    }
}
