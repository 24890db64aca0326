package com.landarix.android.domain

import android.view.ViewGroup

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh

/**
 * Used by UI elements that are interested in providing and binding HoundifyResults from the conversation engine.
 * @param P: Holds the typed payload that was stored during the conversation creation process.
 */
interface ViewHolderBinder<I : ResultIdentity, P> {

    /**
     * Creates a [ResponseVh] of the provided [ConvoView.Type] that's aimed at the provided layout resource.
     */
    fun createViewHolder(parent: ViewGroup?, layoutRes: Int, viewType: ConvoView.Type): ResponseVh<*, *>?

    /**
     * Binds data from the [ConvoResponse.Item] and [result] into this [ResponseVh].
     */
    fun bindViewHolder(responseItem: ConvoResponse.Item<I>?, holder: ResponseVh<*, *>?, result: P?)

}
