/*
 * Turns new-session greeting and hint items into view holders and fills them with data from a
 * shared payload list. createViewHolder picks a holder class by view type, and bindViewHolder
 * casts the holder back to that class. bindViewHolder finds the payload model whose id matches the
 * item's identity and passes it, or null, to bind. The same six view types appear in both when
 * blocks and in SUPPORTED_VIEW_TYPES, which backs both support queries. As a Decorated binder it
 * also decides which item decorations apply.
 */
package com.landarix.android.two.resolver.viewbinder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.decoration.DividerDecoration
import com.landarix.android.two.resolver.identity.NewSessionHintIdentity
import com.landarix.android.two.suggestions.session.model.NewSessionHintModel
import com.landarix.android.two.suggestions.session.model.NewSessionHintModelList
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.session.NewSessionGreetingVh
import com.landarix.android.two.viewholder.session.NewSessionHintActionButtonVh
import com.landarix.android.two.viewholder.session.NewSessionHintEmailCaptureVh
import com.landarix.android.two.viewholder.session.NewSessionHintImageVh
import com.landarix.android.two.viewholder.session.NewSessionHintTextVh
import com.landarix.android.two.viewholder.session.NewSessionHintYouTubeVh
import com.landarix.android.two.viewholder.session.interceder.NewSessionHintLoggingInterceder
import com.landarix.android.two.viewholder.session.interceder.NewSessionHintPhraseSpotterInterceder
import com.landarix.android.two.viewholder.session.interceder.NewSessionHintSearchInterceder

/**
 * The three interceders are held for the binder's lifetime and handed only to YouTube hint
 * holders.
 */
class NewSessionHintViewBinder(
    val phraseSpotterInterceder: NewSessionHintPhraseSpotterInterceder,
    val searchInterceder: NewSessionHintSearchInterceder,
    val loggingInterceder: NewSessionHintLoggingInterceder)
    : ViewBinder<NewSessionHintIdentity, NewSessionHintModelList>, ViewBinder.Decorated {
    /**
     * Inflates viewDef.layoutRes into the holder class chosen by viewDef.viewType; any type
     * outside the six handled here gives null.
     */
    override fun createViewHolder(
        viewDef: ConvoView,
        parent: ViewGroup): ResponseVh<*, *>? {

        val layoutRes = viewDef.layoutRes
        return when(viewDef.viewType) {
            ConvoView.Type.NEW_SESSION_GREETING -> {
                // inflate the view.
                NewSessionGreetingVh(parent, layoutRes)
            }
            ConvoView.Type.NEW_SESSION_HINT_TEXT_LIST -> {
                NewSessionHintTextVh(parent, layoutRes)
            }
            ConvoView.Type.NEW_SESSION_HINT_IMAGE_LIST -> {
                NewSessionHintImageVh(parent, layoutRes)
            }
            ConvoView.Type.NEW_SESSION_HINT_YOUTUBE_LIST -> {
                NewSessionHintYouTubeVh(parent, layoutRes)
            }
            ConvoView.Type.NEW_SESSION_HINT_EMAIL_CAPTURE -> {
                NewSessionHintEmailCaptureVh(parent,layoutRes)
            }
            ConvoView.Type.NEW_SESSION_HINT_ACTION_BUTTON -> {
                NewSessionHintActionButtonVh(parent,layoutRes)
            }
            else -> {
                null
            }
        }
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<NewSessionHintIdentity>,
        holder: ResponseVh<*, *>,
        payload: NewSessionHintModelList) {

        // find id, if it exists - fetch data for that id.
        val models = payload.newSessionHintModels
        val identity = responseItem.identity
        // The first model whose id equals the identity's id wins, so a later duplicate id is never
        // used. With no match or an empty list, model stays null and is still passed to bind.
        var model: NewSessionHintModel? = null
        for(maybeModel in models) {
            if(maybeModel.id == identity.id) {
                model = maybeModel
                break
            }
        }
        // no id found, well then bind without data?
        // although does this case happen anymore?

        // if id is found then that data may need to be used to bind to the viewholder.
        // based on view type decide where id and data are needed.
        when(responseItem.viewType) {
            // Each branch casts holder to the class createViewHolder builds for that type; a
            // holder of another class throws ClassCastException here.
            ConvoView.Type.NEW_SESSION_GREETING -> {
                val greetingVh = holder as NewSessionGreetingVh
                greetingVh.bind(model, identity)
            }
            ConvoView.Type.NEW_SESSION_HINT_TEXT_LIST -> {
                val textHintVh = holder as NewSessionHintTextVh
                textHintVh.bind(model, identity)
            }
            ConvoView.Type.NEW_SESSION_HINT_IMAGE_LIST -> {
                val imageHintVh = holder as NewSessionHintImageVh
                imageHintVh.bind(model, identity)
            }
            ConvoView.Type.NEW_SESSION_HINT_YOUTUBE_LIST -> {
                val youTubeVh = holder as NewSessionHintYouTubeVh
                // preBind runs before bind, so the interceders are already set on the holder when
                // it binds its model.
                youTubeVh.preBind(
                    phraseSpotterInterceder,
                    searchInterceder,
                    loggingInterceder
                )
                youTubeVh.bind(model, identity)
            }
            ConvoView.Type.NEW_SESSION_HINT_EMAIL_CAPTURE -> {
                val emailCaptureVh = holder as NewSessionHintEmailCaptureVh
                emailCaptureVh.bind(model, identity)
            }
            ConvoView.Type.NEW_SESSION_HINT_ACTION_BUTTON -> {
                val actionButtonVh =holder as NewSessionHintActionButtonVh
                actionButtonVh.bind(model, identity)
            }
            else -> {}
        }
    }

    /**
     * isTypeSupported reads this same list, so adding a view type means updating it and both when
     * blocks together.
     */
    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return SUPPORTED_VIEW_TYPES
    }

    override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
        return SUPPORTED_VIEW_TYPES.contains(vhType)
    }

    /**
     * True only for the greeting type paired with a DividerDecoration; every hint type, and any
     * other decoration, gives false.
     */
    override fun shouldDecorate(
        vhType: ConvoView.Type,
        itemDecoration: RecyclerView.ItemDecoration): Boolean {

        return ConvoView.Type.NEW_SESSION_GREETING == vhType &&
                (itemDecoration is DividerDecoration)
    }

    companion object {
        /**
         * Order is irrelevant here, since callers of this binder only test membership or receive
         * the list as is.
         */
        private val SUPPORTED_VIEW_TYPES = listOf(
            ConvoView.Type.NEW_SESSION_GREETING,
            ConvoView.Type.NEW_SESSION_HINT_IMAGE_LIST,
            ConvoView.Type.NEW_SESSION_HINT_TEXT_LIST,
            ConvoView.Type.NEW_SESSION_HINT_YOUTUBE_LIST,
            ConvoView.Type.NEW_SESSION_HINT_EMAIL_CAPTURE,
            ConvoView.Type.NEW_SESSION_HINT_ACTION_BUTTON
        )
    }
}
