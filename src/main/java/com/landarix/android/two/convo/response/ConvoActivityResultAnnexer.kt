/*
 * Annexer contract for activity results: one method tests a request code, the other receives that
 * code, the result code and a nullable Intent.
 */
package com.landarix.android.two.convo.response

import android.content.Intent

import com.landarix.android.two.resolver.BaseResolver

interface ConvoActivityResultAnnexer<in T : BaseResolver.Spec> : ConvoAnnexer<T> {
    fun isActivityResultRequestCode(code: AnnexRequestCode): Boolean
    fun onActivityResultReceived(annexCode: AnnexRequestCode, resultCode: Int, data: Intent?)
}
