/*
 * Creates and binds the stream-audio view holder for command responses. Only
 * ConvoView.Type.STREAM_AUDIO_VH is supported. createViewHolder returns null for a null definition
 * or any other type, and bindViewHolder looks up the live station for the item's identity in the
 * payload before binding it.
 */
package com.landarix.android.domain.streamaudio

import android.view.ViewGroup
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.streamaudio.StreamAudioLiveStation

class StreamAudioCommandBinder : ViewBinder<CommandIdentity, HoundCommandResult> {

    override fun getSupportedViewTypes(): List<ConvoView.Type> = supportedTypes

    /**
     * Initialized at construction, so getSupportedViewTypes can read it even though it is declared
     * below that method.
     */
    val supportedTypes: List<ConvoView.Type> = mutableListOf(ConvoView.Type.STREAM_AUDIO_VH)

    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean = supportedTypes.contains(vhType)

    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup): ResponseVh<*, *>? {
        if (viewDef != null && viewDef.viewType == ConvoView.Type.STREAM_AUDIO_VH) {
            return StreamAudioVh(parent, viewDef.layoutRes)
        }
        return null
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<CommandIdentity>?, holder: ResponseVh<*, *>?, payload: HoundCommandResult?) {
        responseItem?.run {
            identity?.run {
                if (viewType == ConvoView.Type.STREAM_AUDIO_VH) {
                    // Unchecked cast: the holder must be the StreamAudioVh made by
                    // createViewHolder.
                    val vh = holder as StreamAudioVh
                    // Null when there is no payload or no station for this identity; bind still
                    // runs with the null value.
                    val model: StreamAudioLiveStation? = payload?.getStreamAudioLiveStation(this)
                    vh.bind(model, this)
                }
            }
        }
    }
}
