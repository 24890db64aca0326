/*
 * Creates and fills the view holders for the seven new-session hint view types. The list of
 * supported types, the holder factory and the binder are three separate switches over the same
 * type set, so a type must be added to all three to be rendered. createViewHolder picks a holder
 * class by view type. bindViewHolder casts the holder back to that class and passes the hint model
 * and the item's identity to it. The three injected interceders are held for the binder's
 * lifetime, and only the YouTube hint holder receives them.
 */
package com.landarix.android.two.resolver.viewbinder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.decoration.DividerDecoration
import com.landarix.android.two.resolver.identity.HintIdentity
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.session.HintActionButtonVh
import com.landarix.android.two.viewholder.session.HintEmailCaptureVh
import com.landarix.android.two.viewholder.session.HintGreetingVh
import com.landarix.android.two.viewholder.session.HintImageVh
import com.landarix.android.two.viewholder.session.HintTextVh
import com.landarix.android.two.viewholder.session.HintYouTubeVh
import com.landarix.android.two.viewholder.session.NewSessionHintNewTextVh
import com.landarix.android.two.viewholder.session.interceder.HintLoggingInterceder
import com.landarix.android.two.viewholder.session.interceder.HintPhraseSpotterInterceder
import com.landarix.android.two.viewholder.session.interceder.HintSearchInterceder

/**
 * The interceders are stored without change and handed to YouTube hint holders each time one is
 * bound.
 */
class HintViewBinder(
    private val phraseSpotterInterceder: HintPhraseSpotterInterceder,
    private val searchInterceder: HintSearchInterceder,
    private val loggingInterceder: HintLoggingInterceder
) : ViewBinder<HintIdentity, HintModel>,
    ViewBinder.Decorated {

    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return SUPPORTED_VIEW_TYPES
    }

    /**
     * Checks the same list that getSupportedViewTypes returns, so the two answers cannot disagree.
     */
    override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
        return SUPPORTED_VIEW_TYPES.contains(vhType)
    }

    /**
     * Each holder inflates the layout named by the view definition, so a type can be restyled by
     * changing its definition alone. Any type outside the seven, such as MODE_DIVIDER_VH, returns
     * null.
     */
    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        val layoutRes = viewDef.layoutRes
        return when (viewDef.viewType) {
            ConvoView.Type.NEW_SESSION_GREETING -> HintGreetingVh(parent, layoutRes)
            ConvoView.Type.NEW_SESSION_HINT_TEXT_LIST -> HintTextVh(parent, layoutRes)
            ConvoView.Type.NEW_SESSION_HINT_IMAGE_LIST -> HintImageVh(parent, layoutRes)
            ConvoView.Type.NEW_SESSION_HINT_YOUTUBE_LIST -> HintYouTubeVh(parent, layoutRes)
            ConvoView.Type.NEW_SESSION_HINT_EMAIL_CAPTURE -> HintEmailCaptureVh(
                parent,
                layoutRes
            )
            ConvoView.Type.NEW_SESSION_HINT_ACTION_BUTTON -> HintActionButtonVh(
                parent,
                layoutRes
            )
            ConvoView.Type.NEW_SESSION_HINT_NEW_TEXT_LIST -> NewSessionHintNewTextVh(
                parent,
                layoutRes
            )
            else -> null
        }
    }

    /**
     * Each branch casts the holder unchecked. It assumes the holder was built by createViewHolder
     * for the same view type, and a mismatched holder throws ClassCastException. Unlisted view
     * types fall through to an empty branch and nothing is bound.
     */
    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<HintIdentity>,
        holder: ResponseVh<*, *>,
        payload: HintModel
    ) {
        val identity = responseItem.identity
        val viewType = responseItem.viewType
        when (viewType) {
            ConvoView.Type.NEW_SESSION_GREETING -> {
                // The greeting is the only branch that passes the identity without a non-null
                // assertion.
                val greetingVh = holder as HintGreetingVh
                greetingVh.bind(payload, identity)
            }
            ConvoView.Type.NEW_SESSION_HINT_TEXT_LIST -> {
                val textVh = holder as HintTextVh
                // The !! here and in every later branch throws NullPointerException when the item
                // carries no identity.
                textVh.bind(payload, identity!!)
            }
            ConvoView.Type.NEW_SESSION_HINT_IMAGE_LIST -> {
                val imageVh = holder as HintImageVh
                imageVh.bind(payload, identity!!)
            }
            ConvoView.Type.NEW_SESSION_HINT_YOUTUBE_LIST -> {
                val youTubeVh = holder as HintYouTubeVh
                // preBind is called right before bind on every binding, so the holder has its
                // interceders before it receives data. No other hint holder gets them.
                youTubeVh.preBind(phraseSpotterInterceder, searchInterceder, loggingInterceder)
                youTubeVh.bind(payload, identity!!)
            }
            ConvoView.Type.NEW_SESSION_HINT_EMAIL_CAPTURE -> {
                val emailCaptureVh = holder as HintEmailCaptureVh
                emailCaptureVh.bind(payload, identity!!)
            }
            ConvoView.Type.NEW_SESSION_HINT_ACTION_BUTTON -> {
                val actionVh = holder as HintActionButtonVh
                actionVh.bind(payload, identity!!)
            }
            ConvoView.Type.NEW_SESSION_HINT_NEW_TEXT_LIST -> {
                val newTextVh = holder as NewSessionHintNewTextVh
                newTextVh.bind(payload, identity!!)
            }
            else -> {}
        }
    }

    override fun shouldDecorate(
        vhType: ConvoView.Type,
        itemDecoration: RecyclerView.ItemDecoration
    ): Boolean {
        // Only greeting rows accept a DividerDecoration. A text-list row with a DividerDecoration
        // returns false, and a greeting row with any other decoration also returns false.
        return ConvoView.Type.NEW_SESSION_GREETING == vhType && itemDecoration is DividerDecoration
    }

    companion object {
        /**
         * The list holds the same seven types that both when blocks handle. Only membership
         * matters here, not the order.
         */
        private val SUPPORTED_VIEW_TYPES = listOf(
            ConvoView.Type.NEW_SESSION_GREETING,
            ConvoView.Type.NEW_SESSION_HINT_IMAGE_LIST,
            ConvoView.Type.NEW_SESSION_HINT_TEXT_LIST,
            ConvoView.Type.NEW_SESSION_HINT_YOUTUBE_LIST,
            ConvoView.Type.NEW_SESSION_HINT_EMAIL_CAPTURE,
            ConvoView.Type.NEW_SESSION_HINT_ACTION_BUTTON,
            ConvoView.Type.NEW_SESSION_HINT_NEW_TEXT_LIST
        )
    }
}
