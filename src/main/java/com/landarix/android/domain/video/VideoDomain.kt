/*
 * Plugs video support into the NativeDomain contract by handing back three collaborators given at
 * construction: a conversation-response source, a binder for whole nugget results keyed by
 * NuggetIdentity, and a binder for list rows keyed by ListItemIdentity. Each provider returns the
 * same injected instance on every call, and the class holds no other state.
 */
package com.landarix.android.domain.video

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.video.binder.VideoBinder
import com.landarix.android.domain.video.binder.VideoListItemBinder
import com.landarix.android.domain.video.convoresponse.VideoConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * The constructor is the only place these parts are chosen, so replacing one here changes what its
 * provider returns for the whole domain.
 */
class VideoDomain(
    private val videoConvoResponse: VideoConvoResponse,
    private val videoBinder: VideoBinder,
    private val videoListItemBinder: VideoListItemBinder
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> =
        videoConvoResponse

    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> =
        videoBinder

    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult> =
        videoListItemBinder

}
