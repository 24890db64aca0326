/*
 * Implements all four annexer interfaces with no-op behaviour, so one instance can stand in for
 * any of them for a spec type S and result type AR. It claims no request code, and shouldAnnex is
 * false for every spec. The action, live-annexation and response-update methods have empty bodies,
 * so calling them in any order changes nothing.
 */
package com.landarix.android.domain.empty.annexer

import android.content.Context
import android.content.Intent
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.convo.response.annex.ConvoActivityResultAnnexer
import com.landarix.android.two.convo.response.annex.ConvoAnnexer
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.resolver.BaseResolver

class EmptyConvoResponseAnnexer<S : BaseResolver.Spec, AR : AnnexResult<*>>
    : ConvoAnnexer<S>, ConvoActionAnnexer<S>, ConvoApiAnnexer<S, AR>, ConvoActivityResultAnnexer<S> {
    /**
     * Returns false for every code, so no activity request code is recognised as belonging to this
     * annexer.
     */
    override fun isActivityResultRequestCode(code: AnnexRequestCode): Boolean {
        return false
    }

    override fun isApiRequestCode(code: AnnexRequestCode): Boolean {
        return false
    }

    /**
     * Returns false for any request code, result code or intent, including a null intent.
     */
    override fun onActivityResultReceived(annexCode: AnnexRequestCode, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    /**
     * Has an empty body, so nothing happens even when the context is null.
     */
    override fun performAction(context: Context?, spec: S) {

    }

    override fun shouldAnnex(spec: S): Boolean {
        return false
    }

    override fun startLiveAnnexation(context: Context?, spec: S) {

    }

    /**
     * Discards the response, so no state is kept between calls.
     */
    override fun updateModelResponse(response: AR) {

    }

}
