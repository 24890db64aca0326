package com.landarix.android.two.screen.chat.helper

import com.landarix.android.two.convo.view.ConvoView

/**
 * Chat-specific rules for spacer behavior.
 */
object ChatSpacerUtil {

    // View types that represent top-anchored conversation events (greeting + query cards)
    private val alignableViewTypes = setOf(
        ConvoView.Type.NEW_SESSION_GREETING,
        ConvoView.Type.QUERY_VH,
        ConvoView.Type.QUERY_LIVE_VH
    )

    /**
     * Returns true only for the greeting and query card types in the set above; every other view
     * type is treated as not top-alignable.
     */
    fun isTopAlignable(viewType: ConvoView.Type): Boolean =
        alignableViewTypes.contains(viewType)
}
