/*
 * Controls the chat screen's search button tooltip through a shared tooltip registry, always
 * addressing it by the SearchButton owner. initTooltipOverlay registers the tooltip together with
 * the dismiss overlay, and the later resolve, show and dismiss calls look that registration up by
 * the same owner. showHeyMideRioTooltip fills the tooltip with a localized prompt and makes a tap
 * start a voice search and then close the tooltip.
 */
package com.landarix.android.two.screen.chat.usecase

import android.content.Context
import com.landarix.android.R
import com.landarix.android.databinding.TwoFragmentChatBinding
import com.landarix.android.two.activity.hound.model.SearchButtonTipInfo
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.VoiceSearchPlan
import com.landarix.android.two.tooltip.TooltipOwner
import com.landarix.android.two.tooltip.TooltipRegistry
import com.landarix.android.two.tooltip.util.TooltipUtil
import com.landarix.android.two.tooltip.view.SearchButtonTooltip
import com.miderio.dogpark.vet.devtools.log.DevLog

class TooltipUseCase(
    private val tooltipRegistry: TooltipRegistry,
    private val omniSearchCallback: OmniSearchCallback,
    private val devLog: DevLog = DevLog(TAG)
) {

    private val tooltipOwner = TooltipOwner.SearchButton

    fun initTooltipOverlay(binding: TwoFragmentChatBinding) {
        val searchTooltip = tooltipRegistry.register(tooltipOwner, binding.dismissOverlay)

        // The reference's get() may yield null. A missing tooltip and one that is not shown both
        // hide the overlay, so the overlay follows the tooltip's visibility at registration time.
        if (searchTooltip.tooltip?.get()?.isShown() == true) {
            binding.dismissOverlay.show()
            devLog.logD("Dismiss overlay shown")
        } else {
            binding.dismissOverlay.dismiss()
            devLog.logD("Dismiss overlay dismissed")
        }
    }

    fun showHeyMideRioTooltip(context: Context) {
        val searchBtnTip = tooltipRegistry.resolve(tooltipOwner)

        val heyMideRioTip = getHeyMideRioTip(context)
        (searchBtnTip?.tooltip?.get() as? SearchButtonTooltip)?.apply {
            bind(heyMideRioTip)
            setOnClickBehavior {
                omniSearchCallback.performVoiceSearch(VoiceSearchPlan.UNKNOWN)
                // Dismissal comes after the voice search request, so the tooltip closes once the
                // search has been started.
                TooltipUtil.dismiss(tooltipRegistry, tooltipOwner)
            }
        }
        TooltipUtil.show(tooltipRegistry, tooltipOwner)
        devLog.logD("processSearchTooltip: finished processing search tool tip.")
    }

    fun dismissSearchButtonTooltip() {
        TooltipUtil.dismiss(tooltipRegistry, tooltipOwner)
    }

    private fun getHeyMideRioTip(context: Context): SearchButtonTipInfo {
        return SearchButtonTipInfo(context.getString(R.string.tooltip_hey_miderio), "fromApp")
    }

    companion object {
        private val TAG = TooltipUseCase::class.java.simpleName
    }
}
