/*
 * Base annexer contract: shouldAnnex decides per spec, and startLiveAnnexation starts work with a
 * possibly null Context.
 */
package com.landarix.android.two.convo.response

import android.content.Context

import com.landarix.android.two.resolver.BaseResolver

interface ConvoAnnexer<in T : BaseResolver.Spec> {
    fun shouldAnnex(spec: T): Boolean
    fun startLiveAnnexation(context: Context?, spec: T)
}
