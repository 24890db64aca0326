/*
 * Decides whether a ClientMatch command result should appear as a toast, and builds that toast
 * from the result's written response and an optional image. The alert settings come from an
 * AlertResponseModel, which getAlertResponseModel reads from a different nested model depending on
 * the result type. This source never produces a banner alert.
 */
package com.landarix.android.domain.clientmatch.alert

import com.landarix.android.domain.clientmatch.ClientMatchResult
import com.landarix.android.domain.clientmatch.processingInstructionsModel
import com.landarix.android.domain.clientmatch.performSearchModel
import com.landarix.android.domain.clientmatch.resultType
import com.landarix.android.domain.clientmatch.model.AlertResponseModel
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * Display an alert from an alert response from the ClientMatch API
 */
class ClientMatchAlert : AlertResponseSource<CommandResolver.Spec> {
    /**
     * Only specs whose commandKind is exactly "ClientMatchCommand" can show a toast, and only when
     * the alert model's responseType matches "TOAST" in any letter case.
     */
    override fun shouldDisplayToastAlert(spec: CommandResolver.Spec): Boolean {
        return if ("ClientMatchCommand" == spec.commandKind) {
            // Stays null when there is no terrierResult, no alert model or no responseType.
            // Kotlin's nullable equals then returns false because "TOAST" is not null, so no toast
            // is shown.
            val responseType = spec.terrierResult?.let { terrierResult ->
                getAlertResponseModel(terrierResult)?.responseType
            }
            responseType.equals("TOAST", ignoreCase = true)
        } else {
            false
        }
    }

    /**
     * Returns null when the spec or its terrierResult is null. Otherwise it always builds a toast,
     * even when the result has no alert model.
     */
    override fun getToastAlert(spec: CommandResolver.Spec?): ToastAlert? {
        return spec?.terrierResult?.let { terrierResult ->
            val builder = ToastAlert.Builder()
            // The long written response is used when the shared config prefers long spoken
            // responses. Otherwise the short one is used.
            builder.addMessage(if (ConfigInterProc.get().useSpokenResponseLong())
                        terrierResult.writtenResponseLong
                    else
                        terrierResult.writtenResponse)

            // The run branch only executes when the model or its imageUrl is null, because also
            // returns the non-null URL. A toast without an image therefore has its icon hidden
            // instead of showing an empty one.
            getAlertResponseModel(terrierResult)?.imageUrl?.also {imageUrl ->
                builder.addImageUrl(imageUrl)
            } ?: run {
                builder.hideIcon(true)
            }

            builder.build()
        }
    }

    /**
     * PERFORM_SEARCH results keep the alert model inside performSearchModel. Every other result
     * type reads it from the doubly nested processingInstructionsModel.
     */
    private fun getAlertResponseModel(terrierResult: HoundCommandResult): AlertResponseModel? {
        return when (terrierResult.resultType) {
            ClientMatchResult.PERFORM_SEARCH -> terrierResult.performSearchModel?.alertResponseModel
            else -> terrierResult.processingInstructionsModel?.processingInstructionsModel?.alertResponseModel
        }
    }

    /**
     * Banner alerts are disabled for this source, and shouldDisplayBannerAlert agrees by always
     * returning false.
     */
    override fun getBannerAlert(spec: CommandResolver.Spec?): BannerAlert? = null

    override fun shouldDisplayBannerAlert(spec: CommandResolver.Spec): Boolean = false
}
