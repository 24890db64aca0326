package com.landarix.android.two.convo.response.annex

import android.content.Intent
import com.landarix.android.two.resolver.BaseResolver

/**
 * For annexers whose data arrives back through an activity result.
 */
interface ConvoActivityResultAnnexer<T : BaseResolver.Spec> : ConvoAnnexer<T> {

    /**
     * Only annexers that accept this code should get onActivityResultReceived.
     */
    fun isActivityResultRequestCode(code: AnnexRequestCode): Boolean

    /**
     * Returning true means the result was consumed.
     */
    fun onActivityResultReceived(annexCode: AnnexRequestCode, resultCode: Int, data: Intent?): Boolean
}
