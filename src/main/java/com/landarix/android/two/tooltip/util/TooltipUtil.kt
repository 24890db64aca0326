/*
 * Drives the tooltip and overlay held in a TooltipRegistry entry for an owner, and reads the state
 * of the search-button tooltip from the application-wide registry. show and dismiss resolve the
 * entry, act on whichever weak references are still alive, and toggle the tooltip only when its
 * current visibility differs. The read-only properties return a value only while a registered
 * SearchButtonTooltip is visible, and otherwise give null or false.
 */
package com.landarix.android.two.tooltip.util

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.tooltip.Tooltip
import com.landarix.android.two.tooltip.TooltipOwner
import com.landarix.android.two.tooltip.TooltipRegistry
import com.landarix.android.two.tooltip.view.SearchButtonTooltip

class TooltipUtil {

    companion object {

        /**
         * The overlay is shown unconditionally, while the tooltip is shown only if it is not
         * already visible. A missing entry or a cleared reference is skipped.
         */
        fun show(tooltipRegistry: TooltipRegistry, owner: TooltipOwner) {
            tooltipRegistry.resolve(owner)?.apply {
                overlay?.get()?.show()
                tooltip?.get()?.let { tooltip ->
                    if (!tooltip.isShown()) {
                        tooltip.show()
                    }
                }
            }
        }

        @JvmStatic
        fun dismiss(tooltipRegistry: TooltipRegistry, owner: TooltipOwner) {
            tooltipRegistry.resolve(owner)?.apply {
                overlay?.get()?.dismiss()
                tooltip?.get()?.let { tooltip ->
                    if (tooltip.isShown()) {
                        tooltip.dismiss()
                    }
                }
            }
        }

        /**
         * Looks up the SearchButton entry in the application graph's registry. It returns null if
         * there is no entry, no tooltip was registered, or the referent has been collected.
         */
        @JvmStatic
        private fun getTooltip(): Tooltip? {
            val stt = HoundApplication.graph2.tooltipRegistry.resolve(TooltipOwner.SearchButton) ?: return null
            val tt = stt.tooltip ?: return null
            return tt.get()
        }

        @JvmStatic
        val tooltipSource: Int?
            get() {
                val tt = getTooltip()
                if (tt is SearchButtonTooltip) {
                    val stt = tt as SearchButtonTooltip?
                    if (stt!!.isShown) {
                        // The source code is derived from the source of the tip bound to the
                        // tooltip.
                        return stt.getSearchFlowSource()
                    }
                }
                return null
            }

        @JvmStatic
        val tooltipTranscription: String?
            get() {
                val tt = getTooltip()
                if (tt is SearchButtonTooltip) {
                    val stt = tt as SearchButtonTooltip?
                    if (stt!!.isShown && stt.tooltipInfo != null) {
                        // Text is returned only when a tip has been bound to the visible tooltip.
                        return stt.tooltipInfo!!.text
                    }
                }
                return null
            }

        @JvmStatic
        val isTooltipShowing: Boolean
            get() {
                val tt = getTooltip()
                return tt is SearchButtonTooltip && tt.isShown
            }
    }
}
