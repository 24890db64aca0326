/*
 * Creates and fills the view holder for generative AI results. Binding reads the archived written
 * response and pairs it with a start flag from the shared OneTimeSingleton, keyed by the result
 * uuid that GenerativeConvoResponse registers for live items. The flag is read before the uuid is
 * marked started, so the bind that computes it sees the earlier state and later binds of the same
 * uuid see it marked. A missing archived response hides the holder and leaves the uuid unmarked.
 */
package com.landarix.android.domain.generativeai.binder

import android.content.ClipboardManager
import android.util.Log
import android.view.ViewGroup
import com.landarix.android.domain.generativeai.model.GenAiResponse
import com.landarix.android.domain.generativeai.viewholder.GenerativeAiVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class GenerativeBinder(oneTimeSingleton: OneTimeSingleton, clipboard: ClipboardManager) :
    ViewBinder<CommandIdentity, HoundCommandResult> {

    private val oneTimeSingleton = oneTimeSingleton
    private  val clipboard = clipboard

    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return listOf(ConvoView.Type.GENERATIVE_AI_COND_VH)
    }

    override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
        return vhType == ConvoView.Type.GENERATIVE_AI_COND_VH
    }

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        // Any other view type yields null, matching isTypeSupported.
        return if (viewDef.viewType == ConvoView.Type.GENERATIVE_AI_COND_VH) {
            GenerativeAiVh(parent, viewDef.layoutRes, clipboard)
        } else null
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<CommandIdentity>,
        holder: ResponseVh<*, *>,
        payload: HoundCommandResult
    ) {
        // The holder must be one created by createViewHolder; any other type makes this cast throw
        // ClassCastException.
        val vh = holder as GenerativeAiVh
        val archivedResponse = payload.archivedResponse
        if (archivedResponse == null) {
            Log.e(
                TAG,
                "NULL archived generative response; aborting"
            )
            // Returning here skips started(), so a later bind with a response present can still
            // read the unmarked state.
            vh.hide()
            return
        }
        val identity = responseItem.getIdentity()
        val writtenResponse = archivedResponse.getWrittenResponse()
        // Read before started() below; swapping the two calls would make this bind see its own
        // mark.
        val start = oneTimeSingleton.shouldStart(identity.uuid)
        val response = GenAiResponse(writtenResponse, start)
        vh.bind(response, identity)
        oneTimeSingleton.started(identity.uuid)
    }

    companion object {
        private val TAG = GenerativeBinder::class.java.getSimpleName()
    }
}
