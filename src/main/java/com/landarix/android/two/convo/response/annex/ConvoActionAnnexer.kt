package com.landarix.android.two.convo.response.annex

import android.content.Context
import com.landarix.android.two.resolver.BaseResolver

/**
 * Adds performAction on top of the annexation calls in ConvoAnnexer.
 */
interface ConvoActionAnnexer<T : BaseResolver.Spec> :
        ConvoAnnexer<T> {

    /**
     *
     * Assess condition to perform action or not
     * Resolution kind -> AppActionKind
     *
     *
     * Used for app actions, and not screen views.
     *
     *
     *
     * Use case, for example, when the search result has
     * an action i.e. call phone, send text message, open web page, play media etc.
     *
     */
    fun performAction(context: Context?, spec: T)

}
