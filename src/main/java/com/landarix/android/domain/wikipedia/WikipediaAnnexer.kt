/*
 * When Flavor.isVpa is set, this turns a nugget spec into a VpaAlert and hands it to the
 * activity's NvpaEventViewModel for display. performAction and startLiveAnnexation take the same
 * path. Each finds the view model from the context, builds the alert from the first Wikipedia
 * model in the spec's result, and shows it. If no model is found, an empty VpaAlert is still
 * shown.
 */
package com.landarix.android.domain.wikipedia

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.landarix.android.two.Flavor
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.resolver.NuggetResolver.Spec
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.vpa.NvpaEventViewModel
import com.landarix.android.two.vpa.VpaAlert

class WikipediaAnnexer : ConvoActionAnnexer<Spec> {

    /**
     * The spec is ignored, so the choice depends only on the flavor flag.
     */
    override fun shouldAnnex(spec: Spec): Boolean = Flavor.isVpa

    override fun performAction(context: Context?, spec: Spec) {
        val nvpaEventViewModel = getNvpaEventViewModel(context)
        // A null context, or one that is not a FragmentActivity, gives no view model, and nothing
        // is shown.
        nvpaEventViewModel?.displayVpaAlert(makeNvpaAlert(spec))
    }

    override fun startLiveAnnexation(context: Context?, spec: Spec) {
        performAction(context, spec)
    }

    private fun makeNvpaAlert(spec: Spec): VpaAlert {
        val alert = VpaAlert()

        // This hard cast throws ClassCastException if the spec carries any other identity type.
        val identity = spec.identity as NuggetIdentity
        // Only the first model is used. A missing nugget or an empty list leaves wiki null, and
        // the alert's fields stay unset.
        val wiki = getWikipediaModelProvider(spec.terrierResult, identity)?.wikipediaModels?.firstOrNull()
        wiki?.let {
            alert.titleText = it.title
            alert.descriptionText = it.spokenSummaryShort
            alert.spokenResponse = it.spokenSummaryLong
            // The button labels, action types and page name are fixed strings, the same for every
            // result.
            alert.actionButton1Text = "Close"
            alert.actionButton1ActionType = "Dismiss"
            alert.actionButton2Text = "Replay"
            alert.actionButton2ActionType = "Replay"
            alert.customCommandPageNames = "Wikipedia_Result"
        }
        return alert
    }

    private fun getNvpaEventViewModel(context: Context?): NvpaEventViewModel? {
        return (context as? FragmentActivity)?.let { NvpaEventViewModel.get(it) }
    }
}
