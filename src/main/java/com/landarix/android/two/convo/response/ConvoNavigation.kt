package com.landarix.android.two.convo.response

import com.landarix.android.two.search.result.HoundCommandResult

/**
 * Checks information adapted from the response of [TwoDynLoaderView.handleResult] and determines
 * whether or not the continuation of a query session either goes to a new convo response card,
 * * or to chat. In other words, if the output renders into chat,
 * * or onto a new card for a result that requires internet or multi-device capabilities.
 *
 * Processing in chat will also require assessments as to why the data from external sources
 * * cannot be processed, so that we know what error to give the user.
 */
interface ConvoNavigation {

    /**
     * Both results may be null, for example on the first query, and an implementation must handle
     * that.
     */
    fun shouldProcessInChat(previous: HoundCommandResult?,
                            current: HoundCommandResult?): Boolean

    /**
     * Compares the previous result with the current one. Both may be null.
     */
    fun isFollowUp(previous: HoundCommandResult?,
                   current: HoundCommandResult?): Boolean

}
