/*
 * Adds performAction to the annexer contract, taking a possibly null Context and the spec.
 */
package com.landarix.android.two.convo.response

import android.content.Context

import com.landarix.android.two.resolver.BaseResolver

interface ConvoActionAnnexer<in T : BaseResolver.Spec> : ConvoAnnexer<T> {
    fun performAction(context: Context?, spec: T)
}
